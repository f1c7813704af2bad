// WFC stand-in over Swing: com.ms.wfc.ui.MenuItem. "-" is a separator, an item with items a JMenu,
// any other a JMenuItem showing the check box icon while checked; '&' is dropped.
package com.ms.wfc.ui;

import com.ms.wfc.core.*;
import java.util.ArrayList;
import javax.swing.*;

public class MenuItem
{
 String text="";
 boolean checked;
 MenuItem[] items;
 final ArrayList<EventHandler> click=new ArrayList<>();
 JMenuItem item;

 public void setText(String text)
 {
  this.text=text;
 }

 public void setMenuItems(MenuItem[] items)
 {
  this.items=items;
 }

 public boolean getChecked()
 {
  return checked;
 }

 public void setChecked(boolean checked)
 {
  this.checked=checked;
  if (item!=null)
  {
   item.setSelected(checked);
   item.setIcon(checked ? UIManager.getIcon("CheckBoxMenuItem.checkIcon") : null);
  }
 }

 public void addOnClick(EventHandler handler)
 {
  click.add(handler);
 }

 // Builds the Swing item once text and items are set.
 JComponent make()
 {
  if (text.equals("-"))
   return new JPopupMenu.Separator();
  String label=text.replace("&", "");
  if (items==null)
  {
   item=new JMenuItem(label);
   setChecked(checked);
   item.addActionListener(e -> {
    for (EventHandler h : click)
     h.invoke(this, new Event());
   });
  }
  else
  {
   item=new JMenu(label);
   for (MenuItem child : items)
    item.add(child.make());
  }
  return item;
 }
}
