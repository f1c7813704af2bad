// WFC stand-in: com.ms.wfc.core.CancelEvent, what closing handlers get.
package com.ms.wfc.core;

public class CancelEvent extends Event
{
}
