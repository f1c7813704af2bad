// WFC stand-in: com.ms.wfc.core.EventHandler calls the target's method of that name, private as it
// is, with (sender, event).
package com.ms.wfc.core;

import java.lang.reflect.Method;
import java.util.Arrays;

public class EventHandler
{
 final Object target;
 final Method method;

 public EventHandler(Object target, String name)
 {
  this.target=target;
  method=Arrays.stream(target.getClass().getDeclaredMethods()).filter(m -> m.getName().equals(name)).findFirst().get();
  method.setAccessible(true);
 }

 public void invoke(Object sender, Event e)
 {
  try
  {
   method.invoke(target, sender, e);
  }
  catch (ReflectiveOperationException x)
  {
   throw new RuntimeException(x.getCause());
  }
 }
}
