// Stand-in for the Chartboost SDK: callbacks about ads, each doing nothing unless overridden.
package com.chartboost.sdk;

import com.chartboost.sdk.Model.CBError;

public class ChartboostDelegate {

	public void didDismissInterstitial(String location) {
	}

	public void didDismissMoreApps(String location) {
	}

	public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
	}

	public void didFailToLoadMoreApps(String location, CBError.CBImpressionError error) {
	}
}
