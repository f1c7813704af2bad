// WFC stand-in over a Swing JMenuBar: com.ms.wfc.ui.MainMenu.
package com.ms.wfc.ui;

public class MainMenu
{
 final javax.swing.JMenuBar bar=new javax.swing.JMenuBar();

 public void setMenuItems(MenuItem[] items)
 {
  for (MenuItem item : items)
   bar.add(item.make());
 }
}
