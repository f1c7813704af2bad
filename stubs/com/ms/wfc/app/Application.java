// WFC stand-in over AWT: com.ms.wfc.app.Application.
package com.ms.wfc.app;

import com.ms.wfc.ui.Form;
import java.awt.Window;
import java.awt.event.WindowEvent;

public class Application
{
 // Shows the form as the main window and returns once it has closed.
 public static void run(Form form)
 {
  form.showDialog(null);
 }

 // Closes every open window the way its close box does, so closing handlers run.
 public static void exit()
 {
  for (Window w : Window.getWindows())
   if (w.isShowing())
    w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING));
 }
}
