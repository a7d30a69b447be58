/*
 * Stand-in for the ad service's full-screen InterstitialAd. No ad is ever served: it never
 * loads, so isLoaded() is false, show() shows nothing and the listener is never called.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
	}

	public void loadAd(AdRequest request) {
	}

	public boolean isLoaded() {
		// Fixed false; the library's turns true once loaded.
		return false;
	}

	public void show() {
	}
}
