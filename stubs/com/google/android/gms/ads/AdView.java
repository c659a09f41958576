// Stand-in for Google Mobile Ads (an ad service, not rebuilt): the banner, a plain view. A load
// finishes on the main looper after loadAd returns and tells the listener that is set by then;
// it succeeds only when the activity then has a connected network. Logged under the tag "AdMob".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

public class AdView extends View {

	private AdSize adSize;
	private String adUnitId;
	private AdListener adListener = new AdListener();

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		Log.i("AdMob", "banner " + adSize + " loading for " + adUnitId);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (AdRequest.canBeServed(getContext())) {
					setBackgroundColor(Color.DKGRAY);
					Log.i("AdMob", "banner loaded");
					adListener.onAdLoaded();
				} else {
					Log.i("AdMob", "banner failed to load");
					adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
				}
			}
		});
	}

	/** Leaves the view where it is, showing nothing. */
	public void destroy() {
		setBackground(null);
		setVisibility(GONE);
		Log.i("AdMob", "banner destroyed");
	}
}
