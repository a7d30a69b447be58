/*
 * Moves the zip image down with the finger by setting its translation to the raw screen distance
 * from touch-down. On release beyond half the display height the activity finishes; otherwise the
 * zip snaps back.
 */
package com.green.banana.app.lockscreenpassword.passcode;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import com.green.banana.app.lockscreenpassword.R;

/**
 * The lock screen of type "6": the zip follows the finger down; pulled past half the screen's
 * height it unlocks, let go earlier it goes back up.
 */
public class ZipanimtionActivity extends Activity {

	/**
	 * Raw Y at touch-down, kept between the events of one stroke.
	 */
	private float startY;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_lockscreen);
		findViewById(R.id.zipImageView).setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View zip, MotionEvent event) {
				// Raw coordinates are used because the view itself moves, and view-relative Y
				// would shift with it. The value is clamped at 0 so an upward drag never lifts the
				// zip above its place. On ACTION_DOWN it is computed from the previous stroke's
				// startY but is not used.
				float pulled = Math.max(0, event.getRawY() - startY);
				switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					startY = event.getRawY();
					break;
				case MotionEvent.ACTION_MOVE:
					zip.setTranslationY(pulled);
					break;
				case MotionEvent.ACTION_UP:
					// On a 1920-pixel display the threshold is 960, so a 1000-pixel pull finishes
					// and a 900-pixel pull snaps back.
					if (pulled > getResources().getDisplayMetrics().heightPixels / 2) {
						finish();
					} else {
						zip.setTranslationY(0);
					}
					break;
				}
				// Returning true keeps the move and up events of the stroke coming.
				return true;
			}
		});
	}
}
