// WFC stand-in: com.ms.wfc.core.CancelEventHandler.
package com.ms.wfc.core;

public class CancelEventHandler extends EventHandler
{
 public CancelEventHandler(Object target, String name)
 {
  super(target, name);
 }
}
