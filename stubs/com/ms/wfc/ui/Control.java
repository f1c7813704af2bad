// WFC stand-in over Swing: com.ms.wfc.ui.Control. The view takes the text, font, colours and mouse
// events; the box, when given, is what the form places.
package com.ms.wfc.ui;

import com.ms.wfc.core.*;
import java.awt.event.MouseAdapter;
import javax.swing.JComponent;

public class Control
{
 final JComponent view, box;
 int dock; // 5 fills the form

 Control(JComponent view, JComponent box)
 {
  this.view=view;
  this.box=box==null ? view : box;
 }

 /**
  * An empty body: the text is dropped here, unlike a WFC Control, which shows it.
  */
 public void setText(String text) {}

 public Font getFont()
 {
  return new Font(view.getFont());
 }

 public void setFont(Font font)
 {
  view.setFont(font.awt);
 }

 public void setForeColor(Color color)
 {
  view.setForeground(color.awt);
 }

 public void setBackColor(Color color)
 {
  view.setBackground(color.awt);
 }

 public void setLocation(Point p)
 {
  box.setLocation(p.x, p.y);
 }

 public void setSize(Point p)
 {
  box.setSize(p.x, p.y);
 }

 /**
  * Tab index and tab stop are ignored here, whereas WFC applies them to the control.
  */
 public void setTabIndex(int index) {}

 public void setTabStop(boolean stop) {}

 public void setDock(int dock)
 {
  this.dock=dock;
 }

 public void addOnClick(EventHandler handler)
 {
  view.addMouseListener(new MouseAdapter()
  {
   public void mouseClicked(java.awt.event.MouseEvent e)
   {
    handler.invoke(Control.this, new Event());
   }
  });
 }

 public void addOnMouseMove(MouseEventHandler handler)
 {
  view.addMouseMotionListener(new MouseAdapter()
  {
   public void mouseMoved(java.awt.event.MouseEvent e)
   {
    handler.invoke(Control.this, new MouseEvent());
   }
  });
 }
}
