package com.chartboost.sdk;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for Chartboost (an ad service). It always has an ad at hand: caching a location makes its
 * interstitial ready, and showing one uses it up and, since it shows nothing, displays and closes it at once.
 */
public class Chartboost {
	private static final Set<String> cached = new HashSet<String>();
	private static ChartboostDelegate delegate;

	public static void startWithAppId(Activity activity, String appId, String appSignature) {
	}

	public static void setDelegate(ChartboostDelegate chartboostDelegate) {
		delegate = chartboostDelegate;
	}

	public static void onCreate(Activity activity) {
	}

	public static void onStart(Activity activity) {
	}

	/**
	 * Ready at once, unlike Chartboost, which loads over the network.
	 */
	public static void cacheInterstitial(String location) {
		cached.add(location);
		if (delegate != null) delegate.didCacheInterstitial(location);
	}

	public static boolean hasInterstitial(String location) {
		return cached.contains(location);
	}

	public static void showInterstitial(String location) {
		if (!cached.remove(location) || delegate == null) return;
		delegate.didDisplayInterstitial(location);
		delegate.didCloseInterstitial(location);
	}
}
