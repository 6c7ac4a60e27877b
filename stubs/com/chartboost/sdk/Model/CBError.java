package com.chartboost.sdk.Model;

/**
 * Stand-in for Chartboost's errors (an ad service): the stand-in never fails, so it names none.
 */
public class CBError {
	/**
	 * No constants, unlike Chartboost's enum of impression errors.
	 */
	public enum CBImpressionError {
	}
}
