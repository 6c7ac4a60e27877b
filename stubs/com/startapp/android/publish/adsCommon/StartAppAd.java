package com.startapp.android.publish.adsCommon;

import android.content.Context;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

/**
 * Stand-in for StartApp's interstitial (an ad service). It always has an ad at hand: a load makes it
 * ready, and a show uses it up and, since it shows nothing, displays and hides it at once.
 */
public class StartAppAd extends Ad {
	private boolean ready;

	public StartAppAd(Context context) {
	}

	public void loadAd() {
		ready = true;
	}

	public boolean isReady() {
		return ready;
	}

	public boolean showAd(AdDisplayListener listener) {
		if (!ready) {
			listener.adNotDisplayed(this);
			return false;
		}
		ready = false;
		listener.adDisplayed(this);
		// Hidden at once, not on the user's close.
		listener.adHidden(this);
		return true;
	}
}
