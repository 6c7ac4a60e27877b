package com.facebook.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for Facebook Audience Network's banner (an ad service): a text that says which banner it is.
 * A load always succeeds.
 */
public class AdView extends TextView implements Ad {
	private AdListener listener;

	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
		setText("Facebook banner");
		setGravity(Gravity.CENTER);
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	/**
	 * No network here: loads at once, unlike Facebook.
	 */
	public void loadAd() {
		if (listener != null) listener.onAdLoaded(this);
	}

	public void destroy() {
	}
}
