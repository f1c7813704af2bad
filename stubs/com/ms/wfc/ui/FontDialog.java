// WFC stand-in over Swing, which has no font dialog: com.ms.wfc.ui.FontDialog, a modal option pane
// with font family, size, bold, italic and a JColorChooser.
package com.ms.wfc.ui;

import java.awt.GraphicsEnvironment;
import javax.swing.*;

public class FontDialog
{
 Font font=new Font(new java.awt.Font(java.awt.Font.DIALOG, 0, 12));
 Color color=new Color(java.awt.Color.BLACK);

 public void setFontDevice(int device) {}

 public void setTrueTypeOnly(boolean only) {}

 public void setShowColor(boolean show) {}

 // Modal; Cancel keeps the font and colour.
 public int showDialog()
 {
  java.awt.Font f=font.awt;
  JComboBox<String> family=new JComboBox<>(GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());
  family.setSelectedItem(f.getFamily());
  JSpinner size=new JSpinner(new SpinnerNumberModel(f.getSize(), 1, 999, 1));
  JCheckBox bold=new JCheckBox("Bold", f.isBold()), italic=new JCheckBox("Italic", f.isItalic());
  JColorChooser chooser=new JColorChooser(color.awt);
  if (JOptionPane.showConfirmDialog(null, new Object[] {family, size, bold, italic, chooser}, "Font", JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE)!=0)
   return DialogResult.CANCEL;
  font=new Font(new java.awt.Font((String)family.getSelectedItem(),
                (bold.isSelected() ? java.awt.Font.BOLD : 0)|(italic.isSelected() ? java.awt.Font.ITALIC : 0), (Integer)size.getValue()));
  color=new Color(chooser.getColor());
  return DialogResult.OK;
 }

 public Font getFont()
 {
  return font;
 }

 public Color getColor()
 {
  return color;
 }
}
