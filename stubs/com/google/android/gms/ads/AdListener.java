// Stand-in for Google Mobile Ads (an ad service, not rebuilt): callbacks about one ad's load,
// each doing nothing unless overridden.
package com.google.android.gms.ads;

public class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
