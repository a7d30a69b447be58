/*
 * Finishes the given activity whenever the call state turns to ringing; idle and off-hook change
 * nothing. It only hears changes after it has been registered with a TelephonyManager.
 */
package com.green.banana.app.lockscreenpassword;

import android.app.Activity;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Closes a lock screen when a call rings, so that the call can be answered. LockScreenReceiver
 * brings the lock screen back when the call ends.
 */
public class StateListener extends PhoneStateListener {

	private final Activity activity;

	public StateListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onCallStateChanged(int state, String incomingNumber) {
		super.onCallStateChanged(state, incomingNumber);
		// The incoming number is passed on to super but not used here.
		if (state == TelephonyManager.CALL_STATE_RINGING) {
			activity.finish();
		}
	}
}
