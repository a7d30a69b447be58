/*
 * Reads buttonColor and shadowColor from XML, using white and gray when they are absent, and
 * paints two centred circles before the button's own text drawing. Clearing the background leaves
 * only these circles behind the text. The setters update the paints and redraw.
 */
package com.green.banana.app.lockscreenpassword.passcode;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.Button;

import com.green.banana.app.lockscreenpassword.R;

/**
 * The keypad's round button: a circle in the button colour over a ring in the shadow colour,
 * with its text on top.
 */
public class CircularButton extends Button {

	private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int buttonColor;

	public CircularButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularButton);
		setButtonColor(a.getColor(R.styleable.CircularButton_buttonColor, Color.WHITE));
		setShadowColor(a.getColor(R.styleable.CircularButton_shadowColor, Color.GRAY));
		// The TypedArray is recycled once both colours are read and never used after.
		a.recycle();
		// With a null background the platform's default button background does not draw under the
		// circles.
		setBackground(null);
	}

	public int getButtonColor() {
		return buttonColor;
	}

	public void setButtonColor(int color) {
		buttonColor = color;
		circlePaint.setColor(color);
		invalidate();
	}

	public void setShadowColor(int color) {
		shadowPaint.setColor(color);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The radius is half the shorter side. A 120 x 100 button gets a shadow circle of radius
		// 50 and a face of radius 45, which leaves a 5-pixel ring.
		float radius = Math.min(getWidth(), getHeight()) / 2f;
		canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, shadowPaint);
		canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius * 0.9f, circlePaint);
		// Drawn after the circles, so the text sits on top.
		super.onDraw(canvas);
	}
}
