// WFC stand-in over a Swing JFileChooser: com.ms.wfc.ui.SaveFileDialog.
package com.ms.wfc.ui;

public class SaveFileDialog extends FileDialog
{
 public SaveFileDialog()
 {
  super(javax.swing.JFileChooser.SAVE_DIALOG);
 }
}
