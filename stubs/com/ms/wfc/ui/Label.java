// WFC stand-in over a Swing JLabel: com.ms.wfc.ui.Label.
package com.ms.wfc.ui;

import javax.swing.JLabel;

public class Label extends Control
{
 public Label()
 {
  super(new JLabel(), null);
 }

 public void setText(String text)
 {
  ((JLabel)view).setText(text);
 }

 // Fits the label to its text and font as they are now.
 public void setAutoSize(boolean autoSize)
 {
  if (autoSize)
   box.setSize(box.getPreferredSize());
 }

 public void setUseMnemonic(boolean use) {}
}
