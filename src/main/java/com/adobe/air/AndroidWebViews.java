/*
 * Manages one AdMob banner through static fields: adView holds the current banner, and mad holds
 * it once it is attached to the layout. Building a banner first drops any earlier one, then loads
 * a new one, which is attached only in its load callback at the gravity stored in the context.
 */
package com.adobe.air;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import so.cuo.platform.chartboost.ChartboostContext;

public class AndroidWebViews {

	protected ChartboostContext _ctx;
	public static AdView adView =null;
	public static View mad = null;
	public AndroidWebViews(ChartboostContext ctx){
		_ctx = ctx;
		BannerShow();
	}
	/**
	 * This detaches the view only if it was attached, then destroys the banner and clears both
	 * fields. It does nothing when no banner exists.
	 */
	public void RemoveView() {
		
		if (adView != null) {
			if (mad != null)
				((ViewGroup) mad.getParent()).removeView(mad);
			adView.destroy();
			adView = null;
			mad = null;
		}
	}
	
	/**
	 * Drops the current banner, attached or still loading, then builds and loads a new one. It is
	 * attached only when the load succeeds.
	 */
	public void BannerShow() {
		if (adView != null){
			RemoveView();
		}
		adView = new AdView(_ctx.getActivity());
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("YOUR_ADMOB_BANNER_UNIT_ID");
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		AdListener admob_listener = new AdListener(){
			@Override
			public void onAdLoaded() {
				// A later onAdLoaded for the same banner finds mad already set and skips attaching
				// it a second time.
				if (mad == null){
					// The banner is 320x50 dp, converted to pixels; at a density of 2.0 the frame
					// is 640x100.
					int diWidth = 320;
					int diHeight = 50;
					float density = _ctx.getActivity().getResources().getDisplayMetrics().density;
					FrameLayout.LayoutParams imLayoutParams = new FrameLayout.LayoutParams(
								(int)(diWidth * density),(int)(diHeight * density));
					// This is the gravity chosen through SetPosition; the context's default is
					// bottom centre.
					imLayoutParams.gravity = _ctx.ap;
					// View.setAlpha only exists from API 11, so on older devices the banner stays
					// opaque.
					if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)
						adView.setAlpha(0.8F);
					_ctx.getActivity().addContentView(adView, imLayoutParams);
					adView.setVisibility(View.VISIBLE);
					mad = adView;
				}
			}
			@Override
			public void onAdFailedToLoad(int errorCode) {
			}
		};
		adView.setAdListener(admob_listener);
		
	}

}
