// Win32 stand-in over AWT windows: SetWindowPos, for a Form.getHandle handle; -1 puts it on top, -2
// ends that. Size and position stay, as Form1 passes SWP_NOSIZE|SWP_NOMOVE.
package win32;

import java.awt.Window;

public class User32
{
 public static boolean SetWindowPos(int hWnd, int hWndInsertAfter, int x, int y, int cx, int cy, int uFlags)
 {
  for (Window w : Window.getWindows())
   if (System.identityHashCode(w)==hWnd)
   {
    w.setAlwaysOnTop(hWndInsertAfter==-1);
    return true;
   }
  return false;
 }
}
