package com.dradebex.bestphotoframes;

import android.content.Intent;
import android.graphics.drawable.Drawable;

/**
 * Holds the crop option information
 */
public class CropOption {
	/**
	 * Plain holder; every field is public and may be null.
	 */
	public CharSequence title; // Option text
	public Drawable icon; // Option icon
	public Intent appIntent; // Actual intent with details
}
