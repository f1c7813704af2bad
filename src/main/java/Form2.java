/*
 * A small borderless About dialog, not shown in the taskbar, with a picture and a link-styled
 * label. Clicking the form or the picture sets the dialog result to OK, which ends the modal
 * dialog that Form1 opens. Moving the mouse over the label turns it red, and moving over the form
 * or the picture turns it blue again, which gives a hover effect. Clicking the label opens its web
 * address through Form1's shell wrapper with the "open" verb. Its own main lets it run standalone.
 */
import com.ms.wfc.app.Application;
import com.ms.wfc.core.Container;
import com.ms.wfc.core.Event;
import com.ms.wfc.core.IResourceManager;
import com.ms.wfc.ui.Color;
import com.ms.wfc.ui.Control;
import com.ms.wfc.ui.DialogResult;
import com.ms.wfc.ui.Font;
import com.ms.wfc.ui.Form;
import com.ms.wfc.ui.Label;
import com.ms.wfc.ui.MouseEvent;
import com.ms.wfc.ui.PictureBox;
import com.ms.wfc.ui.Point;

public class Form2 extends Form
{
 Container components = new Container();
 PictureBox pictureBox1 = new PictureBox();
 Label label1 = new Label();

 public Form2()
 {
  initForm();
 }

 private void initForm()
 {
  IResourceManager resources = new com.ms.wfc.core.ResourceManager(this, "Form2");
  // An empty caption together with no control box leaves a click on the form or picture as the
  // only way to close it.
  this.setText("");
  this.setAutoScaleBaseSize(13);
  this.setBorderStyle(3);
  this.setClientSize(new Point(262, 112));
  this.setControlBox(false);
  this.setShowInTaskbar(false);
  this.setStartPosition(1);
  this.addOnClick(new com.ms.wfc.core.EventHandler(this, "Form2_click"));
  this.addOnMouseMove(new com.ms.wfc.ui.MouseEventHandler(this, "Form2_mouseMove"));
  this.pictureBox1.setLocation(new Point(24, 24));
  this.pictureBox1.setSize(new Point(216, 48));
  this.pictureBox1.setTabIndex(0);
  this.pictureBox1.setTabStop(false);
  this.pictureBox1.setText("pictureBox1");
  this.pictureBox1.setImage((com.ms.wfc.ui.Bitmap)resources.getObject("pictureBox1_image"));
  this.pictureBox1.addOnClick(new com.ms.wfc.core.EventHandler(this, "pictureBox1_click"));
  this.pictureBox1.addOnMouseMove(new com.ms.wfc.ui.MouseEventHandler(this, "pictureBox1_mouseMove"));
  this.label1.setFont(new Font("BankGothic Lt BT", 11F, 8, 700, false, false, false, 1, 0));
  this.label1.setForeColor(Color.BLUE);
  this.label1.setLocation(new Point(24, 80));
  this.label1.setSize(new Point(208, 14));
  this.label1.setTabIndex(1);
  this.label1.setTabStop(false);
  this.label1.setText("www.notespage.example");
  this.label1.setAutoSize(true);
  this.label1.setUseMnemonic(false);
  this.label1.addOnClick(new com.ms.wfc.core.EventHandler(this, "label1_click"));
  this.label1.addOnMouseMove(new com.ms.wfc.ui.MouseEventHandler(this, "label1_mouseMove"));
  this.setNewControls(new Control[] {
   label1,
   pictureBox1});
 }

 public void dispose()
 {
  super.dispose();
  components.dispose();
 }

 public static void main(String args[])
 {
  Application.run(new Form2());
 }

 private void pictureBox1_click(Object sender, Event e)
 {
  // When shown modally, setting a dialog result closes the form and returns OK to the caller.
  setDialogResult(DialogResult.OK);
 }

 private void Form2_click(Object sender, Event e)
 {
  setDialogResult(DialogResult.OK);
 }

 private void Form2_mouseMove(Object sender, MouseEvent e)
 {
  // The label has no mouse-leave handler, so moving onto the form or the picture is what turns it
  // blue again.
  label1.setForeColor(Color.BLUE);
 }

 private void pictureBox1_mouseMove(Object sender, MouseEvent e)
 {
  label1.setForeColor(Color.BLUE);
 }

 private void label1_click(Object sender, Event e)
 {
  // The address is hard-coded here and is separate from the label's text, so changing one does not
  // change the other.
  Form1.ShellExecute(0,"open","http://www.notespage.example",null,null,Form1.SW_SHOW);
 }

 private void label1_mouseMove(Object sender, MouseEvent e)
 {
  // Red marks the hover; the form's and the picture's mouse-move handlers turn it back to blue.
  label1.setForeColor(Color.RED);
 }
}
