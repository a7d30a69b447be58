/*
 * Starts an endless alpha animation when attached and clears it when detached, so the text pulses
 * only while it is in a window.
 */
package com.green.banana.app.lockscreenpassword.passcode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

/**
 * A text that fades in and out while it is shown, for the "slide to unlock" hint.
 */
public class MyTextViewFlashing extends TextView {

	public MyTextViewFlashing(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Fades from full to 20% opacity in 800 ms, and REVERSE plays it back up, so one full
		// pulse takes 1.6 seconds.
		Animation flashing = new AlphaAnimation(1f, 0.2f);
		flashing.setDuration(800);
		flashing.setRepeatMode(Animation.REVERSE);
		flashing.setRepeatCount(Animation.INFINITE);
		startAnimation(flashing);
	}

	@Override
	protected void onDetachedFromWindow() {
		// Clearing ends the infinite repeat, and the view draws at full alpha again.
		clearAnimation();
		super.onDetachedFromWindow();
	}
}
