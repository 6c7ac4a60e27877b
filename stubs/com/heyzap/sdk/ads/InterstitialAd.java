package com.heyzap.sdk.ads;

import android.app.Activity;

/**
 * Stand-in for Heyzap's interstitial (an ad service). It always has an ad at hand: a fetch makes it
 * available, and a display uses it up, showing nothing.
 */
public class InterstitialAd {
	private static boolean available;

	public static boolean isAvailable() {
		return available;
	}

	public static void fetch() {
		available = true;
	}

	public static void display(Activity activity) {
		available = false;
	}
}
