// WFC stand-in: com.ms.wfc.ui.DialogResult.
package com.ms.wfc.ui;

public class DialogResult
{
 public static final int OK=1, CANCEL=2;
}
