// WFC stand-in: com.ms.wfc.ui.MouseEventHandler.
package com.ms.wfc.ui;

public class MouseEventHandler extends com.ms.wfc.core.EventHandler
{
 public MouseEventHandler(Object target, String name)
 {
  super(target, name);
 }
}
