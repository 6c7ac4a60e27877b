package com.startapp.android.publish.ads.nativead;

/**
 * Stand-in for StartApp's native ad details (an ad service): only the type is used.
 */
public class NativeAdDetails {
}
