// WFC stand-in over a Swing JFileChooser: com.ms.wfc.ui.OpenFileDialog.
package com.ms.wfc.ui;

public class OpenFileDialog extends FileDialog
{
 public OpenFileDialog()
 {
  super(javax.swing.JFileChooser.OPEN_DIALOG);
 }
}
