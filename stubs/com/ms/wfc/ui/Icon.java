// WFC stand-in over AWT: com.ms.wfc.ui.Icon.
package com.ms.wfc.ui;

public class Icon
{
 final java.awt.Image image;

 public Icon(java.awt.Image image)
 {
  this.image=image;
 }
}
