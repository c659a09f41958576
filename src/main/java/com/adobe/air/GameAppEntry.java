/*
 * Preloads a StartApp ad on the context and drives the AdMob interstitial, which is shown as soon
 * as it loads. If AdMob fails to load, the Chartboost interstitial is tried instead. StartappAds
 * shows the StartApp ad and starts loading the next one.
 */
package com.adobe.air;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;

import so.cuo.platform.chartboost.ChartboostContext;

public class GameAppEntry{
	protected ChartboostContext _ctx;
	static public InterstitialAd inte = null;
	public GameAppEntry(ChartboostContext cxt){
		_ctx=cxt;
		_ctx.sa = new StartAppAd(_ctx.getActivity());
		_ctx.sa.loadAd();
		A_Interstitial();
	}
     
	public void A_Interstitial() {
		  // The interstitial is static, so it is created once and then reused for each load.
		  if(inte == null) {
			  inte =new InterstitialAd(_ctx.getActivity());
			  inte.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");
		  }

		if (inte != null){
			AdRequest adRequest = new AdRequest.Builder().build(); 	
			inte.loadAd(adRequest);	
			AdListener admob_Listener = new AdListener() {
				public void onAdLoaded() {
					if (inte.isLoaded()) {
						inte.show();
					}else {
						StartappAds();
					}
				}
				@Override
				public void onAdFailedToLoad(int errorCode) {
					_ctx.cb.Interstitial();
				}
			};
			inte.setAdListener(admob_Listener);
		}
	}
	
	public void StartappAds() {
		_ctx.sa.showAd();
		// The next ad is loaded right after showing one, so a later call has an ad ready.
		_ctx.sa.loadAd();
	}

}
