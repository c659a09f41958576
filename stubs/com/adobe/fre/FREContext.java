// Stand-in for the AIR runtime's extension API (the host): an extension context. The host hands
// it the game's activity and receives its status events, which are logged under the tag "AIR".
package com.adobe.fre;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

public abstract class FREContext {

	private Activity activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	/** Called by the host before any function of this context runs. */
	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public Activity getActivity() {
		return activity;
	}

	public void dispatchStatusEventAsync(String code, String level) throws IllegalArgumentException, IllegalStateException {
		Log.i("AIR", "status event " + code + " / " + level);
	}
}
