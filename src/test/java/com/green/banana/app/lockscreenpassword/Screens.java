/*
 * Shared test helpers that act on the app through Robolectric's main looper and shadows. Each
 * action that posts work ends with idle() or idleFor(), so its effects are done before the caller
 * asserts. open and forgetStarted take intents off the queue of started activities, and
 * forgetStarted also clears started services. A test therefore calls newProcess first, then lockOn
 * before any screenOff, and opens screens in the order they were started.
 */
package com.green.banana.app.lockscreenpassword;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.preference.PreferenceActivity;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import net.brivivia.steve.randomkeypinunlock.listener.LockScreenReceiver;
import net.brivivia.steve.randomkeypinunlock.listener.LockScreenService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;

/**
 * What a user and the phone do to the app in the tests: taps, drags, broadcasts and calls.
 */
final class Screens {

	private Screens() {
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** The receiver's call listener lives once per process; each test is a new process. */
	static void newProcess() {
		// Set through reflection by field name, so the next broadcast registers a new listener;
		// the string must match the field in LockScreenReceiver.
		ReflectionHelpers.setStaticField(LockScreenReceiver.class, "phoneStateListener", null);
	}

	static void idle() {
		// Runs the tasks queued on the main looper without moving its clock.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void wait(Duration duration) {
		// Moves the looper clock forward by the duration and runs each task as it falls due.
		shadowOf(Looper.getMainLooper()).idleFor(duration);
	}

	/** Taps the settings entry with the given key, as a finger on its row does. */
	static void tapEntry(PreferenceActivity settings, String key) {
		ListView list = settings.getListView();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// The adapter's items are the Preference objects themselves, so identity comparison
			// finds the row.
			if (list.getAdapter().getItem(i) == settings.findPreference(key)) {
				list.performItemClick(null, i, i);
				idle();
				return;
			}
		}
		// Reached when the key is not a row of this list, for example a missing key.
		throw new AssertionError("no entry " + key);
	}

	/** Starts the activity that the app last asked for, as the system does. */
	static <T extends Activity> ActivityController<T> open(Class<T> expected) {
		// The intent is taken off the queue even when it turns out to be the wrong class.
		Intent started = shadowOf(app()).getNextStartedActivity();
		if (started == null || !expected.getName().equals(started.getComponent().getClassName())) {
			throw new AssertionError("expected " + expected.getSimpleName() + ", started " + started);
		}
		// Built with the started intent, so its extras reach the activity.
		return Robolectric.buildActivity(expected, started).setup();
	}

	/** Whether a text view on the activity's screen shows the text. */
	static boolean shows(Activity activity, String text) {
		ArrayList<View> found = new ArrayList<View>();
		// Searches the whole window from the decor view down, so a title bar's text counts too.
		activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		return !found.isEmpty();
	}

	/** Forgets the activities and services started so far. */
	static void forgetStarted() {
		// The empty body is intended: each test takes one intent off a queue. Because ||
		// short-circuits, services are taken only once the activity queue is empty, and the loop
		// ends when both queues are empty.
		while (shadowOf(app()).getNextStartedActivity() != null || shadowOf(app()).getNextStartedService() != null) {
		}
	}

	/**
	 * Turns the lock on with the lock type and starts its service. The receiver's call listener,
	 * registered on its first broadcast, is told at once that the phone is idle, and an idle phone
	 * shows the lock screen: the tests look at the broadcasts after that one.
	 */
	static void lockOn(String type) {
		// The lock type goes to PREFS, while the passcode lives in MY_PREFS and the on switch in
		// the default preferences.
		app().getSharedPreferences(MainPreferenceActivity.PREFS, Context.MODE_PRIVATE).edit()
				.putString("typelock", type).commit();
		PreferenceManager.getDefaultSharedPreferences(app()).edit().putBoolean("service_enabled", true).commit();
		// create() runs only the service's onCreate; no start command is sent.
		Robolectric.buildService(LockScreenService.class).create();
		screenOff();
		forgetStarted();
	}

	static void screenOff() {
		app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		// The broadcast is delivered through the main looper, so it takes effect only after
		// idle().
		idle();
	}

	/** A call changes state; the phone service tells every listener, in the order they came. */
	static void call(int state) {
		shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE)).setCallState(state, "5551234");
		idle();
	}

	/** Whether a lock screen's call listener is still registered with the phone service. */
	static boolean lockScreenListensForCalls() {
		// Calls the shadow's getListenersForFlags by name through reflection, asking for listeners
		// registered for call-state changes.
		Iterable<?> listeners = ReflectionHelpers.callInstanceMethod(
				shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE)), "getListenersForFlags",
				ReflectionHelpers.ClassParameter.from(int.class, PhoneStateListener.LISTEN_CALL_STATE));
		for (Object listener : listeners) {
			if (listener instanceof StateListener) {
				return true;
			}
		}
		return false;
	}

	/** Drags a finger along the points, given as x, y pairs in the view. */
	static void drag(View view, float... points) {
		// One down time for the whole gesture, so all its events form a single stream.
		long down = SystemClock.uptimeMillis();
		// Index of the last x. The points must come in x, y pairs, at least one pair. For example
		// drag(v, 10, y, 300, y) sends DOWN at (10, y), MOVE at (300, y) and UP at (300, y).
		int last = points.length - 2;
		for (int i = 0; i <= last; i += 2) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
			touch(view, down, action, points[i], points[i + 1]);
		}
		touch(view, down, MotionEvent.ACTION_UP, points[last], points[last + 1]);
		idle();
	}

	private static void touch(View view, long down, int action, float x, float y) {
		// Meta state 0; the event is returned to the pool once dispatched.
		MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Draws the cells, numbered 0 to 8 row by row, on a laid-out pattern view. */
	static void drawPattern(LockPatternView view, int... cells) {
		float[] points = new float[cells.length * 2];
		for (int i = 0; i < cells.length; i++) {
			// Centre of the cell's square; for example cell 5 is column 2 and row 1, giving x =
			// 2.5 × width / 3 and y = 1.5 × height / 3.
			points[2 * i] = (cells[i] % 3 + 0.5f) * view.getWidth() / 3;
			points[2 * i + 1] = (cells[i] / 3 + 0.5f) * view.getHeight() / 3;
		}
		drag(view, points);
	}
}
