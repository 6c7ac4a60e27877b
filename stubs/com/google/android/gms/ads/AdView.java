package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for AdMob's banner (an ad service): a text that says which banner it is. A load always succeeds.
 */
public class AdView extends TextView {
	private AdListener listener;

	public AdView(Context context) {
		super(context);
		setText("AdMob banner");
		setGravity(Gravity.CENTER);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdListener(AdListener adListener) {
		listener = adListener;
	}

	/**
	 * Loaded at once; AdMob loads over the network.
	 */
	public void loadAd(AdRequest request) {
		if (listener != null) listener.onAdLoaded();
	}

	public void destroy() {
	}
}
