// Stand-in for the StartApp SDK (an ad service, not rebuilt): loadAd readies an ad and showAd
// shows the ready one and uses it up. Logged under the tag "StartApp".
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

	private boolean ready;

	public StartAppAd(Context context) {
	}

	public void loadAd() {
		ready = true;
		Log.i("StartApp", "ad ready");
	}

	public void showAd() {
		if (ready) {
			ready = false;
			Log.i("StartApp", "ad shown");
		}
	}

	public void onBackPressed() {
		Log.i("StartApp", "onBackPressed");
	}

	public void onResume() {
		Log.i("StartApp", "onResume");
	}
}
