/*
 * Saves and reads one boolean in a private preferences file, so any instance built from the app's
 * context sees the last saved value.
 */
package com.green.banana.app.lockscreenpassword.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefScreenState {

	public static final String SAVE_STATE_SCREEN = "PREF_SAVE_STATE_SCREEN";
	public static final String KEY_PREF_SAVE_STATE_SCREEN = "KEY_PREF_SAVE_STATE_SCREEN";

	SharedPreferences sharedpreferences;
	SharedPreferences.Editor editor;
	Context context;


	public PrefScreenState(Context context)
        {
		this.context = context;
		sharedpreferences = context.getSharedPreferences(SAVE_STATE_SCREEN, Context.MODE_PRIVATE);
		editor = sharedpreferences.edit();
	}


	public void setScreenStateUnlocked(boolean state)
        {
		editor.putBoolean(KEY_PREF_SAVE_STATE_SCREEN, state);
		// commit writes synchronously, so the value is stored before this returns.
		editor.commit();
	}


	public boolean getScreenStateUnlocked()
        {
		// False until a value has been saved.
		return sharedpreferences.getBoolean(KEY_PREF_SAVE_STATE_SCREEN, false);
	}
}
