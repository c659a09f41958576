// Stand-in for the Chartboost SDK: how much the SDK logs.
package com.chartboost.sdk.Libraries;

public class CBLogging {

	public enum Level {
		ALL
	}
}
