import com.ms.wfc.ui.Form;

/**
 * Opened only by Form1.menuItem28_click, which no menu item calls; the plainest form that lets Form1
 * compile.
 */
public class Form3 extends Form
{
}
