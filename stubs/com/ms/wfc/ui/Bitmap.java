// WFC stand-in over AWT: com.ms.wfc.ui.Bitmap.
package com.ms.wfc.ui;

public class Bitmap
{
 final java.awt.Image image;

 public Bitmap(java.awt.Image image)
 {
  this.image=image;
 }
}
