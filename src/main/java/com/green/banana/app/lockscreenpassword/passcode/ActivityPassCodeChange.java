/*
 * On OK, compares the old field with the "password" string in MY_PREFS, then checks that the new
 * entry is non-empty and matches its confirmation. Only when both pass does it overwrite the
 * stored passcode and close. Each failed check shows its own toast and leaves the fields as typed.
 */
package com.green.banana.app.lockscreenpassword.passcode;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.green.banana.app.lockscreenpassword.MainPreferenceActivity;
import com.green.banana.app.lockscreenpassword.R;

/**
 * Changes the passcode: the stored one must be typed first, then the new one twice.
 */
public class ActivityPassCodeChange extends Activity {

	private EditText passwordOld;
	private EditText passwordNew;
	private EditText passwordNewConfirm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_passcode);
		passwordOld = (EditText) findViewById(R.id.passwordold);
		passwordNew = (EditText) findViewById(R.id.passwordnew);
		passwordNewConfirm = (EditText) findViewById(R.id.passwordnewconfirm);
		findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences prefs = getSharedPreferences(MainPreferenceActivity.MY_PREFS, MODE_PRIVATE);
				String pw = passwordNew.getText().toString();
				// A missing stored passcode reads as "", so with none set an empty old field
				// passes this check.
				if (!passwordOld.getText().toString().equals(prefs.getString("password", ""))) {
					Toast.makeText(ActivityPassCodeChange.this, R.string.error_password,
							Toast.LENGTH_SHORT).show();
				} else if (pw.equals("") || !pw.equals(passwordNewConfirm.getText().toString())) {
					Toast.makeText(ActivityPassCodeChange.this, R.string.password_try_again,
							Toast.LENGTH_SHORT).show();
				} else {
					// commit() writes synchronously before finish(), so the new passcode is stored
					// by the time the screen closes.
					prefs.edit().putString("password", pw).commit();
					finish();
				}
			}
		});
	}
}
