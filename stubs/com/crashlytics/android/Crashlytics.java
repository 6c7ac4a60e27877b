package com.crashlytics.android;

/**
 * Stand-in for Crashlytics, the crash-reporting kit: it reports nothing.
 */
public class Crashlytics {
}
