package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's ad type (an ad service).
 */
public interface Ad {
}
