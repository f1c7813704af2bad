// Win32 stand-in over AWT windows: SetWindowPos, for the handle that Form.getHandle gives. The
// size and position stay, as Form1 passes SWP_NOSIZE|SWP_NOMOVE.
package win32;

import java.awt.Window;

public class User32
{
 // Insert-after -1 keeps the window above others, -2 ends that.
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
