/*
 * A plain-text notepad window: initForm builds the menus and wires each item to a handler on this
 * form, and those handlers act on the single multiline edit control. The field save holds the
 * current file path and is shared by New, Open, Save and Save As. Any edit adds " *" to the title,
 * and New, Open and a completed save reset it. The window's top, left, height and width are read
 * from a settings file when the form is built and written back when it closes, so both sides must
 * keep that order. The About item shows Form2 as a modal dialog.
 */
import com.ms.wfc.app.Application;
import com.ms.wfc.app.Time;
import com.ms.wfc.core.CancelEvent;
import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.IResourceManager;
import com.ms.wfc.io.File;
import com.ms.wfc.ui.Color;
import com.ms.wfc.ui.ColorDialog;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.DialogResult;
import com.ms.wfc.ui.Edit;
import com.ms.wfc.ui.Font;
import com.ms.wfc.ui.FontDialog;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.MainMenu;
import com.ms.wfc.ui.MenuItem;
import com.ms.wfc.ui.OpenFileDialog;
import com.ms.wfc.ui.Point;
import com.ms.wfc.ui.SaveFileDialog;

public class Form1 extends Form
{
 /**
  * Empty means no file has been chosen yet, so Save has to ask for a path first; Open, Save and
  * Save As set it; New empties it.
  */
 String save=""; //Save path
 /**
  * Captured in the constructor after initForm, so it holds the font initForm gave the edit
  * control; Reset puts it back.
  */
 Font old_font;  //Font of text box before overidden
 Container components = new Container();
 MainMenu mainMenu1 = new MainMenu();
 MenuItem menuItem29 = new MenuItem();
 MenuItem menuItem8 = new MenuItem();
 MenuItem menuItem1 = new MenuItem();
 MenuItem menuItem19 = new MenuItem();
 MenuItem menuItem17 = new MenuItem();
 MenuItem menuItem16 = new MenuItem();
 MenuItem menuItem15 = new MenuItem();
 MenuItem menuItem23 = new MenuItem();
 MenuItem menuItem27 = new MenuItem();
 MenuItem menuItem13 = new MenuItem();
 MenuItem menuItem12 = new MenuItem();
 MenuItem menuItem11 = new MenuItem();
 MenuItem menuItem10 = new MenuItem();
 MenuItem menuItem9 = new MenuItem();
 MenuItem menuItem7 = new MenuItem();
 MenuItem menuItem6 = new MenuItem();
 MenuItem menuItem5 = new MenuItem();
 MenuItem menuItem4 = new MenuItem();
 MenuItem menuItem3 = new MenuItem();
 MenuItem menuItem2 = new MenuItem();
 MenuItem menuItem25 = new MenuItem();
 MenuItem menuItem22 = new MenuItem();
 MenuItem menuItem21 = new MenuItem();
 MenuItem menuItem20 = new MenuItem();
 MenuItem menuItem18 = new MenuItem();
 Edit text = new Edit();
 OpenFileDialog openf = new OpenFileDialog();
 SaveFileDialog savef = new SaveFileDialog();
 FontDialog fontd = new FontDialog();
 ColorDialog colord = new ColorDialog();
 MenuItem menuItem14 = new MenuItem();

 /**
  * Static wrapper over the Win32 call; the On Top handler passes it the insert-after values, with
  * flags that keep the window's current size and position.
  */
 public static boolean SetWindowPos(int hWnd,int hWndInsertAfter, 
                                           int x,int y,int cx,int cy,
                                           int uFlags)
 { return win32.User32.SetWindowPos(hWnd,hWndInsertAfter,x,y,cx,cy,uFlags); }

 /**
  * Static so Form2 can call it without a Form1 instance.
  */
 public static int ShellExecute(int hwndParent, 
                                       String strVerb, 
                                       String strFile, 
                                       String strParam, 
                                       String strDir, 
                                       int nShowCommand)
 { return win32.Shell32.ShellExecute(hwndParent,strVerb,strFile,strParam,strDir,nShowCommand); }


 public final static int SWP_NOSIZE=0x00001;
 public final static int SWP_NOMOVE=0x00002;
 public final static int SW_SHOW = 5;

 public Form1()
 {
  initForm();

  // Runs only if a previous close wrote the settings file; on first run the size from initForm
  // stands. The four reads follow the order Form1_closing writes them: top, left, height, width.
  if (File.exists("notes4set.dat"))
  {
   File f=File.open("notes4set.dat");
   this.setTop(f.readInt());
   this.setLeft(f.readInt());
   this.setHeight(f.readInt());
   this.setWidth(f.readInt());
   f.close();
  }

  // Must follow initForm, or this would capture the font the edit control had before initForm set
  // it.
  old_font=text.getFont();
 }

 public static void main(String args[])
 {
  Application.run(new Form1());
 }

 /**
  * Each EventHandler names its handler method as a string, so renaming a handler means changing
  * the matching string here too.
  */
 private void initForm()
 {
  IResourceManager resources = new com.ms.wfc.core.ResourceManager(this, "Form1");
  this.menuItem29.setText("&About");
  this.menuItem29.addOnClick(new com.ms.wfc.core.EventHandler(this, "menuItem29_click"));
  this.menuItem17.setText("-");
  this.menuItem16.setText("&Time/Date");
  this.menuItem16.addOnClick(new com.ms.wfc.core.EventHandler(this, "menuItem16_click"));
  this.menuItem15.setText("Select &All");
  this.menuItem15.addOnClick(new com.ms.wfc.core.EventHandler(this, "menuItem15_click"));
  this.menuItem23.setText("C&lear");
  this.menuItem23.addOnClick(new com.ms.wfc.core.EventHandler(this, "menuItem23_click"));
  this.menuItem27.setText("-");
  this.menuItem13.setText("&Paste");
  this.menuItem13.addOnClick(new com.ms.wfc.core.EventHandler(this, "menuItem13_click"));
  this.menuItem12.setText("Co&py");
  this.menuItem12.addOnClick(new com.ms.wfc.core.EventHandler(this, "menuItem12_click"));
  this.menuItem11.setText("&Cut");
  this.menuItem11.addOnClick(new com.ms.wfc.core.EventHandler(this, "menuItem11_click"));
  this.menuItem10.setText("-");
  this.menuItem9.setText("&Undo");
  this.menuItem9.addOnClick(new com.ms.wfc.core.EventHandler(this, "menuItem9_click"));
  this.menuItem7.setText("E&xit");
  this.menuItem7.addOnClick(new com.ms.wfc.core.EventHandler(this, "menuItem7_click"));
  this.menuItem6.setText("-");
  this.menuItem5.setText("Save &As");
  this.menuItem5.addOnClick(new com.ms.wfc.core.EventHandler(this, "menuItem5_click"));
  this.menuItem4.setText("&Save");
  this.menuItem4.addOnClick(new com.ms.wfc.core.EventHandler(this, "menuItem4_click"));
  this.menuItem3.setText("&Open");
  this.menuItem3.addOnClick(new com.ms.wfc.core.EventHandler(this, "menuItem3_click"));
  this.menuItem2.setText("&New");
  this.menuItem2.addOnClick(new com.ms.wfc.core.EventHandler(this, "menuItem2_click"));
  this.menuItem1.setMenuItems(new com.ms.wfc.ui.MenuItem[] {
   this.menuItem2,
   this.menuItem3,
   this.menuItem4,
   this.menuItem5,
   this.menuItem6,
   this.menuItem7});
  this.menuItem1.setText("&File");
  this.menuItem25.setText("&Back Color");
  this.menuItem25.addOnClick(new com.ms.wfc.core.EventHandler(this, "menuItem25_click"));
  this.menuItem22.setText("&Font");
  this.menuItem22.addOnClick(new com.ms.wfc.core.EventHandler(this, "menuItem22_click"));
  this.menuItem21.setText("-");
  this.menuItem20.setText("On &Top");
  this.menuItem20.addOnClick(new com.ms.wfc.core.EventHandler(this, "menuItem20_click"));
  // menuItem18_click decides which way to toggle by reading this check mark, so it must start in
  // step with the edit control's wrap state.
  this.menuItem18.setChecked(true);
  this.menuItem18.setText("Word &Wrap");
  this.menuItem18.addOnClick(new com.ms.wfc.core.EventHandler(this, "menuItem18_click"));
  this.text.setBackColor(Color.CONTROL);
  this.text.setDock(5);
  this.text.setFont(new Font("BankGothic Lt BT", 10F, 8, 700, false, false, false, 1, 0));
  this.text.setForeColor(Color.CONTROLTEXT);
  this.text.setSize(new Point(549, 584));
  this.text.setTabIndex(1);
  this.text.setText("");
  this.text.setAcceptsTab(true);
  this.text.setHideSelection(false);
  this.text.setMultiline(true);
  this.text.setScrollBars(2);
  // Every change to the text, including one made by code, marks the title as modified.
  this.text.addOnTextChanged(new com.ms.wfc.core.EventHandler(this, "text_textChanged"));
  this.openf.setDefaultExt("txt");
  // Open offers four filters, including both .html and .htm, while Save offers only .htm; both
  // default to the txt extension.
  this.openf.setFilter("Text files|*.txt|HTML files|*.html|HTM files|*.htm|All files|*.*");
  this.openf.setTitle("Open");
  this.savef.setDefaultExt("txt");
  this.savef.setFilter("Text files|*.txt|HTML files|*.htm|All files|*.*");
  this.savef.setTitle("Save");
  this.fontd.setFontDevice(3);
  this.fontd.setShowColor(true);
  this.fontd.setTrueTypeOnly(true);
  this.colord.setAnyColor(true);
  this.menuItem14.setText("&Reset");
  this.menuItem14.addOnClick(new com.ms.wfc.core.EventHandler(this, "menuItem14_click"));
  // This Options submenu is not top level: menuItem8 (Edit) lists it as its last entry.
  this.menuItem19.setMenuItems(new com.ms.wfc.ui.MenuItem[] {
   this.menuItem18,
   this.menuItem20,
   this.menuItem21,
   this.menuItem22,
   this.menuItem25,
   this.menuItem14});
  this.menuItem19.setText("&Options");
  this.menuItem8.setMenuItems(new com.ms.wfc.ui.MenuItem[] {
   this.menuItem9,
   this.menuItem10,
   this.menuItem11,
   this.menuItem12,
   this.menuItem13,
   this.menuItem23,
   this.menuItem27,
   this.menuItem15,
   this.menuItem16,
   this.menuItem17,
   this.menuItem19});
  this.menuItem8.setText("&Edit");
  this.mainMenu1.setMenuItems(new com.ms.wfc.ui.MenuItem[] {
   this.menuItem1,
   this.menuItem8,
   this.menuItem29});
  this.setFont(new Font("BankGothic Lt BT", 9F, 8, 700, false, false, false, 1, 0));
  this.setForeColor(Color.CONTROLTEXT);
  this.setText("Notes4");
  this.setAutoScaleBaseSize(13);
  this.setClientSize(new Point(549, 584));
  this.setIcon((com.ms.wfc.ui.Icon)resources.getObject("this_icon"));
  this.setMaximizeBox(false);
  this.setMenu(mainMenu1);
  this.setStartPosition(0);
  // Saves the window bounds for the next start; see Form1_closing.
  this.addOnClosing(new com.ms.wfc.core.CancelEventHandler(this, "Form1_closing"));
  this.setNewControls(new Control[] {
   this.text});
 }

 public void dispose()
 {
  super.dispose();
  components.dispose();
 }

 /**
  * Forgets the path, so the next Save asks for one. The title is reset after clear because
  * clearing fires text_textChanged, which adds the marker.
  */
 private void menuItem2_click(Object sender, Event e)
 {
  text.clear();
  save="";
  setText("Notes4");
 }

 private void menuItem3_click(Object sender, Event e)
 {
  // Cancelling leaves the text and the save path as they were.
  if(openf.showDialog()!=DialogResult.OK) return;
  

  File f = File.open(openf.getFileName());
  save=openf.getFileName();
  // Reads the whole file as ANSI characters; its length is cast to int for the character count.
  // Setting the text fires text_textChanged, which is why the title reset comes after this.
  text.setText(f.readStringCharsAnsi((int)f.getLength()));
  f.close();
  setText("Notes4");
 }

 private void menuItem4_click(Object sender, Event e)
 {
  // Clearing the name first lets an empty name after the dialog mean the user cancelled, since the
  // dialog's result is not checked.
  savef.setFileName("");
  if("".equals(save)) //no save file yet
  {
   savef.showDialog();
   if(!"".equals(savef.getFileName()))
   {
    // File.create replaces any existing file at that path. The path is kept only after a
    // successful write, so later Saves skip the dialog.
    File f = File.create(savef.getFileName());
    f.writeStringCharsAnsi(text.getText());
    f.close();
    save=savef.getFileName();
    setText("Notes4");
   }
  }
  else
  {
   // Reuses the path from Open, Save or Save As without asking.
   File f=File.create(save);
   f.writeStringCharsAnsi(text.getText());
   f.close();
   setText("Notes4");
  }
  
 }

 private void menuItem5_click(Object sender, Event e)
 {
  // Same empty-name test as Save; unlike Save, it always asks, then makes the chosen path the one
  // later Saves reuse.
  savef.setFileName("");
  savef.showDialog();
  if(!"".equals(savef.getFileName()))
  {
   File f = File.create(savef.getFileName());
   f.writeStringCharsAnsi(text.getText());
   f.close();
   save=savef.getFileName();
   setText("Notes4");
  }
 }

 private void menuItem7_click(Object sender, Event e)
 {
  Application.exit();
 }

 private void text_textChanged(Object sender, Event e)
 {
  // Setting the title again is harmless, so repeated edits keep a single marker.
  setText("Notes4 *");
 }

 private void menuItem9_click(Object sender, Event e)
 {
  text.undo();
 }

 private void menuItem11_click(Object sender, Event e)
 {
  text.cut();
 }

 private void menuItem12_click(Object sender, Event e)
 {
  text.copy();
 }

 private void menuItem13_click(Object sender, Event e)
 {
  text.paste();
 }

 private void menuItem23_click(Object sender, Event e)
 {
  text.clear();
 }

 private void menuItem15_click(Object sender, Event e)
 {
  text.selectAll();
 }

 private void menuItem16_click(Object sender, Event e)
 {
  // Rebuilds the whole text with a space and the current time's string form appended at the end,
  // which also marks the title as modified.
  text.setText(text.getText()+" "+new Time());
 }

 /**
  * Passing this as owner makes the About box modal to the editor; Form2 closes itself by setting
  * its dialog result.
  */
 private void menuItem29_click(Object sender, Event e)
 {
  (new Form2()).showDialog(this);
 }

 private void menuItem28_click(Object sender, Event e)
 {
  (new Form3()).show();
 }

 private void menuItem18_click(Object sender, Event e)
 {
  // The check mark is the only record of the wrap state: turning wrap off switches to the other
  // scroll bar setting, and turning it on restores the one initForm used.
  if(menuItem18.getChecked())
  {
   menuItem18.setChecked(false);
   text.setWordWrap(false);
   text.setScrollBars(3);
  }
  else
  {
   menuItem18.setChecked(true);
   text.setWordWrap(true);
   text.setScrollBars(2);
  }
 }

 private void menuItem22_click(Object sender, Event e)
 {
  // Cancelling changes nothing. The dialog shows a color choice (setShowColor), so its chosen
  // color is applied as the text color along with the font.
  if(fontd.showDialog()!=DialogResult.OK) return;
  text.setFont(fontd.getFont());
  text.setForeColor(fontd.getColor());
 }

 private void menuItem25_click(Object sender, Event e)
 {
  if(colord.showDialog()!=DialogResult.OK) return;
  text.setBackColor(colord.getColor());
 }

 /**
  * Writes the same four values in the order the constructor reads them, so a window closed at top
  * 100 and left 200 reopens at top 100 and left 200. File.create overwrites the previous settings.
  */
 private void Form1_closing(Object sender, CancelEvent e)
 {
  File f=File.create("notes4set.dat");
  f.writeInt(this.getTop());
  f.writeInt(this.getLeft());
  f.writeInt(this.getHeight());
  f.writeInt(this.getWidth());
  f.close();
 }

 private void menuItem20_click(Object sender, Event e)
 {
  // Like Word Wrap, the check mark holds the state; each click flips it and moves the window into
  // or out of the topmost group.
  if(menuItem20.getChecked())
  {
   menuItem20.setChecked(false);
   //-2: no longer topmost
   SetWindowPos(this.getHandle(),-2,0,0,0,0,SWP_NOSIZE|SWP_NOMOVE);
  }
  else
  {
   menuItem20.setChecked(true);
   //-1: always on top
   SetWindowPos(this.getHandle(),-1,0,0,0,0,SWP_NOSIZE|SWP_NOMOVE);
  } 
 }

 private void menuItem14_click(Object sender, Event e)
 {
  // Puts back the font captured in the constructor and the same fore and back colors initForm set,
  // undoing both the Font and Back Color items.
  text.setFont(old_font);text.setForeColor(Color.CONTROLTEXT);text.setBackColor(Color.CONTROL);
 }
}
