// Stand-in for the Chartboost SDK: named places in the game where ads are cached and shown.
package com.chartboost.sdk;

public class CBLocation {

	public static final String LOCATION_DEFAULT = "Default";
}
