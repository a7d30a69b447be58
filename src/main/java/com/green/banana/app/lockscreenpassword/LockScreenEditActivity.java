/*
 * Lets the user draw a new lock pattern, grading it live with a strength meter that sets both a
 * result text and the line colour. The save button, hidden while a pattern is being drawn and
 * shown once one is detected, stores the pattern through ComplexPreferences and moves on to the
 * confirm screen. Options-menu toggles for showing the pattern and for tactile feedback are
 * applied to the pattern view and written to the default SharedPreferences, which onResume reads
 * back. The wallpaper drawable is exposed as an Observable for the bound layout.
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
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.green.banana.app.lockscreenpassword.LockPatternView.Cell;
import com.green.banana.app.lockscreenpassword.LockPatternView.DrawingColor;
import com.green.banana.app.lockscreenpassword.LockPatternView.OnPatternListener;
import com.green.banana.app.lockscreenpassword.LockStrengthMeter.Strength;

import gueei.binding.Binder;
import gueei.binding.Observable;

import java.util.List;

public class LockScreenEditActivity  extends Activity implements OnPatternListener{
    private static final String TACTILE_FEEDBACK_KEY = "tactileFeedback";
    private static final String DISPLAY_PATTERN_KEY = "displayPattern";

    private Button btn_save;

    private LockPatternView patternView;
    private TextView resultView;

    private LockStrengthMeter meter;
    private SharedPreferences preferences;
    /**
     * Assigned once in onCreate from the view and read by the save handler; the listener callbacks
     * get their own list argument and never reassign this field.
     */
    public List<Cell> pattern;
    /**
     * Observable holding the current wallpaper, so the layout bound by Binder with this activity
     * as its model can read it.
     */
    public final Observable<Drawable> Wallpaper = new Observable<Drawable>(
            Drawable.class);

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("CHAY VAO", "LockScreenEditActivity");
        // Filled before the layout is bound, so the bound view has the wallpaper from the first
        // bind.
        Wallpaper.set(WallpaperManager.getInstance(this)
                .getFastDrawable());
        Binder.setAndBindContentView(this,
                R.layout.main_edit, this);
        setTitle(R.string.change_password);
        patternView = (LockPatternView) findViewById(R.id.patternedit);
        resultView = (TextView) findViewById(R.id.resultedit);

        btn_save = (Button) findViewById(R.id.btn_save);
        meter = new LockStrengthMeter();
        patternView.setOnPatternListener(this);
        pattern = patternView.getPattern();
        // Starts from the cleared state: empty strength text and red drawing colour.
        onPatternCleared();
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null pattern makes the click do nothing, so neither the save nor the screen
                // change happens.
                if (pattern != null) {
                    savepassWord(getApplicationContext(), pattern);
                    startConfirmActivity();
                }
            }
        });
    }

    private void startConfirmActivity() {
        Intent intent = new Intent(this, LockScreenConfirmActivity.class);
        startActivity(intent);
        // Finishing here means Back on the confirm screen does not return to this editor.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back always opens the preference screen and finishes this one, rather than returning to
        // whatever was below on the stack.
        Intent intent = new Intent(this, MainPreferenceActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // preferences is first assigned here, so onPrepareOptionsMenu and the two setters rely on
        // onResume having run; missing keys default to true, meaning the pattern is shown and
        // feedback is on.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        setDisplayPatternEnabled(preferences.getBoolean(DISPLAY_PATTERN_KEY, true));
        setTactileFeedbackEnabled(preferences.getBoolean(TACTILE_FEEDBACK_KEY, true));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_options, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        setMenuItemChecked(menu.findItem(R.id.toggle_display), preferences.getBoolean(DISPLAY_PATTERN_KEY, true));
        setMenuItemChecked(menu.findItem(R.id.toggle_tactile), preferences.getBoolean(TACTILE_FEEDBACK_KEY, true));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Flips the check state of checkable items, for example checked true gives newValue false;
        // for a non-checkable item newValue keeps the current state and the switch below still
        // runs.
        boolean checked = item.isChecked();
         boolean newValue = checked;
        if (item.isCheckable()) {
            if (checked) {
                newValue = false;
            } else {
                newValue = true;
            }
            setMenuItemChecked(item, newValue);
        }

        switch (item.getItemId()) {
            case R.id.toggle_display:
                setDisplayPatternEnabled(newValue);
                break;
            case R.id.toggle_tactile:
                setTactileFeedbackEnabled(newValue);
                break;
            default:
                break;
        }

        return true;
    }

    private void setMenuItemChecked(final MenuItem item, final boolean checked) {
        item.setChecked(checked);
        item.setIcon(checked ? android.R.drawable.button_onoff_indicator_on : android.R.drawable.button_onoff_indicator_off);
    }

    private void setTactileFeedbackEnabled(final boolean newValue) {
        patternView.setTactileFeedbackEnabled(newValue);
        // Each toggle is applied to the view and persisted at once with commit, which writes
        // synchronously.
        preferences.edit().putBoolean(TACTILE_FEEDBACK_KEY, newValue).commit();
    }

    private void setDisplayPatternEnabled(final boolean newValue) {
        // Stealth mode is the inverse of display, so turning display off hides the drawn path.
        patternView.setInStealthMode(!newValue);
        preferences.edit().putBoolean(DISPLAY_PATTERN_KEY, newValue).commit();
    }

    @Override
    public void onPatternStart() {
        // Hidden during drawing so the pattern cannot be saved half-drawn; onPatternDetected shows
        // it again.
        btn_save.setVisibility(View.GONE);
    }

    @Override
    public void onPatternCellAdded(final List<Cell> pattern) {
        // Regrades on every added cell, so text and colour change as the pattern grows.
        updateStrength(pattern);
    }

    @Override
    public void onPatternDetected(final List<Cell> pattern) {
        updateStrength(pattern);
        btn_save.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPatternCleared() {
        resultView.setText("");
        patternView.setDrawingColor(DrawingColor.RED);
    }

    private void updateStrength(final List<Cell> pattern) {
        // The same Strength value picks both the label and the colour, so they always agree.
        final Strength strength = meter.calculateStrength(pattern);
        resultView.setText(getTextForStrength(strength));
        patternView.setDrawingColor(getColorForStrength(strength));
    }

    public void finish(final List<Cell> pattern) {
        meter.calculateStrength(pattern);
    }

    /**
     * Maps WEAK, AVERAGE, GOOD and EXCELLENT to red, orange, yellow and green; any other value
     * returns null, and a null strength throws in the switch.
     */
    private LockPatternView.DrawingColor getColorForStrength(final Strength strength) {
        LockPatternView.DrawingColor color = null;
        switch (strength) {
            case WEAK:
                color = DrawingColor.RED;
                break;
            case AVERAGE:
                color = DrawingColor.ORANGE;
                break;
            case GOOD:
                color = DrawingColor.YELLOW;
                break;
            case EXCELLENT:
                color = DrawingColor.GREEN;
                break;
        }

        return color;
    }

    private int getTextForStrength(final Strength strength) {
        // Stays 0 for any strength not listed, which is passed on to setText as the resource id.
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
     * Wraps the cell list in a ListCellComplexPref, stores it under the confirm key in a private
     * preferences file, and commits before the confirm screen starts.
     */
    private void savepassWord(Context context,
                              List<Cell> listFileCloud) {
        final ListCellComplexPref complexObject = new ListCellComplexPref();
        complexObject.listFileInfo=listFileCloud;

        ComplexPreferences complexPreferences = ComplexPreferences
                .getComplexPreferences(context,
                        ActCode.PREFERENCE_LIST_SHARE_CLOUD_FILE_CONFIRM_KEY,
                        Context.MODE_PRIVATE);
        complexPreferences
                .putObject(
                        ActCode.PREFERENCE_LIST_SHARE_CLOUD_FILE_VALUE_CONFIRM,
                        complexObject);
        complexPreferences.commit();
    }
}
