import static org.junit.Assert.*;

import com.ms.wfc.app.Application;
import java.awt.*;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.*;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.concurrent.Callable;
import java.util.function.Predicate;
import javax.swing.*;
import org.junit.*;

// Each job through Form1 and Form2 as their main builds them: menus clicked, dialogs answered.
public class Notes4Test
{
 /**
  * The thread running the program's main; exit joins it, and some tests check that it has ended.
  */
 Thread main;
 JFrame frame;
 JTextArea text;

 static void edt(Runnable r) throws Exception
 {
  SwingUtilities.invokeAndWait(r);
 }

 // Waits for a value that is not null or false.
 static <T> T await(Callable<T> c) throws Exception
 {
  // Up to 100 tries with a 50 ms sleep after each one, about five seconds in all; an exception
  // from c, such as a file not yet written, counts as not ready.
  for (int i=0; i<100; i++, Thread.sleep(50))
   try
   {
    T t=c.call();
    // The identity test works because autoboxed false is always Boolean.FALSE, so a
    // Callable<Boolean> that returns false keeps waiting.
    if (t!=null && t!=Boolean.FALSE)
     return t;
   }
   catch (Exception e) {}
  throw new AssertionError("timed out");
 }

 static <T> T find(Component c, Class<T> type, Predicate<T> p)
 {
  if (type.isInstance(c) && p.test(type.cast(c)))
   return type.cast(c);
  // A JMenu keeps its items in a popup rather than as children, so getMenuComponents is needed to
  // reach them; the search is depth-first and the first match wins.
  for (Component k : c instanceof JMenu ? ((JMenu)c).getMenuComponents() : ((Container)c).getComponents())
  {
   T t=find(k, type, p);
   if (t!=null)
    return t;
  }
  return null;
 }

 static <T> T shown(Class<T> type) throws Exception
 {
  return await(() -> {
   for (Window w : Window.getWindows())
    if (w.isShowing() && find(w, type, x -> true)!=null)
     return find(w, type, x -> true);
   return null;
  });
 }

 void start(Runnable app)
 {
  // main gets its own thread because Application.run blocks until the form closes, which leaves
  // the test thread free to drive the UI.
  main=new Thread(app);
  main.start();
 }

 void start() throws Exception
 {
  start(() -> Form1.main(null));
  // The first showing text area means the editor is up, and its window is the main frame.
  text=shown(JTextArea.class);
  frame=(JFrame)SwingUtilities.getWindowAncestor(text);
 }

 JMenuItem item(String name)
 {
  return find(frame, JMenuItem.class, m -> m.getText().equals(name));
 }

 void click(String name) throws Exception
 {
  // invokeLater rather than invokeAndWait, because a handler may open a modal dialog whose loop
  // would block the call; the empty edt call then runs once the handler has finished or its dialog
  // is pumping events.
  SwingUtilities.invokeLater(item(name)::doClick);
  edt(() -> {});
 }

 void type(String s) throws Exception
 {
  for (char c : s.toCharArray())
   edt(() -> text.dispatchEvent(new KeyEvent(text, KeyEvent.KEY_TYPED, 0, 0, 0, c)));
 }

 // Answers the file dialog with f, or cancels it when f is null.
 static void choose(File f) throws Exception
 {
  JFileChooser chooser=shown(JFileChooser.class);
  edt(() -> {
   chooser.setSelectedFile(f);
   // Either button closes the chooser, which lets the menu handler that opened it go on.
   if (f==null)
    chooser.cancelSelection();
   else
    chooser.approveSelection();
  });
 }

 static String read(String name) throws Exception
 {
  return Files.readString(Paths.get(name), StandardCharsets.ISO_8859_1);
 }

 // Presses a button of c's dialog, then lets its menu handler finish.
 static void press(JComponent c, String name) throws Exception
 {
  // The button is looked up in the dialog's root pane, which holds both the pane and its OK and
  // Cancel buttons; the second edt call lets the handler that the closing dialog resumes finish.
  edt(() -> find(c.getRootPane(), JButton.class, b -> b.getText().equals(name)).doClick());
  edt(() -> {});
 }

 static void mouse(Component c, int id) throws Exception
 {
  edt(() -> c.dispatchEvent(new MouseEvent(c, id, 0, 0, 1, 1, 1, false)));
 }

 @Before
 public void clean()
 {
  new File("notes4set.dat").delete();
  new File("out.txt").delete();
  new File("opened").delete();
 }

 @After
 public void exit() throws Exception
 {
  // Application.exit sends WINDOW_CLOSING to each showing window, so closing handlers run and
  // modal loops exit; join gives main at most five seconds.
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
  // The text area's scroll pane must fill the whole content pane.
  assertEquals(frame.getContentPane().getSize(), text.getParent().getParent().getSize());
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
 public void clearAndNewEmptyTheText() throws Exception
 {
  start();
  type("ab");
  click("Clear");
  assertEquals("", text.getText());
  type("ab");
  click("New");
  assertEquals("", text.getText());
  assertEquals("Notes4", frame.getTitle());
 }

 @Test
 public void undoTakesBackTheLastEditButNotTimeDate() throws Exception
 {
  start();
  type("ab");
  click("Undo");
  assertEquals("a", text.getText());
  click("Time/Date");
  String t=text.getText();
  // The added text matches java.util.Date.toString after "a ": weekday and month as three letters
  // and the year last. The following Undo must leave it unchanged.
  assertTrue(t, t.matches("a \\w{3} \\w{3} .*"+java.time.Year.now()));
  click("Undo");
  assertEquals(t, text.getText());
 }

 @Test
 public void copySelectAllCutAndPasteGoThroughTheClipboard() throws Exception
 {
  start();
  type("hello");
  edt(() -> text.select(0, 2));
  click("Copy");
  assertEquals("he", Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
  click("Select All");
  assertEquals("hello", text.getSelectedText());
  click("Cut");
  assertEquals("", text.getText());
  click("Paste");
  // Two pastes of the cut "hello" give "hellohello", because the clipboard still holds it after
  // the first.
  click("Paste");
  assertEquals("hellohello", text.getText());
 }

 @Test
 public void openLoadsTheFileAndSaveWritesThere() throws Exception
 {
  // A newline and é, which is one byte in ISO-8859-1, check that the text round-trips byte for
  // byte.
  Files.writeString(Paths.get("in.txt"), "hi\n\u00e9", StandardCharsets.ISO_8859_1);
  start();
  click("Open");
  JFileChooser chooser=shown(JFileChooser.class);
  assertEquals("Text files", chooser.getFileFilter().getDescription());
  // "Text files" is selected because FileDialog.setFilter selects the first pair of the filter
  // string, and the all-files filter is turned off.
  assertEquals(4, chooser.getChoosableFileFilters().length);
  choose(new File("in.txt"));
  await(() -> text.getText().equals("hi\n\u00e9") && frame.getTitle().equals("Notes4"));
  type("!");
  click("Open");
  // Cancelling Open keeps the typed "!" and the path of in.txt, so the next Save writes there
  // without asking.
  choose(null);
  click("Save");
  assertEquals("hi\n\u00e9!", read("in.txt"));
  click("New");
  type("z");
  // After New the path is gone: Save asks again, and cancelling leaves in.txt as it was.
  click("Save");
  choose(null);
  assertEquals("hi\n\u00e9!", read("in.txt"));
 }

 @Test
 public void saveAsksWithoutAPathAndCancelWritesNothing() throws Exception
 {
  start();
  type("x");
  click("Save");
  choose(null);
  edt(() -> {});
  // A cancelled Save keeps the title marked as unsaved.
  assertEquals("Notes4 *", frame.getTitle());
  click("Save");
  // A name with no extension gets the default one, so "out" is written as out.txt.
  choose(new File("out"));
  await(() -> read("out.txt").equals("x") && frame.getTitle().equals("Notes4"));
 }

 @Test
 public void saveAsRemembersThePath() throws Exception
 {
  start();
  type("x");
  click("Save As");
  choose(new File("out.txt"));
  await(() -> read("out.txt").equals("x"));
  type("y");
  click("Save");
  assertEquals("xy", read("out.txt"));
 }

 @Test
 public void exitEndsTheProgram() throws Exception
 {
  start();
  click("Exit");
  main.join(5000);
  assertFalse(main.isAlive() || frame.isDisplayable());
 }

 @Test
 public void startRestoresTheBoundsThatClosingSaves() throws Exception
 {
  // Little-endian top 40, left 30, height 200, width 300.
  String bounds="(\0\0\0\36\0\0\0\u00c8\0\0\0,\1\0\0";
  Files.writeString(Paths.get("notes4set.dat"), bounds, StandardCharsets.ISO_8859_1);
  start();
  // Rectangle takes x, y, width, height, so left 30 comes before top 40 and width 300 before
  // height 200.
  assertEquals(new Rectangle(30, 40, 300, 200), frame.getBounds());
  // Deleted first, so the file that follows can only come from the closing handler.
  new File("notes4set.dat").delete();
  edt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
  assertEquals(bounds, read("notes4set.dat"));
 }

 @Test
 public void wordWrapTogglesWrapCheckAndScrollBars() throws Exception
 {
  start();
  JScrollPane pane=(JScrollPane)text.getParent().getParent();
  click("Word Wrap");
  // Wrap starts on, so the first click turns it off.
  assertFalse(text.getLineWrap() || item("Word Wrap").isSelected());
  // 32 is HORIZONTAL_SCROLLBAR_ALWAYS and 31 is HORIZONTAL_SCROLLBAR_NEVER: unwrapped text gets a
  // horizontal bar, wrapped text gets none.
  assertEquals(32, pane.getHorizontalScrollBarPolicy());
  click("Word Wrap");
  assertTrue(text.getLineWrap() && item("Word Wrap").isSelected());
  assertEquals(31, pane.getHorizontalScrollBarPolicy());
 }

 @Test
 public void onTopTogglesCheckAndAlwaysOnTop() throws Exception
 {
  start();
  click("On Top");
  assertTrue(frame.isAlwaysOnTop() && item("On Top").isSelected());
  click("On Top");
  assertFalse(frame.isAlwaysOnTop() || item("On Top").isSelected());
 }

 @Test
 public void fontAndBackColorAreTakenAndResetRestores() throws Exception
 {
  start();
  java.awt.Font designer=text.getFont();
  click("Font");
  // Cancel on both dialogs must leave the designer font and the control back colour in place.
  press(shown(JOptionPane.class), "Cancel");
  click("Back Color");
  press(shown(JColorChooser.class), "Cancel");
  assertEquals(designer, text.getFont());
  assertEquals(SystemColor.control, text.getBackground());
  click("Font");
  JOptionPane font=shown(JOptionPane.class);
  edt(() -> {
   find(font, JSpinner.class, x -> true).setValue(20);
   find(font, JColorChooser.class, x -> true).setColor(Color.RED);
   // setValue(0) closes the pane as OK, since JOptionPane.OK_OPTION is 0, which
   // FontDialog.showDialog checks for.
   font.setValue(0);
  });
  await(() -> text.getFont().getSize()==20 && text.getForeground().equals(Color.RED));
  click("Back Color");
  JColorChooser back=shown(JColorChooser.class);
  edt(() -> back.setColor(Color.GREEN));
  press(back, "OK");
  await(() -> text.getBackground().equals(Color.GREEN));
  click("Reset");
  assertEquals(designer, text.getFont());
  assertEquals(SystemColor.controlText, text.getForeground());
  assertEquals(SystemColor.control, text.getBackground());
 }

 @Test
 public void aboutIsModalAndAClickOnThePictureClosesIt() throws Exception
 {
  start();
  click("About");
  JLabel link=shown(JLabel.class);
  // About is modal: showDialog disables its owner until the form closes.
  assertFalse(frame.isEnabled());
  // The picture is the label with an icon; the link label has none.
  mouse(find(link.getParent(), JLabel.class, l -> l.getIcon()!=null), MouseEvent.MOUSE_CLICKED);
  await(() -> frame.isEnabled() && !link.isShowing());
 }

 @Test
 public void aboutAloneShowsTheBlueLinkAndAClickOnTheFormEndsIt() throws Exception
 {
  start(() -> Form2.main(null));
  JLabel link=shown(JLabel.class);
  assertEquals("www.notespage.example", link.getText());
  assertEquals(Color.BLUE, link.getForeground());
  assertTrue(((Frame)SwingUtilities.getWindowAncestor(link)).isUndecorated());
  // The click goes to the form's panel, not to the link, and must end main.
  mouse(link.getParent(), MouseEvent.MOUSE_CLICKED);
  main.join(5000);
  assertFalse(main.isAlive());
 }

 @Test
 public void theLinkTurnsRedUnderThePointerAndBlueOffIt() throws Exception
 {
  start(() -> Form2.main(null));
  JLabel link=shown(JLabel.class);
  mouse(link, MouseEvent.MOUSE_MOVED);
  assertEquals(Color.RED, link.getForeground());
  mouse(link.getParent(), MouseEvent.MOUSE_MOVED);
  assertEquals(Color.BLUE, link.getForeground());
  mouse(link, MouseEvent.MOUSE_MOVED);
  // Moving from the link onto the picture must also turn the link blue.
  mouse(find(link.getParent(), JLabel.class, l -> l.getIcon()!=null), MouseEvent.MOUSE_MOVED);
  assertEquals(Color.BLUE, link.getForeground());
 }

 @Test
 public void clickingTheLinkHandsTheAddressToTheOpener() throws Exception
 {
  // Shell32 runs the command named by notes4.opener, so this script takes the address and writes
  // it to "opened".
  Path opener=Files.writeString(Paths.get("open.sh"), "#!/bin/sh\necho $1 > opened\n");
  opener.toFile().setExecutable(true);
  System.setProperty("notes4.opener", opener.toAbsolutePath().toString());
  start(() -> Form2.main(null));
  mouse(shown(JLabel.class), MouseEvent.MOUSE_CLICKED);
  await(() -> read("opened").equals("http://www.notespage.example\n"));
 }
}
