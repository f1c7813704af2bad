// Win32 stand-in: ShellExecute hands the file to the desktop's opener, xdg-open or the command that
// the system property notes4.opener names.
package win32;

public class Shell32
{
 // Over 32: started; 2: no opener.
 public static int ShellExecute(int hwndParent, String verb, String file, String parameters, String directory,
                                int showCommand)
 {
  try
  {
   new ProcessBuilder(System.getProperty("notes4.opener", "xdg-open"), file).start();
   return 33;
  }
  catch (java.io.IOException e)
  {
   return 2;
  }
 }
}
