// WFC stand-in over AWT: com.ms.wfc.app.Application.
package com.ms.wfc.app;

import com.ms.wfc.ui.Form;
import java.awt.*;
import java.awt.event.WindowEvent;

public class Application
{
 // Returns once the form has closed; its event loop runs on the event thread.
 public static void run(Form form)
 {
  try
  {
   EventQueue.invokeAndWait(() -> form.showDialog(null));
  }
  catch (Exception e)
  {
   throw new RuntimeException(e);
  }
 }

 // Closes the open windows as their close boxes do.
 public static void exit()
 {
  for (Window w : Window.getWindows())
   if (w.isShowing())
    w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING));
 }
}
