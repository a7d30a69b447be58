/*
 * Tests for the pattern lock: the strength label on the edit screen, the confirm and old-pattern
 * screens, the options menu, the pattern unlock screen and the strength meter. Cells are numbered
 * 0 to 8 row by row. The helpers turn these numbers into Cell(row, column) lists, store them
 * through ComplexPreferences wrapped in ListCellComplexPref, and read them back as digit strings.
 * A new pattern first goes to the confirm store and reaches the main store only after it is drawn
 * again.
 */
package com.green.banana.app.lockscreenpassword;

import static com.green.banana.app.lockscreenpassword.Screens.app;
import static com.green.banana.app.lockscreenpassword.Screens.drawPattern;
import static com.green.banana.app.lockscreenpassword.Screens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.green.banana.app.lockscreenpassword.LockPatternView.Cell;
import com.green.banana.app.lockscreenpassword.LockStrengthMeter.Strength;

import net.brivivia.steve.randomkeypinunlock.listener.LockScreenService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PatternLockTest {

	@Before
	public void newProcess() {
		Screens.newProcess();
	}

	private static List<Cell> cells(int... numbers) {
		List<Cell> cells = new ArrayList<Cell>();
		for (int number : numbers) {
			// Row is number / 3 and column is number % 3; for example 5 gives Cell(1, 2) and 7
			// gives Cell(2, 1).
			cells.add(new Cell(number / 3, number % 3));
		}
		return cells;
	}

	private static void store(String file, String key, int... numbers) {
		ListCellComplexPref wrapped = new ListCellComplexPref();
		wrapped.setListFileInfo(cells(numbers));
		ComplexPreferences store = ComplexPreferences.getComplexPreferences(app(), file, Context.MODE_PRIVATE);
		store.putObject(key, wrapped);
		// commit() writes synchronously, so a screen built next reads the pattern.
		store.commit();
	}

	private static String stored(String file, String key) {
		ListCellComplexPref wrapped = ComplexPreferences.getComplexPreferences(app(), file, Context.MODE_PRIVATE)
				.getObject(key, ListCellComplexPref.class);
		// No object under the key means no pattern was saved; the asserts use null for that.
		if (wrapped == null) {
			return null;
		}
		StringBuilder numbers = new StringBuilder();
		for (Cell cell : wrapped.getListFileInfo()) {
			// The reverse of cells(): for example (0,0), (1,1), (2,2) read as "048".
			numbers.append(cell.getRow() * 3 + cell.getColumn());
		}
		return numbers.toString();
	}

	private static String mainPattern() {
		// The main pattern lives in the file and key named by these constants; the confirm copy
		// uses the _CONFIRM names.
		return stored(ActCode.PREFERENCE_LIST_SHARE_CLOUD_FILE_KEY, ActCode.PREFERENCE_LIST_SHARE_CLOUD_FILE_VALUE);
	}

	private static void storeMainPattern(int... numbers) {
		store(ActCode.PREFERENCE_LIST_SHARE_CLOUD_FILE_KEY, ActCode.PREFERENCE_LIST_SHARE_CLOUD_FILE_VALUE, numbers);
	}

	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void editShowsStrengthWhileDrawingAndSavesForConfirmation() {
		LockScreenEditActivity edit = Robolectric.buildActivity(LockScreenEditActivity.class).setup().get();
		LockPatternView view = (LockPatternView) edit.findViewById(R.id.patternedit);

		drawPattern(view, 0, 1, 2);
		// The label follows the cell count of the pattern just drawn: 3 cells read Weak, 6 Good, 8
		// Excellent and 4 Average.
		assertEquals("Weak", text(edit, R.id.resultedit));
		drawPattern(view, 0, 1, 2, 5, 4, 3);
		assertEquals("Good", text(edit, R.id.resultedit));
		drawPattern(view, 0, 1, 2, 5, 4, 3, 6, 7);
		assertEquals("Excellent", text(edit, R.id.resultedit));
		drawPattern(view, 6, 3, 0, 1);
		assertEquals("Average", text(edit, R.id.resultedit));

		edit.findViewById(R.id.btn_save).performClick();

		// Only the last drawing, 6-3-0-1, is saved, and only in the confirm store; the main store
		// stays empty.
		assertEquals("6301", stored(ActCode.PREFERENCE_LIST_SHARE_CLOUD_FILE_CONFIRM_KEY,
				ActCode.PREFERENCE_LIST_SHARE_CLOUD_FILE_VALUE_CONFIRM));
		assertNull(mainPattern());
		open(LockScreenConfirmActivity.class);
		assertTrue(edit.isFinishing());
	}

	@Test
	public void aCellIsAddedOnceAndOnlyWhereTheFingerMeetsItsDot() {
		LockScreenEditActivity edit = Robolectric.buildActivity(LockScreenEditActivity.class).setup().get();
		LockPatternView view = (LockPatternView) edit.findViewById(R.id.patternedit);
		// Size of one cell's square, taken from the layout that setup() gave the view.
		float w = view.getWidth() / 3f;
		float h = view.getHeight() / 3f;

		// Down on dot 0, across dot 1, back over dot 0, then a corner between dots, then down to 4.
		Screens.drag(view, w / 2, h / 2, w * 1.5f, h / 2, w / 2, h / 2, w * 0.99f, h * 0.99f, w * 1.5f, h * 1.5f);
		edit.findViewById(R.id.btn_save).performClick();

		// Cell 0 is taken once though crossed twice, and the point near the shared corner (0.99w,
		// 0.99h) lies far from every dot and adds nothing.
		assertEquals("014", stored(ActCode.PREFERENCE_LIST_SHARE_CLOUD_FILE_CONFIRM_KEY,
				ActCode.PREFERENCE_LIST_SHARE_CLOUD_FILE_VALUE_CONFIRM));
	}

	@Test
	public void confirmSavesTheSamePatternAndRefusesAnother() {
		store(ActCode.PREFERENCE_LIST_SHARE_CLOUD_FILE_CONFIRM_KEY,
				ActCode.PREFERENCE_LIST_SHARE_CLOUD_FILE_VALUE_CONFIRM, 0, 4, 8, 5);
		LockScreenConfirmActivity confirm = Robolectric.buildActivity(LockScreenConfirmActivity.class).setup().get();
		LockPatternView view = (LockPatternView) confirm.findViewById(R.id.patternconfirm);

		drawPattern(view, 0, 4, 8, 7);
		// A pattern differing in its last cell only (7 instead of 5) must show the error, save
		// nothing and leave the screen open.
		assertEquals("Password Error", text(confirm, R.id.resultconfirm));
		assertNull(mainPattern());
		assertFalse(confirm.isFinishing());

		drawPattern(view, 0, 4, 8, 5);
		// The matching pattern is copied to the main store, after which the service starts and
		// settings open.
		assertEquals("0485", mainPattern());
		assertEquals(LockScreenService.class.getName(),
				shadowOf(app()).getNextStartedService().getComponent().getClassName());
		open(MainPreferenceActivity.class);
		assertTrue(confirm.isFinishing());
	}

	@Test
	public void oldPatternMustBeDrawnBeforeAChange() {
		storeMainPattern(2, 4, 6);
		LockOldPasswordActivity old = Robolectric.buildActivity(LockOldPasswordActivity.class).setup().get();
		LockPatternView view = (LockPatternView) old.findViewById(R.id.patternss);

		drawPattern(view, 2, 4, 7);
		assertEquals(app().getString(R.string.error_password), text(old, R.id.resultss));
		// A wrong old pattern must start no screen at all.
		assertNull(shadowOf(app()).getNextStartedActivity());

		drawPattern(view, 2, 4, 6);
		open(LockScreenEditActivity.class);
		assertTrue(old.isFinishing());
	}

	@Test
	public void optionsMenuTogglesShowingThePatternAndTactileFeedback() {
		LockScreenEditActivity edit = Robolectric.buildActivity(LockScreenEditActivity.class).setup().get();
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(app());
		// The PopupMenu only supplies an empty Menu for the activity to inflate into.
		// onPrepareOptionsMenu then sets the check marks.
		Menu menu = new PopupMenu(edit, null).getMenu();
		edit.onCreateOptionsMenu(menu);
		edit.onPrepareOptionsMenu(menu);

		edit.onOptionsItemSelected(menu.findItem(R.id.toggle_display));
		// Each default is the opposite of the expected value, so a missing key fails the assert.
		assertFalse(settings.getBoolean("displayPattern", true));
		assertFalse(menu.findItem(R.id.toggle_display).isChecked());
		edit.onOptionsItemSelected(menu.findItem(R.id.toggle_tactile));
		assertFalse(settings.getBoolean("tactileFeedback", true));
		edit.onOptionsItemSelected(menu.findItem(R.id.toggle_display));
		assertTrue(settings.getBoolean("displayPattern", false));
		// Toggling display a second time sets it back to true and leaves tactile feedback alone:
		// each item changes only its own key.
		assertFalse(settings.getBoolean("tactileFeedback", true));
	}

	private ActivityController<UnlockPatternActivity> lockScreen(String type) {
		Screens.lockOn(type);
		// lockOn already sent one screen-off and cleared what it started, so the activity opened
		// next comes from this second screen-off.
		Screens.screenOff();
		return open(UnlockPatternActivity.class);
	}

	@Test
	public void storedPatternUnlocksThePatternLockScreen() {
		storeMainPattern(0, 3, 6, 7);
		// Lock type "7" is expected to bring up the pattern unlock screen.
		ActivityController<UnlockPatternActivity> screen = lockScreen("7");
		UnlockPatternActivity lock = screen.get();
		LockPatternView view = (LockPatternView) lock.wrapperView.findViewById(R.id.pattern);

		drawPattern(view, 0, 3, 6, 8);
		assertEquals(app().getString(R.string.error_password),
				((TextView) lock.wrapperView.findViewById(R.id.result)).getText().toString());
		assertFalse(lock.isFinishing());

		drawPattern(view, 0, 3, 6, 7);
		assertTrue(lock.isFinishing());
		// The call listener outlives finish() and is removed only when the activity is destroyed.
		assertTrue(Screens.lockScreenListensForCalls());
		screen.pause().stop().destroy();
		assertFalse(Screens.lockScreenListensForCalls());
	}

	@Test
	public void unknownLockTypeOpensThePatternLockWhichClosesWithoutAPattern() {
		// Type "9" has no screen of its own, and the pattern screen opens. No main pattern is
		// stored in this test, so any two cells close it.
		UnlockPatternActivity lock = lockScreen("9").get();
		drawPattern((LockPatternView) lock.wrapperView.findViewById(R.id.pattern), 1, 2);
		assertTrue(lock.isFinishing());
	}

	@Test
	public void strengthFollowsTheNumberOfCells() {
		LockStrengthMeter meter = new LockStrengthMeter();
		Strength[] expected = { Strength.WEAK, Strength.WEAK, Strength.AVERAGE, Strength.AVERAGE, Strength.GOOD,
				Strength.GOOD, Strength.EXCELLENT, Strength.EXCELLENT };
		for (int size = 2; size <= 9; size++) {
			assertEquals("cells " + size, expected[size - 2],
					meter.calculateStrength(cells(new int[size])));
		}
	}
}
