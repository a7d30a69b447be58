/*
 * Lets the user save a drawn pattern as the lock pattern and start LockScreenService. onCreate
 * keeps the list returned by patternView.getPattern() in the pattern field. The save button writes
 * that list to the primary ActCode preference entry and starts the service. A finished drawing is
 * also compared cell by cell with a pattern stored under the confirmation key. On a match, the
 * service is started, the pattern saved and MainPreferenceActivity opened; otherwise an error is
 * shown. As the user draws, the strength rating recolours the line, and onResume reapplies the
 * display and tactile settings.
 */
package com.green.banana.app.lockscreenpassword;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.green.banana.app.lockscreenpassword.LockPatternView.Cell;
import com.green.banana.app.lockscreenpassword.LockPatternView.DrawingColor;
import com.green.banana.app.lockscreenpassword.LockStrengthMeter.Strength;

import gueei.binding.Binder;
import gueei.binding.Observable;

import java.util.List;

import net.brivivia.steve.randomkeypinunlock.listener.LockScreenService;

public class LockScreenConfirmActivity extends Activity implements LockPatternView.OnPatternListener {
    private static final String DISPLAY_PATTERN_KEY = "displayPattern";
    private static final String TACTILE_FEEDBACK_KEY = "tactileFeedback";
    Context context;
    private LockPatternView patternView;
    private TextView resultView;
    private LockStrengthMeter meter;
    private SharedPreferences preferences;
    /**
     * Taken once in onCreate from patternView.getPattern(); the save button and a confirmed match
     * both store this list.
     */
    public List<Cell> pattern;
    private Button btn_save_Confirm;
	public Observable<Drawable> Wallpaper = new Observable<Drawable>(
			Drawable.class);

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The wallpaper is stored before binding, so the bound background starts from it.
		Wallpaper.set(WallpaperManager.getInstance(this).getFastDrawable());
		Binder.setAndBindContentView(LockScreenConfirmActivity.this, R.layout.main_confirm,
				LockScreenConfirmActivity.this);
		setTitle(R.string.lockpattern_confirm_button_text);
        context = this;
        patternView = (LockPatternView) findViewById(R.id.patternconfirm);
        resultView = (TextView) findViewById(R.id.resultconfirm);
        btn_save_Confirm = (Button) findViewById(R.id.btn_save_confirm);
        meter = new LockStrengthMeter();
        patternView.setOnPatternListener(LockScreenConfirmActivity.this);
        // The view's list is kept here so that later saves have something to store.
        pattern = patternView.getPattern();
        onPatternCleared();
		btn_save_Confirm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Saves only when the pattern reference is non-null. The save comes before
				// startService, because startService finishes this activity.
				if (pattern != null) {
					savepassWord(getApplicationContext(), pattern);
					startService();
				}
			}
		});
	}
    /**
     * Starts LockScreenService and finishes this activity. finish does not end the calling method,
     * so steps after a call to this still run.
     */
    private void startService()
	{  	
		startService(new Intent(LockScreenConfirmActivity.this, LockScreenService.class));
	    finish();
	}
	/**
	 * The activity is being resumed. We load the current state of the
	 * preferences.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// preferences is first assigned here, so both setters below depend on onResume having run.
		// Both settings default to true.
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		setDisplayPatternEnabled(preferences.getBoolean(DISPLAY_PATTERN_KEY, true));
		setTactileFeedbackEnabled(preferences.getBoolean(TACTILE_FEEDBACK_KEY, true));
	}

	/**
	 * Sets whether tactile feedback is enabled and stores the choice.
	 */

	private void setTactileFeedbackEnabled(boolean tactileFeedbackEnabled) {
		patternView.setTactileFeedbackEnabled(tactileFeedbackEnabled);
		preferences.edit().putBoolean(TACTILE_FEEDBACK_KEY, tactileFeedbackEnabled).commit();
	}

	/**
	 * Sets whether the pattern is visible and stores the choice.
	 */

	private void setDisplayPatternEnabled(boolean displayPatternEnabled) {
		// Stealth mode is the inverse of display: a visible pattern means stealth off.
		patternView.setInStealthMode(!displayPatternEnabled);
		preferences.edit().putBoolean(DISPLAY_PATTERN_KEY, displayPatternEnabled).commit();
	}


    public void onPatternStart() {
    	// Hides the save button and any earlier error while a new pattern is being drawn.
    	btn_save_Confirm.setVisibility(View.GONE);
        resultView.setVisibility(View.GONE);
    }

    public void onPatternCellAdded(List<Cell> pattern) {
        updateStrength(pattern);
    }

    public void onPatternDetected(List<Cell> pattern) {
        	updateStrength(pattern);
            // The check runs even when nothing is stored under the confirmation key, because
            // checkPasswordConfirm returns false for a null stored pattern, which shows the error.
            getCheckpassWordConfirm(pattern,getApplicationContext());
    }

    /**
     * Only resets the line colour; the visibility of the result text and the save button stays as
     * onPatternStart left it.
     */
    public void onPatternCleared() {
    	patternView.setDrawingColor(DrawingColor.RED);
    }

    private void updateStrength(List<Cell> pattern) {
        Strength strength = meter.calculateStrength(pattern);
        patternView.setDrawingColor(getColorForStrength(strength));

    }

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
    /**
     * Reads the confirmation file and key, not the primary pair that savepassWord writes. Returns
     * null when no bean is stored.
     */
    private List<Cell> getPasswordConfirm(Context context) {
		ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(context, ActCode.PREFERENCE_LIST_SHARE_CLOUD_FILE_CONFIRM_KEY,
				Context.MODE_PRIVATE);
		ListCellComplexPref card = complexPreferences.getObject(
				ActCode.PREFERENCE_LIST_SHARE_CLOUD_FILE_VALUE_CONFIRM, ListCellComplexPref.class);
		if (card == null) {
			return null;
		}
		return card.getListFileInfo();
	}
    /**
     * The null check comes before the size comparison, so a missing stored pattern gives false.
     * Otherwise the lists must match in length and in row and column at each index. For example,
     * (0,0),(1,1) against (0,0),(1,1),(2,2) fails on size alone.
     */
    private Boolean checkPasswordConfirm(List<Cell>cell,Context context){
		List<Cell> storedPattern = getPasswordConfirm(context);
		if (storedPattern != null && cell.size()== storedPattern.size()){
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
    /**
     * On a match: start the service and finish, save the kept pattern under the primary key, then
     * open MainPreferenceActivity. These steps run only when the pattern field is non-null.
     */
    private void getCheckpassWordConfirm(List<Cell> cell,Context context){
		if (checkPasswordConfirm(cell, context)){
			if(pattern!=null){
				startService();
				savepassWord(getApplicationContext(), pattern);
				Intent intent = new Intent(LockScreenConfirmActivity.this, MainPreferenceActivity.class);
				startActivity(intent);
			}
		}else{
	    	resultView.setVisibility(View.VISIBLE);
	    	// The text is shown both when the patterns differ and when no confirmation pattern is
	    	// stored.
	    	resultView.setText("Password Error");
		}
		
	}
    /**
     * Wraps the cells in a ListCellComplexPref and commits it under the primary file and key,
     * replacing any earlier pattern. LockOldPasswordActivity checks against this entry.
     */
    private void savepassWord(Context context,List<Cell> listFileCloud) {
		ListCellComplexPref objList = new ListCellComplexPref();
		objList.setListFileInfo(listFileCloud);
		ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(context,
				ActCode.PREFERENCE_LIST_SHARE_CLOUD_FILE_KEY, Context.MODE_PRIVATE);
		complexPreferences.putObject(ActCode.PREFERENCE_LIST_SHARE_CLOUD_FILE_VALUE, objList);
		complexPreferences.commit();
	}
    /**
     * Opens LockScreenEditActivity without finishing this screen, so it stays in the back stack.
     */
    public void onBackPressed() {
		Intent intent = new Intent(LockScreenConfirmActivity.this, LockScreenEditActivity.class);
		startActivity(intent);
	}

}
