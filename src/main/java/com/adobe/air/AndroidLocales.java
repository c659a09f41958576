/*
 * Native function that asks GameAppEntry to load an AdMob interstitial, which shows itself once
 * loaded or falls back to Chartboost when the load fails.
 */
package com.adobe.air;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.android.gms.ads.InterstitialAd;

import so.cuo.platform.chartboost.ChartboostContext;

public class AndroidLocales implements FREFunction {
	protected ChartboostContext _ctx;
	static public InterstitialAd inte = null;
	public AndroidLocales(){
		
	}

	public FREObject call(FREContext context, FREObject[] args) {
		_ctx = (ChartboostContext )context;
		// This requires Initads to have set ga; otherwise ga is still null.
		_ctx.ga.A_Interstitial();
		return null;
	}
}
