/*
 * Shows a full-screen numeric keypad over the lock screen and closes once the typed digits match
 * the password stored in MY_PREFS. onCreate sets system-alert window flags, turns off the
 * keyguard, inflates the keypad into wrapperView and adds that view straight to the WindowManager,
 * then sets a background and date and wires the buttons. Each digit press calls add, which appends
 * to sb while currentLength stays within maxLength, then checkdone, which compares only when the
 * typed length equals the stored length. onResume starts LockScreenService; onDestroy removes the
 * overlay and stops call-state listening, and the key handlers consume back and home.
 */
package com.green.banana.app.lockscreenpassword.passcode;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.green.banana.app.lockscreenpassword.R;
import com.green.banana.app.lockscreenpassword.StateListener;
import com.green.banana.app.lockscreenpassword.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import net.brivivia.steve.randomkeypinunlock.listener.LockScreenService;

/**
 * Keypad with dynamic length password.
 */
public class UnlockPassCodeActivity extends Activity {

    /**
     * Displays sb's digits; assigned at the end of onCreate, before any button can be pressed.
     */
    private EditText et;
    /**
     * Kept equal to sb.length() by add, the back handlers and checkdone.
     */
    private int currentLength;
    TextView datetime;
    /**
     * Upper bound on typed digits enforced in add; a stored password longer than this can never be
     * completed.
     */
    private int maxLength = 10;
    private StringBuilder sb;
    private CircularButton one_btn;
    private CircularButton two_btn;
    private CircularButton three_btn;
    private CircularButton four_btn;
    private CircularButton five_btn;
    private CircularButton six_btn;
    private CircularButton seven_btn;
    private CircularButton eight_btn;
    private CircularButton nine_btn;
    private CircularButton zero_btn;
    private CircularButton back_btn; 

	private SharedPreferences mySharedPreferences;
    public static String MY_PREFS = "MY_PREFS";
    int prefMode = Activity.MODE_PRIVATE;
    View decorView;
    Bitmap avatar = null;
    public WindowManager winMan;
    public RelativeLayout wrapperView;
    View view;
    StateListener phoneStateListener;
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // These parameters go to the activity's own window, while a second set built below is used
        // for the overlay view.
        WindowManager.LayoutParams localLayoutParams = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
				WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
				| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
				| WindowManager.LayoutParams.FLAG_FULLSCREEN,
				PixelFormat.TRANSLUCENT);
		winMan = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		this.wrapperView = new RelativeLayout(getBaseContext());
		getWindow().setAttributes(localLayoutParams);
		KeyguardManager km = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
		km.newKeyguardLock("keyguard").disableKeyguard();
		Log.d("CHAY VAO", "UnLockScreenAppActivity");
		winMan = (WindowManager) getApplicationContext().getSystemService(
				Context.WINDOW_SERVICE);
		// Because wrapperView is passed as root, the layout is attached to it and the returned
		// view is wrapperView itself, so later lookups search the overlay.
		view = View.inflate(this, R.layout.activity_unlock_passcode,
				wrapperView);
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
				WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
						| WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
						| WindowManager.LayoutParams.FLAG_FULLSCREEN,
				PixelFormat.TRANSLUCENT);
		// The keypad lives in this overlay rather than in a content view, which is why onDestroy
		// must remove wrapperView from the WindowManager.
		winMan.addView(wrapperView, params);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        mySharedPreferences = getSharedPreferences(MY_PREFS, prefMode);
	    
        String imageBackground = mySharedPreferences.getString("imagebackground", "");
	    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
	    String previouslyEncodedImage = prefs.getString("deviceimagebackground", "");
        ImageView imgBackGround = (ImageView)view.findViewById(R.id.img_unlock);
		// Same choice as the slider screen: asset name only, device image only, otherwise bg1; the
		// cast assumes the asset decodes to a BitmapDrawable.
		if(! imageBackground.equals("") && previouslyEncodedImage.equalsIgnoreCase("") ) {
		    try {
		        InputStream in = getAssets().open("imagebackground/" + imageBackground);
		        avatar = ((BitmapDrawable)Drawable.createFromStream(in, null)).getBitmap();
		        in.close();

		    } catch (IOException ex) {
		    	ex.printStackTrace();
		    }
		}
		else if(! previouslyEncodedImage.equalsIgnoreCase("") && imageBackground.equals("") ) {

			DisplayMetrics displaymetrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
			int height = displaymetrics.heightPixels;
			int width = displaymetrics.widthPixels;
			Uri imageUri = Uri.parse(previouslyEncodedImage);
			avatar = Utils.getDownsampledBitmap(this, imageUri, width, height);
		}
		else {
			avatar = BitmapFactory.decodeResource(getResources(), R.drawable.bg1);
		}
		// avatar stays null when the asset read throws or the downsample returns null, leaving the
		// layout's own image.
		if (avatar != null) {
			imgBackGround.setImageBitmap(avatar);
		}
	    int currentapiVersion = android.os.Build.VERSION.SDK_INT;
		if (currentapiVersion >= android.os.Build.VERSION_CODES.HONEYCOMB && currentapiVersion < android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH){
			View someView = view.findViewById(R.id.backgroundpasscode);
			someView.setSystemUiVisibility(View.STATUS_BAR_HIDDEN);
			getWindow().getDecorView().setSystemUiVisibility(8);
		}
		else if (currentapiVersion >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			View someView = view.findViewById(R.id.backgroundpasscode);
			someView.setSystemUiVisibility(View.STATUS_BAR_HIDDEN);
			getWindow().getDecorView().setSystemUiVisibility(8);
		}

		datetime = (TextView) view.findViewById(R.id.datetime);
        Calendar c = Calendar.getInstance();
        // Locale.US fixes English weekday and month abbreviations regardless of the device
        // language.
        SimpleDateFormat df = new SimpleDateFormat("EEE, yyyy MMM dd", Locale.US);
        String formattedDate = df.format(c.getTime());
        datetime.setText(formattedDate);
        
        sb = new StringBuilder();
        
        one_btn = (CircularButton) view.findViewById(R.id.one_btn);
        one_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                add("1");
                checkdone();
            }
        });
        
        two_btn = (CircularButton) view.findViewById(R.id.two_btn);
        two_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                add("2");
                checkdone();
            }
        });
        
        three_btn = (CircularButton) view.findViewById(R.id.three_btn);
        three_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                add("3");
                checkdone();
            }
        });
        
        four_btn = (CircularButton) view.findViewById(R.id.four_btn);
        four_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                add("4");
                checkdone();
            }
        });
        
        five_btn = (CircularButton) view.findViewById(R.id.five_btn);
        five_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                add("5");
                checkdone();
            }
        });
        
        six_btn = (CircularButton) view.findViewById(R.id.six_btn);
        six_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                add("6");
                checkdone();
            }
        });
        
        seven_btn = (CircularButton) view.findViewById(R.id.seven_btn);
        seven_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                add("7");
                checkdone();
            }
        });

        eight_btn = (CircularButton) view.findViewById(R.id.eight_btn);
        eight_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                add("8");
                checkdone();
            }
        });
        
        nine_btn = (CircularButton) view.findViewById(R.id.nine_btn);
        nine_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                add("9");
                checkdone();
            }
        });
        
        zero_btn = (CircularButton) view.findViewById(R.id.zero_btn);
        zero_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                add("0");
                checkdone();
            }
        });
        
        back_btn = (CircularButton) view.findViewById(R.id.back_btn);
        back_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Guard keeps a press on an empty entry from deleting past the start or making
                // currentLength negative.
                if (sb.length() > 0) {
                    currentLength--;
                    sb.deleteCharAt(sb.length() - 1);
                    et.setText(sb.toString());
                }
            }
        });
        
        back_btn.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long press clears the entry and flips the button between white and black as
                // feedback.
                currentLength = 0;
                sb = new StringBuilder();
                et.setText("");
                if(back_btn.getButtonColor() == Color.WHITE){
                	back_btn.setButtonColor(Color.BLACK);
                	back_btn.setShadowColor(Color.BLUE);
                }else{
                	back_btn.setButtonColor(Color.WHITE);
                	back_btn.setShadowColor(Color.GRAY);
                }
                // Returning false leaves the long press unconsumed, so the click handler may also
                // run on release; with sb just cleared its guard makes that a no-op.
                return false;
            }
        });

        et = (EditText) view.findViewById(R.id.editText1);
		
		// Unregistered in onDestroy with LISTEN_NONE using this same object.
		phoneStateListener = new StateListener(this);

		// get the telephony manager
		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

		// start listening for the different phone states
		telephonyManager.listen(phoneStateListener,PhoneStateListener.LISTEN_CALL_STATE); 
	
    }
    
    
    public void checkdone() {
    	  
    	  // The password is read on every check, so a change in preferences applies on the next
    	  // press.
    	  mySharedPreferences = getSharedPreferences(MY_PREFS, prefMode);
	      String storedPassword = mySharedPreferences.getString("password", "");
	       // Comparison happens only at equal length; for a stored "1234" the fourth digit
	       // triggers it, a mismatch clears the entry and vibrates for 500 ms. With an empty
	       // stored password the typed length is at least 1, so the lengths never match.
	       if(sb.length() == storedPassword.length() )
	       { if(sb.toString().equals(storedPassword))
	       {
	    	   finish();
	       }else
	       {
	    	    currentLength = 0;
	            sb = new StringBuilder();
	            et.setText(sb.toString());
	            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
	            // Vibrate for 500 milliseconds
	            v.vibrate(500);
	       }
	       }
      

    }
    
    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(final int maxLength) {
        this.maxLength = maxLength;
    }

    public void add(String num) {

        // Count first, then roll back if over the cap: with maxLength 10, the eleventh press
        // raises currentLength to 11, fails the test, returns to 10 and the digit is dropped.
        currentLength++;
        if (currentLength <= this.maxLength) {
            sb.append(num);
            et.setText(sb.toString());
        } else {
            currentLength--;
        }
    }


    /**
     * Left empty so the back key cannot close the keypad.
     */
    public void onBackPressed() {
    	
 
    }

    // Swallow home, back and menu key presses
    @Override 
    public boolean onKeyDown(int keyCode, KeyEvent event) {
      
     
      // Home, back and menu are reported handled; any other key goes to the default handling.
      boolean result = true;
      if (keyCode == KeyEvent.KEYCODE_HOME) {
        Log.d("HOME", "ok");
      } else if (keyCode == KeyEvent.KEYCODE_BACK) {
        Log.d("BACK", "ok");
      } else if (keyCode == KeyEvent.KEYCODE_MENU) {
        Log.d("MENU", "ok");
      } else {
        result = super.onKeyDown(keyCode, event);
      }
      return result;
    }
    public static final int STATUS_BAR_DISABLE_HOME = 0x00200000;

	@Override
	protected void onPause() {

		super.onPause();

	}

	@Override
	protected void onResume() {

		super.onResume();
		// Runs on every resume, not only the first, so the service is started again each time the
		// keypad returns to the front.
		Intent intentServiceLockScreen = new Intent(UnlockPassCodeActivity.this,LockScreenService.class);
		startService(intentServiceLockScreen);

	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE))
				.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
		
		// removeView throws if the overlay is not attached; the catch keeps onDestroy from failing
		// in that case.
		try {
		    if (wrapperView!= null && winMan!=null)
		    	winMan.removeView(wrapperView);       

             if(wrapperView!=null)
                   wrapperView.removeAllViews();
        } catch(Exception e) 
        {e.printStackTrace();
        }

	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		int action = event.getAction();
		int keyCode = event.getKeyCode();
		
			// Home and back are consumed on both down and up, cancelled or not, so they never
			// reach onKeyDown or the default dispatch; other keys, including menu, pass to super.
			if (action == KeyEvent.ACTION_DOWN) {
				switch (keyCode) {
				case KeyEvent.KEYCODE_HOME:
					return true;
				case KeyEvent.KEYCODE_BACK:
					return true;
				}
			} else if (action == KeyEvent.ACTION_UP) {
				switch (keyCode) {
				case KeyEvent.KEYCODE_HOME:
					if (event.isCanceled()) {
				        return true;
				    }
					return true;
				case KeyEvent.KEYCODE_BACK:
					if (event.isCanceled()) {
				        return true;
				    }
					return true;
				}
			}
		
		
		return super.dispatchKeyEvent(event);

	}
	@Override
	public void onAttachedToWindow() {
		// Disables the keyguard again each time the window is attached, in addition to the call in
		// onCreate.
		KeyguardManager km = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
		KeyguardManager.KeyguardLock klock =  km.newKeyguardLock("keyguard"); 
		klock.disableKeyguard();
		
	}
    }
