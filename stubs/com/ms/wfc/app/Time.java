// WFC stand-in over java.util.Date: com.ms.wfc.app.Time, the local time when it was made.
package com.ms.wfc.app;

public class Time extends java.util.Date
{
}
