/*
 * Puts this app's versionName, as the package manager reports it, into the about layout's version
 * text. If the package lookup fails, the text keeps whatever the layout gives it.
 */
package com.green.banana.app.lockscreenpassword;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the app's name and its version.
 */
public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		TextView version = (TextView) findViewById(R.id.version);
		try {
			// Flag 0 asks for no extra package details, since only versionName is read.
			version.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}
}
