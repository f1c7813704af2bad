// WFC stand-in over a Swing JFrame: com.ms.wfc.ui.Form. A modal form disables its owner and runs a
// secondary event loop until it closes.
package com.ms.wfc.ui;

import com.ms.wfc.core.*;
import java.awt.*;
import java.awt.event.*;
import java.util.ArrayList;
import javax.swing.*;

public class Form extends Control
{
 final JFrame frame=new JFrame();
 final ArrayList<EventHandler> closing=new ArrayList<>();
 SecondaryLoop loop;
 int startPosition;

 public Form()
 {
  super(new JPanel(null), null);
  frame.setContentPane(view);
  frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
  frame.addWindowListener(new WindowAdapter()
  {
   public void windowClosing(WindowEvent e)
   {
    for (EventHandler h : closing)
     h.invoke(Form.this, new CancelEvent());
    dispose();
   }
  });
 }

 public void dispose()
 {
  frame.dispose();
  if (loop!=null)
   loop.exit();
 }

 public void setText(String text)
 {
  frame.setTitle(text);
 }

 public int getTop()
 {
  return frame.getY();
 }

 public void setTop(int top)
 {
  frame.setLocation(frame.getX(), top);
 }

 public int getLeft()
 {
  return frame.getX();
 }

 public void setLeft(int left)
 {
  frame.setLocation(left, frame.getY());
 }

 public int getHeight()
 {
  return frame.getHeight();
 }

 public void setHeight(int height)
 {
  frame.setSize(frame.getWidth(), height);
 }

 public int getWidth()
 {
  return frame.getWidth();
 }

 public void setWidth(int width)
 {
  frame.setSize(width, frame.getHeight());
 }

 // Used when no outer size is set.
 public void setClientSize(Point p)
 {
  view.setPreferredSize(new Dimension(p.x, p.y));
 }

 // 1 centres the form over its owner or the screen.
 public void setStartPosition(int position)
 {
  startPosition=position;
 }

 public void setIcon(Icon icon)
 {
  frame.setIconImage(icon.image);
 }

 public void setMenu(MainMenu menu)
 {
  frame.setJMenuBar(menu.bar);
 }

 public void setMaximizeBox(boolean box) {}

 public void setAutoScaleBaseSize(int size) {}

 // 3: fixed dialog border.
 public void setBorderStyle(int style)
 {
  frame.setResizable(style!=3);
 }

 // No control box: no title bar either, as for a form with no text.
 public void setControlBox(boolean box)
 {
  frame.setUndecorated(!box);
 }

 public void setShowInTaskbar(boolean show) {}

 public void setNewControls(Control[] controls)
 {
  for (Control c : controls)
  {
   if (c.dock==5)
    view.setLayout(new BorderLayout());
   view.add(c.box);
  }
 }

 public void addOnClosing(CancelEventHandler handler)
 {
  closing.add(handler);
 }

 public int getHandle()
 {
  return System.identityHashCode(frame);
 }

 public void setDialogResult(int result)
 {
  frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
 }

 public void show()
 {
  show(null);
 }

 void show(Form owner)
 {
  if (frame.getWidth()==0)
   frame.pack();
  if (startPosition==1)
   frame.setLocationRelativeTo(owner==null ? null : owner.frame);
  frame.setVisible(true);
 }

 // Shows the form and returns once it has closed; owner may be null.
 public void showDialog(Form owner)
 {
  loop=Toolkit.getDefaultToolkit().getSystemEventQueue().createSecondaryLoop();
  if (owner!=null)
   owner.frame.setEnabled(false);
  show(owner);
  loop.enter();
  if (owner!=null)
   owner.frame.setEnabled(true);
 }
}
