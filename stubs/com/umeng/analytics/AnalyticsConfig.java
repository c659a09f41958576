// Stand-in for Umeng analytics (a reporting service, not rebuilt): keeps the app key, logged
// under the tag "Umeng".
package com.umeng.analytics;

import android.util.Log;

public class AnalyticsConfig {

	private static String appkey;

	public static void setAppkey(String appkey) {
		AnalyticsConfig.appkey = appkey;
		Log.i("Umeng", "app key " + appkey);
	}
}
