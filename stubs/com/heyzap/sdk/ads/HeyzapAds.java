package com.heyzap.sdk.ads;

import android.app.Activity;

/**
 * Stand-in for Heyzap's starter (an ad service): there is nothing to start.
 */
public class HeyzapAds {
	public static void start(String publisherId, Activity activity) {
	}
}
