// Stand-in for the AIR runtime's extension API (the host): thrown by FREObject accessors.
package com.adobe.fre;

public class FREInvalidObjectException extends Exception {
}
