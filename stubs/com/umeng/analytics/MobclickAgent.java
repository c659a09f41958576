// Stand-in for Umeng analytics (a reporting service, not rebuilt): session reports, logged under
// the tag "Umeng".
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

	public static void onResume(Context context) {
		Log.i("Umeng", "onResume");
	}

	public static void onPause(Context context) {
		Log.i("Umeng", "onPause");
	}

	public static void onKillProcess(Context context) {
		Log.i("Umeng", "onKillProcess");
	}
}
