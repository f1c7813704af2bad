// WFC stand-in over a Swing JLabel: com.ms.wfc.ui.PictureBox; its text is not shown.
package com.ms.wfc.ui;

import javax.swing.*;

public class PictureBox extends Control
{
 public PictureBox()
 {
  super(new JLabel(), null);
 }

 public void setImage(Bitmap bitmap)
 {
  ((JLabel)view).setIcon(new ImageIcon(bitmap.image));
 }
}
