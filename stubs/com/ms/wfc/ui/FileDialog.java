// WFC stand-in over a Swing JFileChooser: com.ms.wfc.ui.FileDialog, base of the Open and Save dialogs.
package com.ms.wfc.ui;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class FileDialog
{
 final JFileChooser chooser=new JFileChooser(".");
 String fileName="", defaultExt="";

 FileDialog(int type)
 {
  chooser.setDialogType(type);
  chooser.setAcceptAllFileFilterUsed(false);
 }

 public void setTitle(String title)
 {
  chooser.setDialogTitle(title);
 }

 // "Description|pattern|..." gives one filter a pair, the first selected.
 public void setFilter(String filter)
 {
  String[] parts=filter.split("\\|");
  for (int i=0; i+1<parts.length; i+=2)
  {
   String description=parts[i], pattern="(?i)"+parts[i+1].replace(".", "\\.").replace("*", ".*");
   chooser.addChoosableFileFilter(new FileFilter()
   {
    public boolean accept(java.io.File f)
    {
     return f.isDirectory() || f.getName().matches(pattern);
    }

    public String getDescription()
    {
     return description;
    }
   });
  }
  chooser.setFileFilter(chooser.getChoosableFileFilters()[0]);
 }

 public void setDefaultExt(String ext)
 {
  defaultExt=ext;
 }

 public String getFileName()
 {
  return fileName;
 }

 public void setFileName(String name)
 {
  fileName=name;
 }

 // A name with no extension gets the default one; Cancel keeps the name.
 public int showDialog()
 {
  if (chooser.showDialog(null, null)!=JFileChooser.APPROVE_OPTION)
   return DialogResult.CANCEL;
  java.io.File f=chooser.getSelectedFile();
  fileName=f.getPath()+(f.getName().contains(".") ? "" : "."+defaultExt);
  return DialogResult.OK;
 }
}
