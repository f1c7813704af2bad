// WFC stand-in: com.ms.wfc.core.Event, what every event handler gets.
package com.ms.wfc.core;

public class Event
{
}
