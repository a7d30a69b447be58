/*
 * On OK, requires a non-empty passcode typed the same in both fields. It writes that passcode
 * under "password" in MY_PREFS, starts LockScreenService and closes. No stored passcode is checked
 * first, so this overwrites any earlier one.
 */
package com.green.banana.app.lockscreenpassword.passcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.green.banana.app.lockscreenpassword.MainPreferenceActivity;
import com.green.banana.app.lockscreenpassword.R;

import net.brivivia.steve.randomkeypinunlock.listener.LockScreenService;

/**
 * Creates the passcode: it is typed twice, stored and the lock service started.
 */
public class ActivityPassCodeNew extends Activity {

	private EditText password;
	private EditText passwordConfirm;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_passcode);
		password = (EditText) findViewById(R.id.password);
		passwordConfirm = (EditText) findViewById(R.id.passwordconfirm);
		findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String pw = password.getText().toString();
				// An empty or mismatched entry shows a toast and keeps the screen open, with no
				// write and no service start.
				if (pw.equals("") || !pw.equals(passwordConfirm.getText().toString())) {
					Toast.makeText(ActivityPassCodeNew.this, R.string.password_try_again,
							Toast.LENGTH_SHORT).show();
					return;
				}
				getSharedPreferences(MainPreferenceActivity.MY_PREFS, MODE_PRIVATE).edit()
						.putString("password", pw).commit();
				// Started after the commit, so the passcode is stored before the service runs. If
				// the service already runs, only its onStartCommand is called again.
				startService(new Intent(ActivityPassCodeNew.this, LockScreenService.class));
				finish();
			}
		});
	}
}
