/*
 * Closes itself when the seek bar is released at its maximum and snaps the bar back to 0
 * otherwise. Only the release is handled, so dragging needs no code.
 */
package com.green.banana.app.lockscreenpassword.passcode;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.SeekBar;

import com.green.banana.app.lockscreenpassword.R;

/**
 * The lock screen of type "4": the slider unlocks when it is dragged to its end, and goes back to
 * the start when it is let go earlier.
 */
public class UnlockSliderActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or requestWindowFeature throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_unlock_slider);
		SeekBar slider = (SeekBar) findViewById(R.id.slider_seekbar);
		slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// With a max of 100, a release at 100 finishes and a release at 99 resets to 0.
				if (seekBar.getProgress() >= seekBar.getMax()) {
					finish();
				} else {
					seekBar.setProgress(0);
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			}
		});
	}
}
