/*
 * Settings screen for a lock screen. It loads the preference XML and starts or stops
 * LockScreenService when the "service_enabled" checkbox changes, checking first that a passcode or
 * pattern exists. The password button opens a passcode or pattern editor, chosen by the "typelock"
 * value in PREFS. The wallpaper, gallery and about actions can show an interstitial ad first;
 * closeAds records the pending action so the ad's close handler can carry it out. onCreate writes
 * "3" to "typelock" before reading it back, so the passcode branches are the ones taken when the
 * screen opens.
 */
package com.green.banana.app.lockscreenpassword;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.banana.lib.AppSelfLib;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.green.banana.app.lockscreenpassword.gallery.GalleryBackground;
import com.green.banana.app.lockscreenpassword.passcode.ActivityPassCodeChange;
import com.green.banana.app.lockscreenpassword.passcode.ActivityPassCodeNew;

import java.util.List;

import net.brivivia.steve.randomkeypinunlock.listener.LockScreenService;

public class MainPreferenceActivity extends PreferenceActivity {

	/**
	 * Name of the preferences file holding the passcode under "password" and the "imagebackground"
	 * value.
	 */
	public static String MY_PREFS = "MY_PREFS";
	/**
	 * Name of the preferences file holding the lock type under "typelock".
	 */
	public static String PREFS = "com.amapps.mobile.lockscreen_preferences";
	Context context;
	CheckBoxPreference checkbox;
	int prefMode = Activity.MODE_PRIVATE;
	/**
	 * Request code for the image chooser; onActivityResult only handles results that carry this
	 * code.
	 */
	private static final int PICK_IMAGE = 1;
	private SharedPreferences mySharedPreferences;
	private SharedPreferences lockTypePreferences;
	AdView adView;
	InterstitialAd mInterstitialAd;
	private int uninstall = 1;
	private int changePassword = 2;
	private int changeWallpaper = 3;
	private int changeShape = 4;
	private int changeGallery = 5;
	private int about = 7;
	/**
	 * Pending action run when the interstitial closes. It is compared with the codes above: 3
	 * opens the gallery, 5 opens the image chooser, 7 opens the about screen, and any other value
	 * only reloads the ad.
	 */
	private int closeAds = 0;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		addPreferencesFromResource(R.xml.preferences);

		context = this;
		
		// The checkbox keys live in the default preferences used by addPreferencesFromResource, so
		// this listener sees every toggle. onDestroy unregisters it.
		PreferenceManager
				.getDefaultSharedPreferences(this)
				.registerOnSharedPreferenceChangeListener(

						serviceEnabledListener);



		Preference button = findPreference("button");
		Preference background = findPreference("background");
        Preference btnNewapp = findPreference("newapp");
		Preference devicebackground = findPreference("devicebackground");
        Preference aboutBtn = findPreference("about");

		// Get the custom preference
		checkbox = (CheckBoxPreference) findPreference("service_enabled");
        // Starts the service at once if it was left enabled; the lock-type checks below can stop
        // it again.
        if (checkbox.isChecked()) {
            startService();
        }
		lockTypePreferences = getSharedPreferences(PREFS,prefMode);
		Editor edit = lockTypePreferences.edit();
		edit.putString("typelock", "3");

		// commit writes synchronously, so the read on the next line returns "3" and control enters
		// the "2"/"3" branch.
		edit.commit();

		String preflist = lockTypePreferences.getString("typelock", "");

		// Lock types "4" to "7" need no password, so the password button is removed from the
		// "category" group.
		if (preflist.equals("4")) {
			PreferenceCategory mCategory = (PreferenceCategory) findPreference("category");
			mCategory.removePreference(button);
		} else if (preflist.equals("5")) {
			PreferenceCategory mCategory = (PreferenceCategory) findPreference("category");
			mCategory.removePreference(button);
		} else if (preflist.equals("6")) {
			PreferenceCategory mCategory = (PreferenceCategory) findPreference("category");
			mCategory.removePreference(button);
		} else if (preflist.equals("7")) {
			PreferenceCategory mCategory = (PreferenceCategory) findPreference("category");
			mCategory.removePreference(button);
		} else if (preflist.equals("2") || preflist.equals("3")) {
            Log.d("2", "2");
			mySharedPreferences = getSharedPreferences(MY_PREFS, prefMode);
			String pw = mySharedPreferences.getString("password", "");
            if (pw.equalsIgnoreCase("")) {
                Log.d("checkbox", "false");
                checkbox.setChecked(false);
                stopService();
            }
		}else if (preflist.equals("1") || preflist.equals("8")) {
            Log.d("1", "1");
			Log.d("1", ""+getPassword(getApplicationContext()));
            if (getPassword(getApplicationContext()) == null) {
                checkbox.setChecked(false);
                stopService();
            }
		}

		// Reads the lock type again on each click, so a type written after onCreate is honoured.
		// Types "4" to "7" do nothing; passcode types open the change or the create screen; every
		// other type opens the pattern screens.
		button.setOnPreferenceClickListener(new OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference arg0) {

				mySharedPreferences = getSharedPreferences(MY_PREFS, prefMode);
				lockTypePreferences = getSharedPreferences(PREFS, prefMode);
				String prefList = lockTypePreferences.getString("typelock", "");

				if (prefList.equals("4")) {

				} else if (prefList.equals("5")) {

				} else if (prefList.equals("6")) {

				} else if (prefList.equals("7")) {

				} else if (prefList.equals("2") || prefList.equals("3")) {

					// The default is null here, not "", so an empty stored string still counts as
					// an existing password and opens the change screen.
					String pw = mySharedPreferences.getString("password", null);
					if (pw != null) {
						
						Intent intent = new Intent(context,
								ActivityPassCodeChange.class);

						startActivity(intent);
					} else {
						Intent intent = new Intent(context,
								ActivityPassCodeNew.class);
						startActivity(intent);
						Log.d("button", "0");
					}

				}else {

                    if (getPassword(getApplicationContext()) != null) {
                        Intent intent = new Intent(context, LockOldPasswordActivity.class);
                        startActivity(intent);
                    } else {

                        Intent intent = new Intent(context,
                                LockScreenEditActivity.class);
                        startActivity(intent);
                    }

                }
				return true;
			}
		});



		background.setOnPreferenceClickListener(new OnPreferenceClickListener() {
			@Override
			public boolean onPreferenceClick(Preference preference) {
				// Records the action before the ad is shown; onAdClosed reads closeAds and
				// performs it. With no ad loaded, the action runs right away.
				closeAds = changeWallpaper;
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				} else {
					Intent intent = new Intent(context , GalleryBackground.class);
					startActivity(intent);
				}
				return false;
			}
		});

		devicebackground.setOnPreferenceClickListener(new OnPreferenceClickListener() {

			@Override
			public boolean onPreferenceClick(Preference preference) {
				closeAds = changeGallery;
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				} else {
					Intent intent = new Intent();
					intent.setType("image/*");
					intent.setAction(Intent.ACTION_GET_CONTENT);
					startActivityForResult(
							Intent.createChooser(intent, "Select Picture"),
							PICK_IMAGE);
				}
				return false;
			}
		});

        btnNewapp.setOnPreferenceClickListener(new OnPreferenceClickListener() {

            @Override
            public boolean onPreferenceClick(Preference preference) {
                AppSelfLib.openGooglePlayNewApp(context);
                return false;
            }
        });

        aboutBtn.setOnPreferenceClickListener(new OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                closeAds = about;
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Intent intent = new Intent(context, AboutActivity.class);
                    startActivity(intent);
                }
                return false;
            }
        });
        // Failures from the rating prompt are only printed, so they cannot stop onCreate.
        try {
            AppSelfLib.showRateActivity(context, 1);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Both ad calls share one try, so an exception in callAds also skips callFullAds.
        try {
            // Banner ads
            callAds();
            // Full screen ads
            callFullAds();
        }catch (Exception e){
            e.printStackTrace();
        }
	}

	private void callAds(){
		// Init Banner
		adView = (AdView) findViewById(R.id.adView);
		// Kept hidden until an ad actually loads, so an empty banner takes no space.
		adView.setVisibility(View.GONE);
		adView.setAdListener(new AdListener(){
			@Override
			public void onAdLoaded() {
				adView.setVisibility(View.VISIBLE);
				super.onAdLoaded();
			}
		});
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	private void callFullAds(){
		// Init Interstitial
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.admob_return_full_screen));
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
		// After a close, a new ad request is made so the next click can show an ad. Example:
		// closeAds == 5 (changeGallery) opens the image chooser, and its result comes back through
		// onActivityResult.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// closeAds is never 1 here, because nothing in this class assigns it that value;
				// 0, set after a picked image, falls through and only reloads.
				if (closeAds != uninstall) {
					if (closeAds == changeWallpaper) {
						Intent intent = new Intent(context , GalleryBackground.class);
						startActivity(intent);
					} else if (closeAds == changeGallery) {
						Intent intent = new Intent();
						intent.setType("image/*");
						intent.setAction(Intent.ACTION_GET_CONTENT);
						startActivityForResult(
								Intent.createChooser(intent, "Select Picture"),
								PICK_IMAGE);
					} else if (closeAds == about) {
                        Intent intent = new Intent(context, AboutActivity.class);
                        startActivity(intent);
                    }
				}
				AdRequest adRequest = new AdRequest.Builder().build();
				mInterstitialAd.loadAd(adRequest);
			}

		});
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Only a chooser result carrying a URI is handled. A cancelled pick returns with no data
		// and is ignored here.
		if (requestCode == PICK_IMAGE && data != null && data.getData() != null) {
			if (resultCode == RESULT_OK) {
				SharedPreferences shre = PreferenceManager
						.getDefaultSharedPreferences(this);
				Editor edit = shre.edit();
				// Keeps the picked image URI as a string and blanks "imagebackground" in MY_PREFS.
				// This relies on mySharedPreferences having been assigned earlier, in onCreate,
				// the button handler or the listener.
				edit.putString("deviceimagebackground", data.getDataString());

				edit.commit();
				Editor edit1 = mySharedPreferences.edit();
				edit1.putString("imagebackground", "");

				edit1.commit();
				Toast.makeText(this,
				 getString(R.string.set_wallpaper),
				 Toast.LENGTH_SHORT).show();
			}
			// Resets the pending action, so closing this ad only reloads it instead of reopening
			// the chooser.
			closeAds = 0;
			if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			}
		}
	}

	public void stopService() {
		stopService(new Intent(this, LockScreenService.class));
	}

	SharedPreferences.OnSharedPreferenceChangeListener serviceEnabledListener = new SharedPreferences.OnSharedPreferenceChangeListener() {

		@Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
				String key) {
			mySharedPreferences = getSharedPreferences(MY_PREFS, prefMode);
			// The password is read on every preference change, not only for "service_enabled".
			String pw = mySharedPreferences.getString("password", "");
			/*
			 * Start the lock service when service_enabled is switched on,
			 * or ask for a password first if none is set.
			 */
			if (key.equals("service_enabled")) {
				// When the checkbox is switched on: types "4" to "7" start the service directly.
				// Passcode types need a non-empty password, and pattern types need stored cells.
				// Otherwise the editor opens without starting the service, and the checkbox stays
				// checked.
				if (sharedPreferences.getBoolean(key, false)) {
					lockTypePreferences = getSharedPreferences(PREFS, prefMode);
					String prefList = lockTypePreferences.getString("typelock", "");
					if (prefList.equals("4")) {
						startService();
					} else if (prefList.equals("5")) {
						startService();
					} else if (prefList.equals("6")) {
						startService();
					} else if (prefList.equals("7")) {
						startService();
					} else if (prefList.equals("2") || prefList.equals("3")) {

						if (!pw.equals("")) {
							startService();
						} else {
							Intent intent = new Intent(context,
									ActivityPassCodeNew.class);
							startActivity(intent);
							Log.d("serviceEnabledListener", "0");
						}
					}else {

                        if (getPassword(getApplicationContext()) != null) {
                            startService();
                        } else {
                            Intent intent = new Intent(context, LockScreenEditActivity.class);
                            startActivity(intent);
                        }


                    }
				} else {
					// Switching the checkbox off always stops the service, whatever the lock type.
					stopService();
				}
			}
		}
	};

	private void startService() {
		startService(new Intent(this, LockScreenService.class));
	}

	@Override
	public void onBackPressed() {

		super.onBackPressed();

	}

	@Override
	protected void onDestroy() {
		// Unregistered before super.onDestroy so the listener no longer runs against the finished
		// activity.
		PreferenceManager.getDefaultSharedPreferences(this)
				.unregisterOnSharedPreferenceChangeListener(serviceEnabledListener);
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		if (adView != null) {
			adView.resume();
		}

		// When returning from the editors, an empty passcode unchecks the box, and the change
		// listener then stops the service. The catch covers mySharedPreferences still being null.
		try {
			String pw = mySharedPreferences.getString("password", "");
            if (pw == null || pw.equalsIgnoreCase("")) {
                checkbox.setChecked(false);
            }
		}catch (Exception e){
			e.printStackTrace();
		}

		super.onResume();
	}

	// Reads the saved pattern cells, or null if none are stored.
	private List<LockPatternView.Cell> getPassword(Context context) {
		// Loads the pattern list stored through ComplexPreferences under the ActCode keys; when no
		// object is stored, null is returned.
		ComplexPreferences complexPreferences = ComplexPreferences
				.getComplexPreferences(context,
						ActCode.PREFERENCE_LIST_SHARE_CLOUD_FILE_KEY,
						Context.MODE_PRIVATE);
		ListCellComplexPref complexObject = complexPreferences
				.getObject(ActCode.PREFERENCE_LIST_SHARE_CLOUD_FILE_VALUE,
						ListCellComplexPref.class);

		if (complexObject == null) {
			return null;
		} else
			return complexObject.getListFileInfo();
	}

}
