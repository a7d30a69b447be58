/*
 * Adds to the passcode unlock screen a static flag that is set true in every onResume and false in
 * onDestroy.
 */
package com.green.banana.app.lockscreenpassword.passcode;

/**
 * The lock screen of type "3": the passcode keypad, with a flag that tells while it shows.
 */
public class UnlockPassCodeIMGActivity extends UnlockPassCodeActivity {

	public static boolean isRunning = false;

	@Override
	protected void onResume() {
		super.onResume();
		// Set after super, and stays true through pause and stop until destroy.
		isRunning = true;
	}

	@Override
	protected void onDestroy() {
		isRunning = false;
		super.onDestroy();
	}
}
