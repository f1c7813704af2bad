// WFC stand-in over AWT: com.ms.wfc.ui.Color.
package com.ms.wfc.ui;

import java.awt.SystemColor;

public class Color
{
 public static final Color CONTROL=new Color(SystemColor.control);
 public static final Color CONTROLTEXT=new Color(SystemColor.controlText);
 public static final Color BLUE=new Color(java.awt.Color.BLUE);
 public static final Color RED=new Color(java.awt.Color.RED);
 final java.awt.Color awt;

 Color(java.awt.Color awt)
 {
  this.awt=awt;
 }
}
