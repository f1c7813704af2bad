// WFC stand-in over Swing's JColorChooser: com.ms.wfc.ui.ColorDialog.
package com.ms.wfc.ui;

public class ColorDialog
{
 Color color=new Color(java.awt.Color.BLACK);

 public void setAnyColor(boolean any) {}

 // Modal; Cancel keeps the colour.
 public int showDialog()
 {
  java.awt.Color chosen=javax.swing.JColorChooser.showDialog(null, "Color", color.awt);
  if (chosen==null)
   return DialogResult.CANCEL;
  color=new Color(chosen);
  return DialogResult.OK;
 }

 public Color getColor()
 {
  return color;
 }
}
