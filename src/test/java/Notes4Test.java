import static org.junit.Assert.*;

import com.ms.wfc.app.Application;
import java.awt.*;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.*;
import java.io.File;
import java.nio.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.function.*;
import javax.swing.*;
import org.junit.*;

// Each job through Form1 and Form2 as their main builds them: menus clicked, dialogs answered.
public class Notes4Test
{
 Thread main;
 JFrame frame;
 JTextArea text;

 static void edt(Runnable r) throws Exception
 {
  SwingUtilities.invokeAndWait(r);
 }

 static <T> T await(Supplier<T> s) throws Exception
 {
  for (int i=0; i<100; i++, Thread.sleep(50))
  {
   T t=s.get();
   if (t!=null && t!=Boolean.FALSE)
    return t;
  }
  throw new AssertionError("timed out");
 }

 static <T> T find(Component c, Class<T> type, Predicate<T> p)
 {
  if (type.isInstance(c) && p.test(type.cast(c)))
   return type.cast(c);
  for (Component k : c instanceof JMenu ? ((JMenu)c).getMenuComponents() : ((Container)c).getComponents())
  {
   T t=find(k, type, p);
   if (t!=null)
    return t;
  }
  return null;
 }

 // Waits for a showing window that holds a T.
 static <T> T shown(Class<T> type) throws Exception
 {
  return await(() -> {
   for (Window w : Window.getWindows())
    if (w.isShowing() && find(w, type, x -> true)!=null)
     return find(w, type, x -> true);
   return null;
  });
 }

 void start(Runnable app) throws Exception
 {
  main=new Thread(app);
  main.start();
 }

 void start() throws Exception
 {
  start(() -> Form1.main(null));
  text=shown(JTextArea.class);
  frame=(JFrame)SwingUtilities.getWindowAncestor(text);
 }

 JMenuItem item(String name)
 {
  return find(frame, JMenuItem.class, m -> m.getText().equals(name));
 }

 void click(String name) throws Exception
 {
  SwingUtilities.invokeLater(item(name)::doClick);
  edt(() -> {});
 }

 void type(String s) throws Exception
 {
  for (char c : s.toCharArray())
   edt(() -> text.dispatchEvent(new KeyEvent(text, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c)));
 }

 // Answers the file dialog with f, or cancels it when f is null.
 static void choose(File f) throws Exception
 {
  JFileChooser chooser=shown(JFileChooser.class);
  edt(() -> {
   if (f==null)
    chooser.cancelSelection();
   chooser.setSelectedFile(f);
   chooser.approveSelection();
  });
 }

 // The file's bytes as ANSI text, or null when it cannot be read.
 static String read(String name)
 {
  try
  {
   return Files.readString(Paths.get(name), StandardCharsets.ISO_8859_1);
  }
  catch (java.io.IOException e)
  {
   return null;
  }
 }

 static void mouse(Component c, int id) throws Exception
 {
  edt(() -> c.dispatchEvent(new MouseEvent(c, id, 0, 0, 1, 1, 1, false)));
 }

 @Before
 public void clean()
 {
  for (String f : new String[] {"notes4set.dat", "in.txt", "out.txt"})
   new File(f).delete();
 }

 @After
 public void exit() throws Exception
 {
  edt(Application::exit);
  main.join(5000);
 }

 @Test
 public void startShowsTheEditor() throws Exception
 {
  start();
  assertEquals("Notes4", frame.getTitle());
  String menus="";
  for (Component m : frame.getJMenuBar().getComponents())
   menus+=((JMenuItem)m).getText()+" ";
  assertEquals("File Edit About ", menus);
  assertEquals(frame.getContentPane().getSize(), SwingUtilities.getAncestorOfClass(JScrollPane.class, text).getSize());
  assertNotNull(frame.getIconImage());
 }

 @Test
 public void typingMarksTheTitle() throws Exception
 {
  start();
  type("a");
  assertEquals("Notes4 *", frame.getTitle());
 }

 @Test
 public void newEmptiesTheText() throws Exception
 {
  start();
  type("abc");
  click("New");
  assertEquals("", text.getText());
  assertEquals("Notes4", frame.getTitle());
 }

 @Test
 public void openLoadsTheFileAndSaveWritesItBack() throws Exception
 {
  Files.writeString(Paths.get("in.txt"), "hi\n\u00e9", StandardCharsets.ISO_8859_1);
  start();
  click("Open");
  JFileChooser chooser=shown(JFileChooser.class);
  assertEquals("Text files", chooser.getFileFilter().getDescription());
  assertEquals(4, chooser.getChoosableFileFilters().length);
  choose(new File("in.txt"));
  await(() -> text.getText().equals("hi\n\u00e9") && frame.getTitle().equals("Notes4"));
  type("!");
  click("Save");
  await(() -> "hi\n\u00e9!".equals(read("in.txt")));
 }
}
