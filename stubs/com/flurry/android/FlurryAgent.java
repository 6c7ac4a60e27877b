package com.flurry.android;

import android.content.Context;

/**
 * Stand-in for Flurry, the analytics service: it records nothing.
 */
public class FlurryAgent {
	public static void init(Context context, String apiKey) {
	}
}
