/*
 * Stand-in for the ad service's AdRequest: a request that asks for nothing, since no ad is
 * ever served.
 */
package com.google.android.gms.ads;

public class AdRequest {

	private AdRequest() {
	}

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
