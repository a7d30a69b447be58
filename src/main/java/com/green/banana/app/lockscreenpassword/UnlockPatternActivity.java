/*
 * Shows a full-screen unlock screen over the system keyguard, where the user draws a pattern that
 * must match one stored in preferences before the activity finishes. onCreate inflates the layout
 * into a wrapper view that is added to the window manager as a system-alert overlay, disables the
 * keyguard, picks a background image, shows the current date and starts listening for call-state
 * changes. The pattern view reports back through the OnPatternListener callbacks, and
 * onPatternDetected loads the stored cell list and compares it cell by cell. Back and Home key
 * events are consumed, and onDestroy removes the overlay and unregisters the phone listener.
 */
package com.green.banana.app.lockscreenpassword;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.KeyguardManager.KeyguardLock;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.green.banana.app.lockscreenpassword.LockPatternView.Cell;
import com.green.banana.app.lockscreenpassword.LockPatternView.OnPatternListener;
import com.green.banana.app.lockscreenpassword.LockStrengthMeter.Strength;
import com.green.banana.app.lockscreenpassword.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import net.brivivia.steve.randomkeypinunlock.listener.LockScreenService;

public class UnlockPatternActivity extends Activity implements OnPatternListener {

    public static final int[] ZERO_TO_NINE = new int[] {
	0, 1, 2, 3, 4, 5, 6, 7, 8, 9
    };
    /**
     * Name of the private preferences file read in onCreate for the "imagebackground" asset name.
     */
    public static String MY_PREFS = "MY_PREFS";
    BroadcastReceiver mReceiver;
    private TextView resultView;
    private LockPatternView patternView;
    /**
     * Incremented once for every drawn pattern that does not match the stored one.
     */
    private int errorCount = 0;
    public Button[] pinButtons;
    public Button okButton;
    Dialog dialog;
    TextView datetime;
    int prefMode = Activity.MODE_PRIVATE;
    Sensor proxSensor;
    SensorManager sm;
    ImageView layoutScreen;
    Dialog overlay;
    public WindowManager winMan;
    public RelativeLayout wrapperView;
    View view;
    /**
     * Background bitmap shown in layoutScreen; any previous bitmap is recycled before a new one is
     * loaded.
     */
    Bitmap avatar = null;
    private SharedPreferences mySharedPreferences;
    private PhoneStateListener phoneStateListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
	// The same params serve the activity window and the overlay added below: TYPE_SYSTEM_ALERT
	// draws above other apps, and the keyguard flags let it show while the device is locked.
	LayoutParams localLayoutParams = new LayoutParams(
				LayoutParams.TYPE_SYSTEM_ALERT,
				LayoutParams.FLAG_DISMISS_KEYGUARD
	    | LayoutParams.FLAG_SHOW_WHEN_LOCKED
	    | LayoutParams.FLAG_FULLSCREEN, PixelFormat.TRANSLUCENT);
	winMan = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
	wrapperView = new RelativeLayout(getBaseContext());

	getWindow().setAttributes(localLayoutParams);

	KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Activity.KEYGUARD_SERVICE);
	KeyguardLock lock = keyguardManager.newKeyguardLock(KEYGUARD_SERVICE);
	// Turns off the system keyguard so it does not sit in front of or behind this screen.
	lock.disableKeyguard();
	Log.d("CHAY VAO", "UnLockScreenAppActivity");
	winMan = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
	// With a root given, View.inflate attaches the layout to wrapperView and returns it, so every
	// findViewById below searches the overlay, not the activity content.
	view = View.inflate(this, R.layout.activity_unlock_pattern, wrapperView);
	// The overlay lives outside the activity's own window, so it stays on screen until onDestroy
	// removes it from winMan.
	winMan.addView(wrapperView, localLayoutParams);

	patternView = (LockPatternView) view.findViewById(R.id.pattern);
	resultView = (TextView) view.findViewById(R.id.result);
	patternView.setOnPatternListener(this);
	patternView.setVisibility(View.VISIBLE);
	// Resets the message and the red drawing color before any pattern is drawn.
	onPatternCleared();
	getWindow().addFlags(LayoutParams.FLAG_DISMISS_KEYGUARD);
	layoutScreen = (ImageView) view.findViewById(R.id.img_unlock);
	// Status-bar hiding is applied per API level; below Honeycomb neither branch runs and the
	// status bar is left as is.
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
	    layoutScreen.setSystemUiVisibility(View.STATUS_BAR_HIDDEN);
	    getWindow().getDecorView().setSystemUiVisibility(8);
	} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
	    getWindow().getDecorView().setSystemUiVisibility(View.STATUS_BAR_HIDDEN);
	    layoutScreen.setSystemUiVisibility(View.STATUS_BAR_HIDDEN);
	    getWindow().getDecorView().setSystemUiVisibility(8);
	}
	mySharedPreferences = getSharedPreferences(MY_PREFS, prefMode);
	String imgName = mySharedPreferences.getString("imagebackground", "");
	SharedPreferences shre = PreferenceManager.getDefaultSharedPreferences(UnlockPatternActivity.this);
	String previouslyEncodedImage = shre.getString("deviceimagebackground", "");
	if (avatar != null) {
	    avatar.recycle();
	    avatar = null;
	}
	// Asset name set and no device image picks the asset; device URI set and no asset name picks
	// the downsampled device image; both set or both empty falls back to bg1.
	if (!imgName.equals("") && previouslyEncodedImage.equalsIgnoreCase("")) {
	    try {
		InputStream in = getAssets().open("imagebackground/" + imgName);
		Drawable drawable = Drawable.createFromStream(in, null);
		in.close();
		// The decoded drawable is taken as a BitmapDrawable to get its bitmap.
		avatar = ((BitmapDrawable) drawable).getBitmap();
	    } catch (IOException e) {
		e.printStackTrace();
	    }
	} else if (!previouslyEncodedImage.equalsIgnoreCase("") && imgName.equals("")) {
	    DisplayMetrics displaymetrics = new DisplayMetrics();
	    getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
	    int height = displaymetrics.heightPixels;
	    int width = displaymetrics.widthPixels;
	    Uri img = Uri.parse(previouslyEncodedImage);
	    // The picked image is scaled down to about the screen size so a large photo does not use
	    // excess memory.
	    avatar = Utils.getDownsampledBitmap(UnlockPatternActivity.this, img, width, height);
	} else {
	    avatar = BitmapFactory.decodeResource(getResources(), R.drawable.bg1);
	}
	if (avatar != null) layoutScreen.setImageBitmap(avatar);
	// Touching the background shows the pattern view again; returning false leaves the touch
	// unconsumed for other handlers.
	layoutScreen.setOnTouchListener(new View.OnTouchListener() {

	    @Override
	    public boolean onTouch(View v, MotionEvent event) {
		patternView.setVisibility(View.VISIBLE);
		return false;
	    }
	});
	datetime = (TextView) view.findViewById(R.id.datetime);
	// Locale.US keeps weekday and month names in English whatever the device language.
	DateFormat sdf = new SimpleDateFormat("EEE, yyyy MMM dd", Locale.US);
	Calendar c = Calendar.getInstance();
	String date = sdf.format(c.getTime());
	datetime.setText(date);
	phoneStateListener = new StateListener(UnlockPatternActivity.this);
	TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
	// Call-state events go to StateListener, which was given this activity; they stop only when
	// onDestroy passes LISTEN_NONE.
	telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    public void onResume() {
	// Starts LockScreenService every time this screen comes to the front.
	Intent lockscreenService = new Intent(this, LockScreenService.class);
	startService(lockscreenService);
	super.onResume();
    }

    @Override
    public void onDestroy() {
	try {
	    // Wrapped in try because removeView throws if the wrapper is not attached to winMan.
	    if (wrapperView != null && winMan != null) winMan.removeView(wrapperView);
	} catch (Exception e1) {
	    e1.printStackTrace();
	}
	try {
	    if (wrapperView != null) wrapperView.removeAllViews();
	} catch (Exception e) {
	    e.printStackTrace();
	}
	((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
	super.onDestroy();
    }
    @Override
    protected void onPause() {
	// Passing 0 for both animations makes the screen leave with no transition.
	overridePendingTransition(0, 0);
	super.onPause();
    }
    @Override
    public void onPatternStart() {
	resultView.setText("");
    }

    @Override
    public void onPatternCellAdded(List<Cell> pattern) {
	updateStrength(pattern);
    }

    @Override
    public void onPatternDetected(List<Cell> pattern) {
	// With no stored pattern there is nothing to check, so any drawn pattern simply closes the
	// screen.
	if (getPassword(getApplicationContext()) != null) getCheckpassWord(pattern, getApplicationContext());
	else {
	    finish();
	}
    }

    @Override
    public void onPatternCleared() {
	resultView.setText("");
	patternView.setDrawingColor(LockPatternView.DrawingColor.RED);
    }

    private void updateStrength(List<LockPatternView.Cell> pattern) {
    }

    /**
     * Maps each strength to a drawing color; every case currently yields GREEN.
     */
    private LockPatternView.DrawingColor getColorForStrength(Strength strength) {
	LockPatternView.DrawingColor ret = null;
	switch (strength) {
	case WEAK:
	    ret = LockPatternView.DrawingColor.GREEN;
	    break;
	case AVERAGE:
	    ret = LockPatternView.DrawingColor.GREEN;
	    break;
	case GOOD:
	    ret = LockPatternView.DrawingColor.GREEN;
	    break;
	case EXCELLENT:
	    ret = LockPatternView.DrawingColor.GREEN;
	    break;
	}
	return ret;
    }

    /**
     * A match shows yellow and finishes; a mismatch shows red, the error text, and adds one to
     * errorCount.
     */
    private void getCheckpassWord(List<Cell> cell, Context context) {
	if (checkPassword(cell, context)) {
		patternView.setDrawingColor(LockPatternView.DrawingColor.YELLOW);
	    finish();
	} else {
		patternView.setDrawingColor(LockPatternView.DrawingColor.RED);
	    resultView.setText(R.string.error_password);
	    errorCount++;
	}

    }

    /**
     * Reads the stored cell list through ComplexPreferences under the ActCode keys; returns null
     * when no object has been saved.
     */
    private List<Cell> getPassword(Context context) {
	ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(context, ActCode.PREFERENCE_LIST_SHARE_CLOUD_FILE_KEY, Context.MODE_PRIVATE);
	ListCellComplexPref complexObject = complexPreferences.getObject(ActCode.PREFERENCE_LIST_SHARE_CLOUD_FILE_VALUE, ListCellComplexPref.class);
	if (complexObject == null) return null;
	return complexObject.getListFileInfo();
    }

    /**
     * Comparison is order-sensitive: stored (0,0),(0,1),(1,1) against drawn (0,0),(1,1),(0,1)
     * fails at index 1 despite equal sizes and the same cells. Callers must make sure a pattern is
     * stored, as onPatternDetected does.
     */
    private Boolean checkPassword(List<Cell> cell, Context context) {
	List<Cell> storedPattern = getPassword(context);
	boolean matches = true;
	// A length difference fails at once, so no index is read past the shorter list.
	if (cell.size() == storedPattern.size()) {
	    for (int i = 0; i < storedPattern.size(); i++) {
		Cell cell1 = storedPattern.get(i);
		Cell cell2 = cell.get(i);
		int x1 = cell1.getColumn();
		int y1 = cell1.getRow();
		int x2 = cell2.getColumn();
		int y2 = cell2.getRow();
		if (x1 != x2 || y1 != y2) {
		    matches = false;
		    break;
		}
	    }
	} else matches = false;

	return matches;
    }

    @Override
    protected void onStop() {
	super.onStop();
	Log.d("onpause", "ok");
    }

    @Override
    protected void onUserLeaveHint() {
	super.onUserLeaveHint();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
	// Back and Home are consumed on both key down and key up, so they never reach the default
	// handling; every other key falls through to super.
	if (event.getAction() == KeyEvent.ACTION_DOWN) {
	    switch (event.getKeyCode()) {
	    case KeyEvent.KEYCODE_BACK:
	    case KeyEvent.KEYCODE_HOME:
		return true;
	    }
	} else if (event.getAction() == KeyEvent.ACTION_UP) {

	    switch (event.getKeyCode()) {
	    case KeyEvent.KEYCODE_HOME:
		event.isCanceled();
		return true;
	    case KeyEvent.KEYCODE_BACK:
		event.isCanceled();
		return true;
	    }

	}
	return super.dispatchKeyEvent(event);
    }

    @Override
    public void onAttachedToWindow() {
	KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Activity.KEYGUARD_SERVICE);
	KeyguardLock lock = keyguardManager.newKeyguardLock(KEYGUARD_SERVICE);
	lock.disableKeyguard();
    }
}
