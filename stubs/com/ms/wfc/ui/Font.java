// WFC stand-in over AWT: com.ms.wfc.ui.Font; a name that is not installed gives AWT's default font.
package com.ms.wfc.ui;

import static java.awt.Font.*;

public class Font
{
 final java.awt.Font awt;

 Font(java.awt.Font awt)
 {
  this.awt=awt;
 }

 public Font(String name, float size, int units, int weight, boolean italic, boolean underline,
             boolean strikeout, int charSet, int pitchAndFamily)
 {
  this(new java.awt.Font(name, (weight>=700 ? BOLD : 0)|(italic ? ITALIC : 0), Math.round(size)));
 }
}
