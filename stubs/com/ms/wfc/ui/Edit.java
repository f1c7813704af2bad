// WFC stand-in over a Swing JTextArea in a JScrollPane: com.ms.wfc.ui.Edit.
package com.ms.wfc.ui;

import com.ms.wfc.core.*;
import javax.swing.*;
import javax.swing.event.*;
import javax.swing.undo.UndoManager;

public class Edit extends Control
{
 final JTextArea area;
 final UndoManager history=new UndoManager();

 public Edit()
 {
  this(new JTextArea());
 }

 Edit(JTextArea area)
 {
  super(area, new JScrollPane(area));
  this.area=area;
  area.setLineWrap(true);
  area.setWrapStyleWord(true);
  area.getDocument().addUndoableEditListener(history);
 }

 public String getText()
 {
  return area.getText();
 }

 // Setting the whole text starts a fresh undo history, as a Windows edit box does.
 public void setText(String text)
 {
  area.setText(text);
  history.discardAllEdits();
 }

 public void setAcceptsTab(boolean accepts) {}

 public void setHideSelection(boolean hide) {}

 public void setMultiline(boolean multiline) {}

 // 2: vertical, 3: both; Swing keeps a bar always with 22 and 32, never with 21 and 31.
 public void setScrollBars(int bars)
 {
  ((JScrollPane)box).setVerticalScrollBarPolicy((bars&2)!=0 ? 22 : 21);
  ((JScrollPane)box).setHorizontalScrollBarPolicy((bars&1)!=0 ? 32 : 31);
 }

 public void setWordWrap(boolean wrap)
 {
  area.setLineWrap(wrap);
 }

 public void addOnTextChanged(EventHandler handler)
 {
  area.getDocument().addDocumentListener(new DocumentListener()
  {
   public void insertUpdate(DocumentEvent e)
   {
    handler.invoke(Edit.this, new Event());
   }

   public void removeUpdate(DocumentEvent e)
   {
    insertUpdate(e);
   }

   public void changedUpdate(DocumentEvent e) {}
  });
 }

 public void undo()
 {
  if (history.canUndo())
   history.undo();
 }

 public void cut()
 {
  area.cut();
 }

 public void copy()
 {
  area.copy();
 }

 public void paste()
 {
  area.paste();
 }

 public void clear()
 {
  setText("");
 }

 public void selectAll()
 {
  area.selectAll();
 }
}
