/*
 * Stand-in for the ad service's AdListener. No ad is ever served, so the stand-ins never call it.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}
}
