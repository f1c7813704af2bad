// WFC stand-in: com.ms.wfc.ui.MouseEvent.
package com.ms.wfc.ui;

public class MouseEvent extends com.ms.wfc.core.Event
{
}
