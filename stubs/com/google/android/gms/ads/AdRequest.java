// Stand-in for Google Mobile Ads (an ad service, not rebuilt): a request for one ad, served only
// when the context has a connected network.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AdRequest {

	public static final int ERROR_CODE_NETWORK_ERROR = 2;

	private AdRequest() {
	}

	static boolean canBeServed(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
