// Stand-in for Umeng analytics (a reporting service, not rebuilt): logs the app key under the
// tag "Umeng".
package com.umeng.analytics;

import android.util.Log;

public class AnalyticsConfig {

	public static void setAppkey(String appkey) {
		Log.i("Umeng", "app key " + appkey);
	}
}
