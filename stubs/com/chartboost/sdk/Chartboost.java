// Stand-in for the Chartboost SDK (an ad service, not rebuilt). Per location it keeps a cached
// interstitial and a cached more-apps. A cache request finishes on the main looper, and succeeds
// only when the activity then has a connected network, else the delegate hears of the failure.
// Showing a cached ad uses it up; it shows until a back press closes it. Logged as "Chartboost".
package com.chartboost.sdk;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {

	public enum CBFramework {
		CBFrameworkAir
	}

	private static final String TAG = "Chartboost";
	private static Activity activity;
	private static ChartboostDelegate delegate;
	private static final Set<String> interstitials = new HashSet<String>();
	private static final Set<String> moreApps = new HashSet<String>();
	/** The location of the ad showing, or null; showingMoreApps tells its kind. */
	private static String showing;
	private static boolean showingMoreApps;

	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		Chartboost.activity = activity;
		delegate = new ChartboostDelegate();
		interstitials.clear();
		moreApps.clear();
		showing = null;
		Log.i(TAG, "started " + appId);
	}

	public static void setFramework(CBFramework framework) {
	}

	public static void setImpressionsUseActivities(boolean useActivities) {
	}

	public static void setLoggingLevel(CBLogging.Level level) {
	}

	public static void setDelegate(ChartboostDelegate delegate) {
		Chartboost.delegate = delegate;
	}

	public static void onCreate(Activity activity) {
		Log.i(TAG, "onCreate");
	}

	public static void onStart(Activity activity) {
		Log.i(TAG, "onStart");
	}

	public static void onResume(Activity activity) {
		Log.i(TAG, "onResume");
	}

	public static void onPause(Activity activity) {
		Log.i(TAG, "onPause");
	}

	public static void onStop(Activity activity) {
		Log.i(TAG, "onStop");
	}

	public static void onDestroy(Activity activity) {
		Log.i(TAG, "onDestroy");
	}

	public static void cacheInterstitial(String location) {
		cache(interstitials, location, false);
	}

	public static void cacheMoreApps(String location) {
		cache(moreApps, location, true);
	}

	private static void cache(final Set<String> cached, final String location, final boolean isMoreApps) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				NetworkInfo info = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
				if (info != null && info.isConnected()) {
					cached.add(location);
					Log.i(TAG, kind(isMoreApps) + " cached");
				} else if (isMoreApps) {
					Log.i(TAG, "more-apps failed to load");
					delegate.didFailToLoadMoreApps(location, CBError.CBImpressionError.INTERNET_UNAVAILABLE);
				} else {
					Log.i(TAG, "interstitial failed to load");
					delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.INTERNET_UNAVAILABLE);
				}
			}
		});
	}

	private static String kind(boolean isMoreApps) {
		return isMoreApps ? "more-apps" : "interstitial";
	}

	public static boolean hasInterstitial(String location) {
		return interstitials.contains(location);
	}

	public static boolean hasMoreApps(String location) {
		return moreApps.contains(location);
	}

	public static void showInterstitial(String location) {
		show(interstitials, location, false);
	}

	public static void showMoreApps(String location) {
		show(moreApps, location, true);
	}

	private static void show(Set<String> cached, String location, boolean isMoreApps) {
		if (cached.remove(location)) {
			showing = location;
			showingMoreApps = isMoreApps;
			Log.i(TAG, kind(isMoreApps) + " shown");
		}
	}

	/** Closes the ad showing and returns true, or returns false when none shows. */
	public static boolean onBackPressed() {
		if (showing == null) {
			return false;
		}
		String location = showing;
		showing = null;
		Log.i(TAG, kind(showingMoreApps) + " closed");
		if (showingMoreApps) {
			delegate.didDismissMoreApps(location);
		} else {
			delegate.didDismissInterstitial(location);
		}
		return true;
	}
}
