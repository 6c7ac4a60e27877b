package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's load error (an ad service): the stand-in never fails.
 */
public class AdError {
}
