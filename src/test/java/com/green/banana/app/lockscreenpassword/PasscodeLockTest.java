/*
 * Robolectric tests that drive the passcode side of the app the way a user and the phone would.
 * They cover creating a passcode when the lock is switched on, refusing bad passcodes, starting
 * and stopping the lock service, and changing the passcode. They also cover the lock screens that
 * a screen-off, a boot or a call brings up. Every step goes through the Screens helpers, and each
 * Screens.open call takes the next started activity off Robolectric's queue, so the tests must
 * open screens in the order the app started them.
 */
package com.green.banana.app.lockscreenpassword;

import static com.green.banana.app.lockscreenpassword.Screens.app;
import static com.green.banana.app.lockscreenpassword.Screens.call;
import static com.green.banana.app.lockscreenpassword.Screens.idle;
import static com.green.banana.app.lockscreenpassword.Screens.open;
import static com.green.banana.app.lockscreenpassword.Screens.screenOff;
import static com.green.banana.app.lockscreenpassword.Screens.tapEntry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.green.banana.app.lockscreenpassword.passcode.ActivityPassCodeChange;
import com.green.banana.app.lockscreenpassword.passcode.ActivityPassCodeNew;
import com.green.banana.app.lockscreenpassword.passcode.UnlockPassCodeActivity;
import com.green.banana.app.lockscreenpassword.passcode.UnlockPassCodeIMGActivity;

import net.brivivia.steve.randomkeypinunlock.listener.LockScreenService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PasscodeLockTest {

	private ActivityController<MainPreferenceActivity> screen;
	private MainPreferenceActivity settings;

	@Before
	public void startSettings() {
		// Static fields live across tests in the same JVM, so the receiver's call listener is
		// reset before any screen is built.
		Screens.newProcess();
		// setup() runs create, start and resume, so the preference list has rows that tapEntry can
		// click.
		screen = Robolectric.buildActivity(MainPreferenceActivity.class).setup();
		settings = screen.get();
	}

	/**
	 * Gives null when nothing was saved; several tests rely on that to prove a refused entry left
	 * no passcode.
	 */
	private String storedPasscode() {
		return app().getSharedPreferences(MainPreferenceActivity.MY_PREFS, Context.MODE_PRIVATE)
				.getString("password", null);
	}

	private boolean lockSwitch() {
		// Reads the checkbox as the settings screen shows it, not the stored preference.
		return ((CheckBoxPreference) settings.findPreference("service_enabled")).isChecked();
	}

	private Intent startedService() {
		// Each call takes one intent off the queue of started services; once the queue is empty it
		// gives null.
		return shadowOf(app()).getNextStartedService();
	}

	/**
	 * setText replaces the whole field, so fields the test does not retype keep their earlier
	 * text.
	 */
	private static void type(android.app.Activity screen, int field, String text) {
		((EditText) screen.findViewById(field)).setText(text);
	}

	private static void tapOk(android.app.Activity screen) {
		screen.findViewById(R.id.ok).performClick();
		// Lets the click's posted work run, such as toasts, activity starts and preference writes,
		// before the test asserts anything.
		idle();
	}

	private void storePasscode(String passcode) {
		// commit() writes synchronously, so the activities see the passcode at once.
		app().getSharedPreferences(MainPreferenceActivity.MY_PREFS, Context.MODE_PRIVATE).edit()
				.putString("password", passcode).commit();
	}

	private void lockOnWithService(String type) {
		// A known code, so the lock-screen tests can type "1234" to unlock.
		storePasscode("1234");
		Screens.lockOn(type);
	}

	private static void tapDigits(UnlockPassCodeActivity lock, String digits) {
		for (char digit : digits.toCharArray()) {
			// Indexes by the digit's offset from '0'; for example '7' - '0' = 7 picks seven_btn. A
			// non-digit character would fall outside the array and throw.
			int id = new int[] { R.id.zero_btn, R.id.one_btn, R.id.two_btn, R.id.three_btn, R.id.four_btn,
					R.id.five_btn, R.id.six_btn, R.id.seven_btn, R.id.eight_btn, R.id.nine_btn }[digit - '0'];
			// The lock screens' buttons are looked up in wrapperView rather than in the activity's
			// content view.
			lock.wrapperView.findViewById(id).performClick();
		}
	}

	@Test
	public void lockSwitchWithoutPasscodeCreatesOne() {
		tapEntry(settings, "service_enabled");
		ActivityPassCodeNew create = open(ActivityPassCodeNew.class).get();

		type(create, R.id.password, "1234");
		type(create, R.id.passwordconfirm, "1234");
		tapOk(create);

		assertEquals("1234", storedPasscode());
		assertEquals(LockScreenService.class.getName(), startedService().getComponent().getClassName());
		assertTrue(create.isFinishing());
		// Passes the settings screen through pause and resume, as happens on returning from the
		// create screen, before its checkbox is read.
		screen.pause().resume();
		assertTrue(lockSwitch());
	}

	@Test
	public void emptyOrUnequalNewPasscodesAreRefused() {
		tapEntry(settings, "service_enabled");
		ActivityPassCodeNew create = open(ActivityPassCodeNew.class).get();

		// First tap with both fields empty. Only the latest toast is checked below, so the one
		// from this tap is not.
		tapOk(create);
		type(create, R.id.password, "1234");
		type(create, R.id.passwordconfirm, "1243");
		tapOk(create);

		assertNull(storedPasscode());
		assertFalse(create.isFinishing());
		assertEquals(app().getString(R.string.password_try_again), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void lockSwitchStopsAndStartsTheService() {
		// With a passcode already stored, the switch starts the service directly, and no create
		// screen is expected.
		storePasscode("1234");
		tapEntry(settings, "service_enabled");
		assertEquals(LockScreenService.class.getName(), startedService().getComponent().getClassName());

		tapEntry(settings, "service_enabled");
		assertFalse(lockSwitch());
		assertEquals(LockScreenService.class.getName(),
				shadowOf(app()).getNextStoppedService().getComponent().getClassName());
		// The start at 132 was already taken off the queue, so null means switching off started
		// nothing new.
		assertNull(startedService());
	}

	@Test
	public void passwordEntryChangesTheStoredPasscode() {
		storePasscode("1234");
		tapEntry(settings, "button");
		ActivityPassCodeChange change = open(ActivityPassCodeChange.class).get();

		type(change, R.id.passwordold, "9999");
		type(change, R.id.passwordnew, "5678");
		type(change, R.id.passwordnewconfirm, "5678");
		tapOk(change);
		assertEquals("1234", storedPasscode());
		assertEquals(app().getString(R.string.error_password), ShadowToast.getTextOfLatestToast());

		type(change, R.id.passwordold, "1234");
		// The new field still holds "5678" from the first try, so only the confirmation differs
		// here.
		type(change, R.id.passwordnewconfirm, "5679");
		tapOk(change);
		assertEquals("1234", storedPasscode());

		// Only the confirmation is corrected. The old and new fields keep "1234" and "5678".
		type(change, R.id.passwordnewconfirm, "5678");
		tapOk(change);
		assertEquals("5678", storedPasscode());
		assertTrue(change.isFinishing());
	}

	@Test
	public void screenOffOpensThePasscodeLockThatTheRightCodeCloses() {
		// Lock type "3" is expected to bring up the image passcode screen.
		lockOnWithService("3");
		screenOff();
		ActivityController<UnlockPassCodeIMGActivity> screen = open(UnlockPassCodeIMGActivity.class);
		UnlockPassCodeIMGActivity lock = screen.get();
		assertTrue(UnlockPassCodeIMGActivity.isRunning);
		assertTrue(Screens.lockScreenListensForCalls());

		tapDigits(lock, "1234");

		assertTrue(lock.isFinishing());
		// finish() alone does not run onDestroy under Robolectric, so the controller drives the
		// rest of the lifecycle. Only after destroy must the flag clear and the call listener be
		// unregistered.
		screen.pause().stop().destroy();
		assertFalse(UnlockPassCodeIMGActivity.isRunning);
		assertFalse(Screens.lockScreenListensForCalls());
	}

	@Test
	public void settingsScreenKeepsTheStoredPasscodeOutOfTheLog() {
		storePasscode("8642");
		// A second settings screen, built after the passcode exists. The scan also covers the logs
		// of the screen built in @Before.
		Robolectric.buildActivity(MainPreferenceActivity.class).setup();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			// String.valueOf guards against log items whose message is null.
			assertFalse(item.msg, String.valueOf(item.msg).contains("8642"));
		}
	}

	@Test
	public void wrongCodeClearsAndVibratesAndBackDoesNotLeave() {
		// Lock type "2" is expected to bring up the plain passcode screen.
		lockOnWithService("2");
		screenOff();
		UnlockPassCodeActivity lock = open(UnlockPassCodeActivity.class).get();
		TextView field = (TextView) lock.wrapperView.findViewById(R.id.editText1);

		tapDigits(lock, "12");
		assertEquals("12", field.getText().toString());
		// Together with "12" this makes the wrong four-digit code "1235".
		tapDigits(lock, "35");
		lock.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		lock.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// Neither the back key events nor onBackPressed may finish the lock.
		lock.onBackPressed();

		assertEquals("", field.getText().toString());
		// The shadow vibrator reports the duration of the last vibrate request, which must be 500
		// ms.
		assertEquals(500, shadowOf((android.os.Vibrator) app().getSystemService(Context.VIBRATOR_SERVICE))
				.getMilliseconds());
		assertFalse(lock.isFinishing());
		tapDigits(lock, "1234");
		assertTrue(lock.isFinishing());
	}

	@Test
	public void screenOffOpensNothingWhileTheLockIsOff() {
		lockOnWithService("3");
		// The service is running, but the switch reads off, so the screen-off below must start no
		// activity. lockOn already cleared earlier starts.
		PreferenceManager.getDefaultSharedPreferences(app()).edit().putBoolean("service_enabled", false).commit();
		screenOff();
		assertNull(shadowOf(app()).getNextStartedActivity());
	}

	@Test
	public void bootStartsServiceAndLockAfterTwentySeconds() {
		lockOnWithService("3");
		final boolean[] broadcastEnded = { false };
		// The final receiver runs only once the ordered broadcast has ended, so it shows how long
		// the app's boot handling holds the broadcast.
		app().sendOrderedBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED), null, new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				broadcastEnded[0] = true;
			}
		}, null, 0, null, null);
		// idleFor moves the looper clock forward and runs only the tasks that fall due. At 19 s
		// nothing may have started yet.
		Screens.wait(Duration.ofSeconds(19));
		assertNull(startedService());
		assertNull(shadowOf(app()).getNextStartedActivity());
		assertFalse("the broadcast must last until the lock has started", broadcastEnded[0]);

		// One more second reaches 20 s, when the service, the lock and the end of the broadcast
		// must all have happened.
		Screens.wait(Duration.ofSeconds(1));
		assertEquals(LockScreenService.class.getName(), startedService().getComponent().getClassName());
		open(UnlockPassCodeIMGActivity.class);
		assertTrue(broadcastEnded[0]);
	}

	@Test
	public void ringingCallStepsTheLockAsideAndItsEndBringsItBack() {
		lockOnWithService("3");
		screenOff();
		UnlockPassCodeIMGActivity lock = open(UnlockPassCodeIMGActivity.class).get();
		// Clears the starts from this screen-off, so the asserts below see only what the calls
		// cause.
		Screens.forgetStarted();

		call(TelephonyManager.CALL_STATE_RINGING);
		assertTrue(lock.isFinishing());
		assertEquals(LockScreenService.class.getName(),
				shadowOf(app()).getNextStoppedService().getComponent().getClassName());

		// When the call ends, the phone is idle again and the test expects a new lock screen and a
		// restarted service.
		call(TelephonyManager.CALL_STATE_IDLE);
		open(UnlockPassCodeIMGActivity.class);
		assertEquals(LockScreenService.class.getName(), startedService().getComponent().getClassName());
	}
}
