/*
 * Reacts to screen-off and boot broadcasts by launching an unlock activity chosen from a saved
 * lock type, and stops and restarts LockScreenService around phone calls. On boot it waits 20
 * seconds and acts only if the service_enabled setting is on. The first broadcast handled in a
 * process registers one static call-state listener, which saves at ringing whether the screen was
 * on and relocks at idle only when that flag is false.
 */
package net.brivivia.steve.randomkeypinunlock.listener;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.Display;

import com.green.banana.app.lockscreenpassword.MainPreferenceActivity;
import com.green.banana.app.lockscreenpassword.UnlockPatternActivity;
import com.green.banana.app.lockscreenpassword.passcode.NewSliderActivity;
import com.green.banana.app.lockscreenpassword.passcode.UnlockPassCodeActivity;
import com.green.banana.app.lockscreenpassword.passcode.UnlockPassCodeIMGActivity;
import com.green.banana.app.lockscreenpassword.passcode.UnlockSliderActivity;
import com.green.banana.app.lockscreenpassword.passcode.ZipanimtionActivity;
import com.green.banana.app.lockscreenpassword.utils.PrefScreenState;

public class LockScreenReceiver extends BroadcastReceiver {

	private SharedPreferences mySharedPreferences;
	Context context;
	/**
	 * Static so the listener is registered once per process; as an inner class it keeps using the
	 * receiver instance that created it, with that instance's context and prefScreenState.
	 */
	private static StateListener phoneStateListener;
	public static String ACTION_CALL_END = "receiver.lockscreen.receiver.CUSTOM_INTENT";

    PrefScreenState prefScreenState;


    @Override
	public void onReceive(final Context context, Intent intent) {

		this.context = context;

        prefScreenState = new PrefScreenState(context);

		mySharedPreferences = context.getSharedPreferences(MainPreferenceActivity.MY_PREFS, Context.MODE_PRIVATE);
		
		if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)){
			startUnlockScreen(context);
		}else if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
			System.out.print("LockScreenReceiver: ACTION_BOOT_COMPLETED");
			// Keeps the broadcast, and so the process, alive until the delayed start below has run.
			final PendingResult pendingResult = goAsync();
			// The Handler posts to the thread running onReceive; the setting is reread when the
			// runnable fires 20000 ms (20 s) later, not at boot time.
			Handler handlerTimer = new Handler();
			handlerTimer.postDelayed(new Runnable() {
				@Override
				public void run() {
			SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
			Boolean service_enabled = sharedPreferences.getBoolean("service_enabled",false);
            try {
                System.out.print("LockScreenReceiver: service_enabled" + service_enabled);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if(service_enabled){
						System.out.print("LockScreenReceiver: if (service_enabled)");
				
				context.startService(new Intent(context, LockScreenService.class));

							System.out.print("LockScreenReceiver: context.startService");
						startUnlockScreen(context);
						System.out.print("LockScreenReceiver: startUnlockScreen");
			}
					// Runs whether or not the setting is on, releasing the broadcast held by
					// goAsync.
					pendingResult.finish();
				}
			}, 20000); 
		}

		// Either action, screen-off or boot, can be the broadcast that registers the listener.
		if (phoneStateListener  == null) {
			phoneStateListener = new StateListener();
			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			telephonyManager.listen(phoneStateListener ,  PhoneStateListener.LISTEN_CALL_STATE);
		}
	}
	

	/**
	 * Both helpers use the context saved by the latest onReceive on this instance.
	 */
	public void stopService(){
		Intent alerte = new Intent(context, LockScreenService.class);
		context.stopService(alerte);
	}
	public void startService(){
		Intent alerte = new Intent(context, LockScreenService.class);
		context.startService(alerte);
	}

	class StateListener extends PhoneStateListener {
		@Override
		public void onCallStateChanged(final int state,final String incomingNumber){
		      super.onCallStateChanged(state, incomingNumber);
		      
		      switch(state){
		         case TelephonyManager.CALL_STATE_RINGING:

                     // Saves whether any display was on when ringing began, for the idle case
                     // below to read.
                     prefScreenState.setScreenStateUnlocked(isScreenOn(context));
		        	 stopService();

					break;

		         case TelephonyManager.CALL_STATE_OFFHOOK:
		        	 stopService();

					 break;
						 
		         case TelephonyManager.CALL_STATE_IDLE:

					 // Example: a call rings with the screen off, false is saved, and the unlock
					 // screen opens at idle; with the screen on, true is saved and it does not.
					 // Outgoing calls go straight to off-hook, so the last saved value is used.
					 if(!prefScreenState.getScreenStateUnlocked())
					 startUnlockScreen(context);

					 startService();

		        	break;
		         default:
		        	 
		        	 startService();
		        	 break;
		      }
		}	
	}
	
	/**
	 * Does nothing unless service_enabled is true in the default preferences, then maps the
	 * typelock string to an activity.
	 */
	private void startUnlockScreen(final Context context){
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		Boolean service_enabled = sharedPreferences.getBoolean("service_enabled",false);

        if(service_enabled){
		System.out.print("LockScreenReceiver ->startUnlockScreen: if(service_enabled)");
		Intent intent = null;

			mySharedPreferences = context.getSharedPreferences( MainPreferenceActivity.PREFS, Context.MODE_PRIVATE);
			// An unset typelock gives an empty string, which falls to the final else and opens
			// UnlockPatternActivity, as "7" does.
			String prefList = mySharedPreferences.getString("typelock", "");
			
			if(prefList.equals("4")){
				intent = new Intent(context, UnlockSliderActivity.class);
			}else if (prefList.equals("5")) {
				intent = new Intent(context, NewSliderActivity.class);
			}else if (prefList.equals("6")) {
				intent = new Intent(context, ZipanimtionActivity.class);
			}else if(prefList.equals("3")){
				String pw = context.getSharedPreferences(MainPreferenceActivity.MY_PREFS, Context.MODE_PRIVATE).getString("password", null);
				// Types "3" and "2" start no activity unless a non-empty password is stored.
				if(pw == null  || pw.equalsIgnoreCase(""))
					return ;
				intent = new Intent(context, UnlockPassCodeIMGActivity.class);
			}else if(prefList.equals("7")){
				intent = new Intent(context, UnlockPatternActivity.class);
			}else if(prefList.equals("2")){
				String pw = context.getSharedPreferences(MainPreferenceActivity.MY_PREFS, Context.MODE_PRIVATE).getString("password", null);
				if(pw == null  || pw.equalsIgnoreCase(""))
					return ;
				intent = new Intent(context, UnlockPassCodeActivity.class);
			}else{
				intent = new Intent(context, UnlockPatternActivity.class);
			}
			


			if (intent!=null) {
				// NEW_TASK lets a receiver context start an activity; CLEAR_TOP removes activities
				// above an existing instance of the target in its task.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
				context.startActivity(intent);
			}
		}
	}
	
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	public boolean isScreenOn(final Context context) {
		// While UnlockPassCodeIMGActivity is running the screen counts as off, so a call during it
		// leads to relocking at idle.
		if(UnlockPassCodeIMGActivity.isRunning){
			return false;
		}

		// From API 20, the screen counts as on if any display is in a state other than STATE_OFF;
		// earlier versions ask PowerManager.
		if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.KITKAT_WATCH) {

				DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
				boolean screenOn = false;
				for (Display display : dm.getDisplays()) {
					if (display.getState() != Display.STATE_OFF) {
						screenOn = true;
					}
				}
				
				return screenOn;

		} else {
			PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
			return pm.isScreenOn();
		}
	}
}
