// Stand-in for Google Mobile Ads (an ad service, not rebuilt): a full-screen ad. A load finishes
// on the main looper after loadAd returns and tells the listener that is set by then; it succeeds
// only when the activity then has a connected network. Showing uses the ad up. Logged under the
// tag "AdMob".
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {

	private final Context context;
	private String adUnitId;
	private AdListener adListener = new AdListener();
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		Log.i("AdMob", "interstitial loading for " + adUnitId);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (AdRequest.canBeServed(context)) {
					loaded = true;
					Log.i("AdMob", "interstitial loaded");
					adListener.onAdLoaded();
				} else {
					Log.i("AdMob", "interstitial failed to load");
					adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
				}
			}
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		if (loaded) {
			loaded = false;
			Log.i("AdMob", "interstitial shown");
		}
	}
}
