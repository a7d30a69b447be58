/*
 * Tests for the slider, swipe, zip and saving screens. Each lock test stores a lock type, sends a
 * screen-off and opens the activity that follows. It then drags a finger short of the point that
 * unlocks and past it, checking that the lock stays open or finishes.
 */
package com.green.banana.app.lockscreenpassword;

import static com.green.banana.app.lockscreenpassword.Screens.app;
import static com.green.banana.app.lockscreenpassword.Screens.drag;
import static com.green.banana.app.lockscreenpassword.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.green.banana.app.lockscreenpassword.passcode.NewSliderActivity;
import com.green.banana.app.lockscreenpassword.passcode.UnlockSliderActivity;
import com.green.banana.app.lockscreenpassword.passcode.ZipanimtionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class SliderZipSavingTest {

	@Before
	public void newProcess() {
		Screens.newProcess();
	}

	private static void screenOffWithLockType(String type) {
		// lockOn clears the start from its own screen-off, so the next screen-off starts the
		// activity the test opens.
		Screens.lockOn(type);
		Screens.screenOff();
	}

	@Test
	public void newSliderShowsDateAndClockOnTheBackgroundAndASwipeUnlocks() throws IOException {
		app().getSharedPreferences(MainPreferenceActivity.MY_PREFS, Context.MODE_PRIVATE).edit()
				.putString("imagebackground", "bg7.jpg").commit();
		screenOffWithLockType("5");
		NewSliderActivity lock = open(NewSliderActivity.class).get();
		ViewPager pager = (ViewPager) lock.findViewById(R.id.pagerSlider);
		View page = pager.getChildAt(0);
		// The app name appears nowhere on the window, so the slider shows no title.
		assertFalse(Screens.shows(lock, app().getString(R.string.app_name)));

		String date = ((TextView) page.findViewById(R.id.Newdatetime)).getText().toString();
		// The date line must begin with the current year followed by "/".
		assertTrue(date, date.startsWith(Calendar.getInstance().get(Calendar.YEAR) + "/"));
		String time = ((TextView) page.findViewById(R.id.CustomdigitalClock)).getText().toString();
		assertTrue(time, time.matches("\\d{1,2}:\\d\\d"));
		BitmapDrawable background = (BitmapDrawable) lock.findViewById(R.id.Newslidetounlock).getBackground();
		// The background set on the slider view must decode to the same pixels as the asset named
		// in MY_PREFS.
		assertTrue(background.getBitmap().sameAs(
				BitmapFactory.decodeStream(app().getAssets().open("imagebackground/bg7.jpg"))));
		assertFalse(lock.isFinishing());

		float y = pager.getHeight() / 2f;
		// A left-to-right swipe across the pager's middle, from x 10 to 300.
		drag(pager, 10, y, 60, y, 120, y, 200, y, 300, y);
		assertTrue(lock.isFinishing());
	}

	@Test
	public void ringingCallClosesTheNewSlider() {
		screenOffWithLockType("5");
		ActivityController<NewSliderActivity> screen = open(NewSliderActivity.class);
		Screens.call(TelephonyManager.CALL_STATE_RINGING);
		assertTrue(screen.get().isFinishing());

		// The later idle and ringing states reach a lock that is already destroyed; the test
		// passes only if nothing throws.
		screen.pause().stop().destroy();
		Screens.call(TelephonyManager.CALL_STATE_IDLE);
		Screens.call(TelephonyManager.CALL_STATE_RINGING);
	}

	@Test
	public void sliderUnlocksOnlyWhenDraggedToTheEnd() {
		// Lock type "4" is expected to bring up the seek-bar slider.
		screenOffWithLockType("4");
		UnlockSliderActivity lock = open(UnlockSliderActivity.class).get();
		SeekBar slider = (SeekBar) lock.findViewById(R.id.slider_seekbar);
		float y = slider.getHeight() / 2f;
		// The touch starts where the track begins, after the left padding.
		float start = slider.getPaddingLeft();

		drag(slider, start, y, slider.getWidth() / 2f, y);
		assertFalse(lock.isFinishing());
		// A release halfway must spring the thumb back to 0.
		assertEquals(0, slider.getProgress());

		drag(slider, start, y, slider.getWidth() / 2f, y, slider.getWidth(), y);
		assertTrue(lock.isFinishing());
	}

	@Test
	public void zipUnlocksOnlyWhenPulledPastHalfTheScreen() {
		screenOffWithLockType("6");
		ZipanimtionActivity lock = open(ZipanimtionActivity.class).get();
		View zip = lock.findViewById(R.id.zipImageView);
		// Screen height in pixels, the measure the zip is pulled against.
		float height = app().getResources().getDisplayMetrics().heightPixels;

		drag(zip, 10, 10, 10, height / 4, 10, height * 0.4f);
		assertFalse(lock.isFinishing());
		// A pull to 0.4 of the height is released and the zip goes back to zero translation.
		assertEquals(0f, zip.getTranslationY(), 0f);

		drag(zip, 10, 10, 10, height / 4, 10, height * 0.6f);
		assertTrue(lock.isFinishing());
	}

	@Test
	public void savingConfigurationShowsItsTextAndClosesItself() throws InterruptedException {
		SavingConfigActivity saving = Robolectric.buildActivity(SavingConfigActivity.class).setup().get();
		assertTrue(Screens.shows(saving, app().getString(R.string.saveing_configure)));
		assertFalse(saving.isFinishing());

		// Real time passes here, but the looper clock does not and no idle() runs. The screen must
		// close without any looper task being run.
		Thread.sleep(1500);
		assertTrue(saving.isFinishing());
	}
}
