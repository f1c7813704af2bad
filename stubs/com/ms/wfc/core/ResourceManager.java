// WFC stand-in over Swing: com.ms.wfc.core.ResourceManager loads BASE.NAME.png beside the owner's
// class; a name ending in "icon" gives an Icon, any other a Bitmap.
package com.ms.wfc.core;

import com.ms.wfc.ui.*;
import javax.swing.ImageIcon;

public class ResourceManager implements IResourceManager
{
 final Object owner;
 final String base;

 public ResourceManager(Object owner, String base)
 {
  this.owner=owner;
  this.base=base;
 }

 public Object getObject(String name)
 {
  java.awt.Image image=new ImageIcon(owner.getClass().getResource(base+"."+name+".png")).getImage();
  return name.endsWith("icon") ? new Icon(image) : new Bitmap(image);
 }
}
