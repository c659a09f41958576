// Stand-in for the AIR runtime's extension API (the host): an ActionScript value that the host
// wraps and hands to a function.
package com.adobe.fre;

public class FREObject {

	private final Object value;

	public FREObject(Object value) {
		this.value = value;
	}

	public int getAsInt() throws FRETypeMismatchException, FREInvalidObjectException, FREWrongThreadException, IllegalStateException {
		if (!(value instanceof Integer)) {
			throw new FRETypeMismatchException("not an int: " + value);
		}
		return (Integer) value;
	}
}
