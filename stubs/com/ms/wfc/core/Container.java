// WFC stand-in: com.ms.wfc.core.Container, which holds no components here.
package com.ms.wfc.core;

public class Container
{
 public void dispose() {}
}
