package com.startapp.android.publish.adsCommon;

import android.app.Activity;

/**
 * Stand-in for StartApp's starter (an ad service): there is nothing to start.
 */
public class StartAppSDK {
	public static void init(Activity activity, String developerId, String appId, boolean returnAds) {
	}
}
