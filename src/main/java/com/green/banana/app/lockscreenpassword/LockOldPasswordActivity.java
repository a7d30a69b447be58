/*
 * Asks the user to redraw the saved lock pattern before they may edit it. The pattern view reports
 * each added cell and each finished pattern through the OnPatternListener methods, and each report
 * recolours the line by the strength meter's rating. A finished pattern is compared cell by cell
 * with the one loaded from ComplexPreferences, but only when one has been saved. A match opens
 * LockScreenEditActivity and closes this screen, and a mismatch shows an error. onResume reads the
 * display and tactile settings into patternView, so the view has to be found in onCreate first.
 */
package com.green.banana.app.lockscreenpassword;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.green.banana.app.lockscreenpassword.LockPatternView.Cell;
import com.green.banana.app.lockscreenpassword.LockPatternView.DrawingColor;
import com.green.banana.app.lockscreenpassword.LockStrengthMeter.Strength;

import gueei.binding.Binder;
import gueei.binding.Observable;

import java.util.List;

public class LockOldPasswordActivity extends Activity implements LockPatternView.OnPatternListener  {
    private static final String DISPLAY_PATTERN_KEY = "displayPattern";
    private static final String TACTILE_FEEDBACK_KEY = "tactileFeedback";

    private LockPatternView patternView;
    private TextView resultView;
    private LockStrengthMeter meter;
    private SharedPreferences preferences;
    private TextView tv_date;
    BroadcastReceiver mReceiver;
	/**
	 * Observable the bound layout reads the background drawable from; onCreate fills it with the
	 * current wallpaper.
	 */
	public Observable<Drawable> Wallpaper = new Observable<Drawable>(
			Drawable.class);
	public static final String ACTION_APPLICATION_PASSED = "com.lockscreen.applicationpassedtest";
	public static final String EXTRA_PACKAGE_NAME = "com.lockscreen.extra.package.name";
	public static final String BlockedPackageName ="locked package name";
	public static final String BlockedActivityName = "locked activity name";

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("CHAY VAO", "LockOldPasswordActivity");
		// The wallpaper is stored before the layout is bound, so the binding starts from it rather
		// than from an empty observable.
		Wallpaper.set(WallpaperManager.getInstance(this).getFastDrawable());
		Binder.setAndBindContentView(LockOldPasswordActivity.this,
				R.layout.main_passwords, LockOldPasswordActivity.this);
		setTitle(R.string.old_title);
        patternView = (LockPatternView) findViewById(R.id.patternss);
        resultView = (TextView) findViewById(R.id.resultss);
        meter = new LockStrengthMeter();
        patternView.setOnPatternListener(LockOldPasswordActivity.this);

        // Puts the screen into its initial state: empty result text, no background, red line.
        onPatternCleared();
        
        IntentFilter screenStateFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        screenStateFilter.addAction(Intent.ACTION_SCREEN_OFF);
	}

	/**
	 * The activity is being resumed. We load the current state of the
	 * preferences.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// preferences is first assigned here, so both setters below depend on onResume having run.
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// Both settings default to true: the pattern is visible and tactile feedback is on unless
		// a stored choice says otherwise. The value read is written straight back.
		setDisplayPatternEnabled(preferences.getBoolean(DISPLAY_PATTERN_KEY,
				true));
		setTactileFeedbackEnabled(preferences.getBoolean(TACTILE_FEEDBACK_KEY,
				true));
	}

	/**
	 * Sets whether tactile feedback is enabled and stores the choice.
	 */

	private void setTactileFeedbackEnabled(boolean tactileFeedbackEnabled) {
		patternView.setTactileFeedbackEnabled(tactileFeedbackEnabled);
		preferences.edit().putBoolean(TACTILE_FEEDBACK_KEY,
				tactileFeedbackEnabled).commit();
	}

	/**
	 * Sets whether the pattern is visible and stores the choice.
	 */

	private void setDisplayPatternEnabled(boolean displayPatternEnabled) {
		// Stealth mode is the inverse of display: displayPatternEnabled true gives
		// setInStealthMode(false).
		patternView.setInStealthMode(!displayPatternEnabled);
		preferences.edit().putBoolean(DISPLAY_PATTERN_KEY,
				displayPatternEnabled).commit();
	}

	public void onPatternStart() {
		resultView.setText("");
	}

	public void onPatternCellAdded(List<Cell> pattern) {
		updateStrength(pattern);
	}

	public void onPatternDetected(List<Cell> pattern) {
		updateStrength(pattern);
		// getPassword returns null when nothing is saved, and checkPassword reads the stored
		// list's size, so the check runs only when a saved pattern exists. Otherwise a finished
		// pattern only updates the colour.
		if (getPassword(getApplicationContext()) != null) {
			getCheckpassWord(pattern, getApplicationContext());
		}
	}

	public void onPatternCleared() {
		resultView.setText("");
		patternView.setDrawingColor(DrawingColor.RED);
		resultView.setBackgroundResource(0);
	}

	private void updateStrength(List<Cell> pattern) {
		Strength strength = meter.calculateStrength(pattern);
		patternView.setDrawingColor(getColorForStrength(strength));
	}

	/**
	 * Maps each strength to a line colour, from WEAK as red up to EXCELLENT as green.
	 */
	private DrawingColor getColorForStrength(Strength strength) {
		DrawingColor drawingColor = null;
		switch (strength) {
		case WEAK:
			drawingColor = DrawingColor.RED;
			break;
		case AVERAGE:
			drawingColor = DrawingColor.ORANGE;
			break;
		case GOOD:
			drawingColor = DrawingColor.YELLOW;
			break;
		case EXCELLENT:
			drawingColor = DrawingColor.GREEN;
			break;
		}
		return drawingColor;
	}

	private int getTextForStrength(Strength strength) {
		int textId = 0;
		switch (strength) {
		case WEAK:
			textId = R.string.strength_weak;
			break;
		case AVERAGE:
			textId = R.string.strength_average;
			break;
		case GOOD:
			textId = R.string.strength_good;
			break;
		case EXCELLENT:
			textId = R.string.strength_excellent;
			break;
		}
		return textId;
	}

	/**
	 * Back goes to MainPreferenceActivity and finishes this screen, so returning does not land
	 * here again.
	 */
	public void onBackPressed() {
		Intent intent = new Intent(this, MainPreferenceActivity.class);
		startActivity(intent);
		finish();
	}

    @Override
    protected void onPause() {
    	super.onPause();
    }
    @Override
    protected void onStop() {
    	super.onStop();
    }
    public void onDestroy(){
    	super.onDestroy();

    }
    
    /**
     * On a match, hands over to LockScreenEditActivity and finishes; on a mismatch, shows the
     * error string and leaves the drawn pattern for the user to see.
     */
    private void getCheckpassWord(List<Cell> cell,Context context){
		if (checkPassword(cell, context)){
			Intent intent = new Intent(LockOldPasswordActivity.this, LockScreenEditActivity.class);
			startActivity(intent);
	    	finish();
		}else{
	    	resultView.setVisibility(View.VISIBLE);
	    	resultView.setText(R.string.error_password);
		}
		
	}
    /**
     * Reads the primary ActCode file and key. Returns null when no bean has been stored, otherwise
     * the bean's cell list.
     */
    private List<Cell> getPassword(Context context) {
		ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(context, ActCode.PREFERENCE_LIST_SHARE_CLOUD_FILE_KEY,
				Context.MODE_PRIVATE);
		ListCellComplexPref card = complexPreferences.getObject(
				ActCode.PREFERENCE_LIST_SHARE_CLOUD_FILE_VALUE, ListCellComplexPref.class);
		if (card == null) {
			return null;
		}
		return card.getListFileInfo();
	}
    /**
     * Equal only when both lists have the same length and the same row and column at every index,
     * so order matters. For example, (0,0),(0,1),(1,1) does not match (1,1),(0,1),(0,0), because
     * index 0 already differs.
     */
    private Boolean checkPassword(List<Cell>cell,Context context){
		List<Cell> storedPattern = getPassword(context);
		if (cell.size()== storedPattern.size()){
			for (int i =0;i<storedPattern.size();i++){
				Cell cell1= storedPattern.get(i);
				Cell cell2 =  cell.get(i);
				int x1= cell1.getColumn(); 
				int y1 = cell1.getRow();
				int x2 = cell2.getColumn();
				int y2 = cell2.getRow();
			    if (x1!=x2||y1!=y2){
			    	 return false;
			    }
			}
		    return true;
		}else{
			return false;
		}
	}
}
