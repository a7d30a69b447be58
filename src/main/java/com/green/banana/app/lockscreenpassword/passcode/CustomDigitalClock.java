/*
 * Runs a self-reposting tick while attached. Each tick writes the time as "kk:mm" or "h:mm",
 * following the system's 24-hour setting, and then schedules itself for the next whole second.
 */
package com.green.banana.app.lockscreenpassword.passcode;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows the current time, kept current while the view is attached.
 */
public class CustomDigitalClock extends TextView {

	private final Runnable ticker = new Runnable() {
		@Override
		public void run() {
			long now = System.currentTimeMillis();
			setText(DateFormat.format(DateFormat.is24HourFormat(getContext()) ? "kk:mm" : "h:mm", now));
			// Example: when the time is 350 ms into a second, the next tick comes 650 ms later, on
			// the boundary, so a minute change shows within a second.
			postDelayed(this, 1000 - now % 1000);
		}
	};

	public CustomDigitalClock(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		ticker.run();
	}

	@Override
	protected void onDetachedFromWindow() {
		// Stops the loop that run() keeps reposting.
		removeCallbacks(ticker);
		super.onDetachedFromWindow();
	}
}
