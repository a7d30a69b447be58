/*
 * String constants naming the ComplexPreferences files and entry keys used to store patterns: one
 * file and key pair for the saved pattern, one pair for a confirmation pattern, plus an activity
 * name.
 */
package com.green.banana.app.lockscreenpassword;

public class ActCode {
	
	public static String PREFERENCE_LIST_SHARE_CLOUD_FILE_KEY = "PREFERENCE_LIST_SHARE_CLOUD_FILE_KEY";
	public static String PREFERENCE_LIST_SHARE_CLOUD_FILE_VALUE = "PREFERENCE_LIST_SHARE_CLOUD_FILE_VALUE";
	public static String LOOK_SCREEN_NAME = ".LockScreenActivity";
	public static String PREFERENCE_LIST_SHARE_CLOUD_FILE_CONFIRM_KEY = "PREFERENCE_LIST_SHARE_CLOUD_FILE__CONFIRM_KEY";
	public static String PREFERENCE_LIST_SHARE_CLOUD_FILE_VALUE_CONFIRM = "PREFERENCE_LIST_SHARE_CLOUD_FILE_VALUE_CONFIRM";
	
}
