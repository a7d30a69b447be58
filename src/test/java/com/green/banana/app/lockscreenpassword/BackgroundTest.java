/*
 * Robolectric tests of choosing a lock-screen background, the downsampling helper, the about
 * screen and the store link. Each test starts from Screens.newProcess() and a fully set-up
 * settings activity, taps preference entries through Screens, and checks stored preference values
 * and the bitmaps the lock screens show. picture() writes a solid-colour PNG into the app's files
 * directory and returns its file URI.
 */
package com.green.banana.app.lockscreenpassword;

import static com.green.banana.app.lockscreenpassword.Screens.app;
import static com.green.banana.app.lockscreenpassword.Screens.open;
import static com.green.banana.app.lockscreenpassword.Screens.tapEntry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.banana.lib.AppSelfLib;
import com.green.banana.app.lockscreenpassword.gallery.GalleryBackground;
import com.green.banana.app.lockscreenpassword.passcode.UnlockPassCodeIMGActivity;
import com.green.banana.app.lockscreenpassword.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

	private MainPreferenceActivity settings;

	@Before
	public void startSettings() {
		// Runs before the settings activity is built, so each test sees the state
		// Screens.newProcess() leaves.
		Screens.newProcess();
		settings = Robolectric.buildActivity(MainPreferenceActivity.class).setup().get();
	}

	private static String imageBackground() {
		return app().getSharedPreferences(MainPreferenceActivity.MY_PREFS, Context.MODE_PRIVATE)
				.getString("imagebackground", null);
	}

	private static String deviceBackground() {
		return PreferenceManager.getDefaultSharedPreferences(app()).getString("deviceimagebackground", null);
	}

	/**
	 * Each call overwrites the same picked.png.
	 */
	private static Uri picture(int width, int height, int color) throws IOException {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		File file = new File(app().getFilesDir(), "picked.png");
		FileOutputStream out = new FileOutputStream(file);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		return Uri.fromFile(file);
	}

	/**
	 * The cast fails unless the view holds a BitmapDrawable.
	 */
	private static Bitmap shown(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	/** The passcode and pattern lock screens as the screen-off opens them. */
	private static Bitmap[] lockScreenPictures() {
		// Stores passcode "1234", calls Screens.lockOn("3") and a screen-off, and opens the
		// passcode screen. It then writes "typelock" "7" and sends a second screen-off for the
		// pattern screen. It returns the img_unlock bitmaps of both screens, passcode screen
		// first.
		app().getSharedPreferences(MainPreferenceActivity.MY_PREFS, Context.MODE_PRIVATE).edit()
				.putString("password", "1234").commit();
		Screens.lockOn("3");
		Screens.screenOff();
		UnlockPassCodeIMGActivity passcode = open(UnlockPassCodeIMGActivity.class).get();
		app().getSharedPreferences(MainPreferenceActivity.PREFS, Context.MODE_PRIVATE).edit()
				.putString("typelock", "7").commit();
		Screens.screenOff();
		UnlockPatternActivity pattern = open(UnlockPatternActivity.class).get();
		return new Bitmap[] { shown((ImageView) passcode.wrapperView.findViewById(R.id.img_unlock)),
				shown((ImageView) pattern.wrapperView.findViewById(R.id.img_unlock)) };
	}

	@Test
	public void builtInPictureBecomesTheLockScreensBackground() throws IOException {
		tapEntry(settings, "background");
		GalleryBackground gallery = open(GalleryBackground.class).get();
		GridView grid = (GridView) ((android.view.ViewGroup) gallery.findViewById(android.R.id.content)).getChildAt(0);
		// Four children are laid out, and the last has a real height, which shows that the
		// adapter's row params take effect.
		assertEquals(4, grid.getChildCount());
		assertTrue(grid.getChildAt(3).getHeight() > 0);

		// Taps position 1, whose IMAGES entry must end in bg6.jpg for the assertions that follow.
		grid.performItemClick(grid.getChildAt(1), 1, 1);

		assertEquals("bg6.jpg", imageBackground());
		assertEquals("", deviceBackground());
		assertTrue(gallery.isFinishing());
		Bitmap bg6 = BitmapFactory.decodeStream(app().getAssets().open("imagebackground/bg6.jpg"));
		Bitmap bg1 = BitmapFactory.decodeResource(app().getResources(), R.drawable.bg1);
		// Both lock screens must show exactly the bg6 asset and not the bg1 drawable.
		for (Bitmap shown : lockScreenPictures()) {
			assertTrue(shown.sameAs(bg6));
			assertFalse(shown.sameAs(bg1));
		}
	}

	@Test
	public void pictureFromTheDeviceBecomesTheLockScreensBackground() throws IOException {
		// Starts with a built-in picture stored, so the test can see it replaced.
		app().getSharedPreferences(MainPreferenceActivity.MY_PREFS, Context.MODE_PRIVATE).edit()
				.putString("imagebackground", "bg6.jpg").commit();
		tapEntry(settings, "devicebackground");
		Intent chooser = shadowOf(settings).getNextStartedActivity();
		Intent picker = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
		assertEquals("image/*", picker.getType());

		// A result without data changes nothing: the built-in name stays and the device key stays
		// absent.
		shadowOf(settings).receiveResult(chooser, Activity.RESULT_OK, new Intent());
		assertEquals("bg6.jpg", imageBackground());
		assertNull(deviceBackground());

		Uri uri = picture(1000, 2000, Color.MAGENTA);
		// With a URI, the URI string is stored, the built-in name is blanked to "" and a toast
		// confirms.
		shadowOf(settings).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
		assertEquals(uri.toString(), deviceBackground());
		assertEquals("", imageBackground());
		assertEquals(app().getString(R.string.set_wallpaper), ShadowToast.getTextOfLatestToast());
		for (Bitmap shown : lockScreenPictures()) {
			// Magenta at the corner shows the device picture is used, and a width under 1000 shows
			// it was downsampled.
			assertEquals(Color.MAGENTA, shown.getPixel(0, 0));
			assertTrue(shown.getWidth() < 1000);
		}
	}

	@Test
	public void downsamplingHalvesWhileThePictureStaysAtLeastTheAskedSize() throws IOException {
		Uri uri = picture(1000, 800, Color.BLUE);

		// 1000 x 800 asked at 400 x 300 halves once, to 500 x 400.
		Bitmap halved = Utils.getDownsampledBitmap(app(), uri, 400, 300);
		assertEquals(500, halved.getWidth());
		assertEquals(400, halved.getHeight());
		// Asked 501 wide, one halving would give 500 < 501, so nothing is halved. A zero size
		// decodes whole, and a missing file gives null.
		assertEquals(1000, Utils.getDownsampledBitmap(app(), uri, 501, 10).getWidth());
		assertEquals(1000, Utils.getDownsampledBitmap(app(), uri, 0, 0).getWidth());
		assertNull(Utils.getDownsampledBitmap(app(), Uri.fromFile(new File(app().getFilesDir(), "none.png")), 1, 1));
	}

	@Test
	public void aboutShowsTheNameAndVersion() {
		tapEntry(settings, "about");
		AboutActivity about = open(AboutActivity.class).get();
		// Expects version name "1.0" and the app name "Lock Screen Password" on the screen.
		assertEquals("1.0", ((TextView) about.findViewById(R.id.version)).getText().toString());
		assertTrue(Screens.shows(about, "Lock Screen Password"));
	}

	@Test
	public void moreAppsOpensTheStore() {
		tapEntry(settings, "newapp");
		Intent store = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The "newapp" entry must start a VIEW intent whose data is AppSelfLib.MORE_APPS_URI.
		assertEquals(AppSelfLib.MORE_APPS_URI, store.getDataString());
	}
}
