// Stand-in for the AIR runtime's extension API (the host): thrown by FREObject accessors.
package com.adobe.fre;

public class FRETypeMismatchException extends Exception {

	public FRETypeMismatchException(String message) {
		super(message);
	}
}
