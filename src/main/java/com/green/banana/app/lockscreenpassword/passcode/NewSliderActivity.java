/*
 * Adds a NewSliderActivityMain fragment as the activity's whole content, only on first creation;
 * after a restore the fragment manager brings it back itself.
 */
package com.green.banana.app.lockscreenpassword.passcode;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * The lock screen of type "5": holds the sliding pager of NewSliderActivityMain, which sets up the
 * window itself, so no content view is set here.
 */
public class NewSliderActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The null check stops a second copy from being added when the activity is recreated.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, new NewSliderActivityMain()).commit();
			// Creates the fragment now, before anything builds the window it asks to be untitled.
			getSupportFragmentManager().executePendingTransactions();
		}
	}
}
