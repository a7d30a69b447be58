/*
 * Finds the app's launcher activity the way a launcher does and starts it with the same intent. It
 * prints the title and the preference tree, one indented line per entry with [x] or [ ] before
 * checkboxes, and asserts that the settings screen opens with its expected entries.
 */
package com.green.banana.app.lockscreenpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a phone's launcher does and prints what its first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

	@Test
	public void launcherOpensTheSettingsScreen() throws Exception {
		android.content.Context context = RuntimeEnvironment.getApplication();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// Resolves the manifest's MAIN/LAUNCHER entry; a missing entry gives null and fails on the
		// next line.
		ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
		// An explicit class, so the built activity receives the same intent a launcher would send.
		launch.setClassName(context, launcher.activityInfo.name);
		Activity activity = Robolectric
				.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch)
				.setup().get();

		List<String> lines = new ArrayList<String>();
		lines.add("Screen: " + activity.getTitle());
		// Casts before the instanceof assert below, so a launcher activity of another kind fails
		// here with ClassCastException.
		collect(((PreferenceActivity) activity).getPreferenceScreen(), "  ", lines);
		for (String line : lines) {
			System.out.println(line);
		}

		assertTrue(activity instanceof MainPreferenceActivity);
		assertEquals("Screen: Lock Screen Password", lines.get(0));
		// Four spaces means the entry sits inside a top-level group, and "[ ]" means the lock
		// starts switched off.
		assertTrue(lines.contains("    [ ] Enable lock screen"));
		for (String title : new String[] { "Change password", "Built-in pictures",
				"Picture from the device", "More apps", "About" }) {
			assertTrue(title, lines.contains("    " + title));
		}
		assertFalse(activity.isFinishing());
	}

	private static void collect(PreferenceGroup group, String indent, List<String> lines) {
		for (int i = 0; i < group.getPreferenceCount(); i++) {
			Preference preference = group.getPreference(i);
			// Checkboxes get "[x] " or "[ ] ", other entries nothing.
			String box = preference instanceof CheckBoxPreference
					? (((CheckBoxPreference) preference).isChecked() ? "[x] " : "[ ] ") : "";
			lines.add(indent + box + preference.getTitle());
			if (preference instanceof PreferenceGroup) {
				// Groups recurse with two more spaces; for example a category at "  " lists its
				// checkbox as "    [ ] Enable lock screen".
				collect((PreferenceGroup) preference, indent + "  ", lines);
			}
		}
	}
}
