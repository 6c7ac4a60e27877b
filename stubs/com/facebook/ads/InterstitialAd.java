package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Facebook Audience Network's interstitial (an ad service). It always has an ad at hand:
 * a load makes it ready, and a show uses it up and, since it shows nothing, displays and dismisses it at once.
 */
public class InterstitialAd implements Ad {
	private InterstitialAdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context, String placementId) {
	}

	public void setAdListener(InterstitialAdListener adListener) {
		listener = adListener;
	}

	public void loadAd() {
		loaded = true;
		if (listener != null) listener.onAdLoaded(this);
	}

	public boolean isAdLoaded() {
		return loaded;
	}

	public boolean show() {
		if (!loaded) return false;
		loaded = false;
		if (listener != null) {
			listener.onInterstitialDisplayed(this);
			// Dismissed at once, not when the user closes it.
			listener.onInterstitialDismissed(this);
		}
		return true;
	}
}
