// Stand-in for the StartApp SDK (an ad service, not rebuilt): its start-up, logged under the tag
// "StartApp".
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {

	public static void init(Context context, String devId, String appId) {
		Log.i("StartApp", "initialised for developer " + devId + ", app " + appId);
	}
}
