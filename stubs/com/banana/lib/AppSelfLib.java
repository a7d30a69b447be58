/*
 * Stand-in for the maker's store-promotion library: opens the store's search for the maker's
 * apps and shows no rating prompt.
 */
package com.banana.lib;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AppSelfLib {

	public static final String MORE_APPS_URI = "market://search?q=com.green.banana";

	public static void openGooglePlayNewApp(Context context) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MORE_APPS_URI)));
	}

	public static void showRateActivity(Context context, int launchCount) {
	}
}
