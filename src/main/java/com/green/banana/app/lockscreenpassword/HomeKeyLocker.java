/*
 * Adds an empty, untouchable, unfocusable full-screen system-alert view over an activity's window
 * and later removes it. The overlay field both holds that view and marks whether one is added, so
 * that lock and unlock pair up.
 */
package com.green.banana.app.lockscreenpassword;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;

/**
 * Holds the home key while a lock screen shows, by an overlay window over the activity. The
 * overlay takes no touches, so they reach the activity below it.
 */
public class HomeKeyLocker {

	private WindowManager windowManager;
	private View overlay;

	public void lock(Activity activity) {
		// A second lock while the overlay is up does nothing, so only one view is ever added and a
		// single unlock removes it.
		if (overlay != null) {
			return;
		}
		windowManager = activity.getWindowManager();
		overlay = new View(activity);
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
				WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
						| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
						| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
						| WindowManager.LayoutParams.FLAG_FULLSCREEN,
				PixelFormat.TRANSLUCENT);
		windowManager.addView(overlay, params);
	}

	public void unlock() {
		if (overlay != null) {
			windowManager.removeView(overlay);
			// Clearing the field lets a later lock add a fresh overlay, possibly for another
			// activity.
			overlay = null;
		}
	}
}
