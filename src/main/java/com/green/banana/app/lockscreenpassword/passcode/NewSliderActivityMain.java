/*
 * Shows a swipe-to-unlock screen as a fragment of its host activity. onCreate asks the host for a
 * title-less window that dismisses the keyguard, reads two stored background choices, locks the
 * home key through HomeKeyLocker, and finishes the activity when a call starts ringing.
 * onCreateView builds a ViewPager of clock-and-date pages from ImageAdapter, sets one of three
 * backgrounds, and moves to the last page before attaching a listener that finishes the activity
 * on any page selection, so a swipe is the unlock gesture. onDestroy undoes the home-key lock and
 * the call listener set up in onCreate.
 */
package com.green.banana.app.lockscreenpassword.passcode;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DigitalClock;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.green.banana.app.lockscreenpassword.HomeKeyLocker;
import com.green.banana.app.lockscreenpassword.R;
import com.green.banana.app.lockscreenpassword.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Locale;

public class NewSliderActivityMain extends Fragment { 
	private SharedPreferences mySharedPreference;
	ViewPager pager;
	
	/**
	 * Used both as the adapter's page count and as the starting item, so pages are 0 to 4 and the
	 * requested start of 5 is clamped by ViewPager to the last page, 4.
	 */
	public static final int INDEX_SLIDER = 5;
	public static boolean flag = false;
	TextView datetime;
    private RelativeLayout layoutScreen;
    
      
	private SharedPreferences mySharedPreferences;
    /**
     * Name of the private preferences file that holds "imagebackground"; UnlockPassCodeActivity
     * opens the same file name.
     */
    public static String MY_PREFS = "MY_PREFS";
    int prefMode = Activity.MODE_PRIVATE;
    String imageBackground;
    int index;
    DigitalClock digitalClock;
    String previouslyEncodedImage;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window changes made here act on the host activity, so they must run before that
        // activity's content is shown.
        getActivity().requestWindowFeature(Window.FEATURE_NO_TITLE);
        decorView = getActivity().getWindow().getDecorView();
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        activityManager = (ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE);
        mySharedPreferences = getActivity().getSharedPreferences(MY_PREFS, prefMode);
        imageBackground = mySharedPreferences.getString("imagebackground", "");
	    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
	    previouslyEncodedImage = prefs.getString("deviceimagebackground", "");
        homeKeyLocker = new HomeKeyLocker();
        // Paired with homeKeyLocker.unlock() in onDestroy; both run once per fragment lifetime.
        homeKeyLocker.lock(getActivity());
        TelephonyManager telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        callStateListener = new PhoneStateListener() {
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                	  getActivity().finish();
                }
            }
        };
        // Registered here and switched to LISTEN_NONE in onDestroy with the same listener object,
        // so the field must not be replaced in between.
        telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }
    private ActivityManager activityManager;
    PowerManager powerManager;
    private PowerManager.WakeLock partialWakeLock;
    View decorView;
    HomeKeyLocker homeKeyLocker ;
    PowerManager.WakeLock wakeLock = null;
    PhoneStateListener callStateListener;
    @Override
    public void onDestroy() {
        super.onDestroy();
        homeKeyLocker.unlock();
        ((TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE))
                .listen(callStateListener, PhoneStateListener.LISTEN_NONE);
    }
   
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fr_newslider_pager, container, false);
        layoutScreen = (RelativeLayout) rootView.findViewById(R.id.Newslidetounlock);
      	pager = (ViewPager) rootView.findViewById(R.id.pagerSlider);
            pager.setAdapter(new ImageAdapter());
            // Chooses the background: an asset name with no device image loads from
            // assets/imagebackground, a device image URI with no asset name is downsampled, and
            // any other case (both empty or both set) falls back to bg3.
            if (! imageBackground.equals("") && previouslyEncodedImage.equalsIgnoreCase("")) {
                try {
                    InputStream in = getActivity().getAssets().open("imagebackground/" + imageBackground);
                    Drawable d = Drawable.createFromStream(in, null);
                    in.close();
                    layoutScreen.setBackgroundDrawable(d);
                }
                catch(IOException ex) {
                    ex.printStackTrace();
                }
            }
            else if (! previouslyEncodedImage.equalsIgnoreCase("") && imageBackground.equals("")) {
  	    	  DisplayMetrics displaymetrics = new DisplayMetrics();
  	          int height = displaymetrics.heightPixels;
  	          int width = displaymetrics.widthPixels;
  	          Uri imageUri = Uri.parse(previouslyEncodedImage);
  	          Bitmap bm = Utils.getDownsampledBitmap(getActivity(), imageUri, width, height);
  	          Drawable d = new BitmapDrawable(getResources(), bm);
                layoutScreen.setBackgroundDrawable(d);
            }
            else {
                layoutScreen.setBackgroundResource(R.drawable.bg3);
            }
            int currentapiVersion = android.os.Build.VERSION.SDK_INT;
            // Both API branches apply the same system UI visibility to the root layout and to the
            // host's decor view.
            if (currentapiVersion >= android.os.Build.VERSION_CODES.HONEYCOMB && currentapiVersion < android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                View someView = rootView.findViewById(R.id.Newslidetounlock);
                someView.setSystemUiVisibility(View.STATUS_BAR_HIDDEN);
                getActivity().getWindow().getDecorView().setSystemUiVisibility(8);
            }
            else if (currentapiVersion >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                View someView = rootView.findViewById(R.id.Newslidetounlock);
                someView.setSystemUiVisibility(View.STATUS_BAR_HIDDEN);
                getActivity().getWindow().getDecorView().setSystemUiVisibility(8);
            }
          // Called before the listener is attached, so this initial move does not reach
          // onPageSelected and does not finish the activity.
          pager.setCurrentItem(INDEX_SLIDER);
          final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

              int oldPos = pager.getCurrentItem();
              @Override
              public void onPageScrollStateChanged(final int state) {
              }
              @Override
              public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            	  
              }
              @Override
              public void onPageSelected(int position) {
                  index = position;
                  Log.e("Position","==>"+index);
                  getActivity().finish();
              }
          };
          pager.setOnPageChangeListener(pageChangeListener);
        return rootView;
    }
 
    private class ImageAdapter extends PagerAdapter {
        private LayoutInflater inflater;
        ImageAdapter() {
            inflater = LayoutInflater.from(getActivity());
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same View that instantiateItem returned as the page key.
            container.removeView((View) object);
        }
        @Override
        public int getCount() {
            // Fixed at five pages, matching the clamp noted on INDEX_SLIDER.
            return INDEX_SLIDER;
        }
 
        @SuppressWarnings("deprecation")
		@Override
        public Object instantiateItem(ViewGroup view, int position) {
            View imageLayout = inflater.inflate(R.layout.item_pager_silderunlock, view, false);
            assert imageLayout != null;
          
            RelativeLayout layoutItem = (RelativeLayout)imageLayout.findViewById(R.id.relativelayout);
            MyTextViewFlashing textViewFlashing = (MyTextViewFlashing) imageLayout.findViewById(R.id.myTextViewFlashing1);
            
        	String fontPath = "fonts/HELVETICANEUEULTRALIGHT.TTF";
    		// The font is read from assets again for every page that is built.
    		Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), fontPath);
            CustomDigitalClock customDigitalClock=(CustomDigitalClock) imageLayout.findViewById(R.id.CustomdigitalClock);
            customDigitalClock.setTypeface(tf);
            DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();
            int Width = dm.widthPixels;
	    	int Height = dm.heightPixels;
	    	Log.e("Wight and height","==>"+Width+ ":"+ Height);
            
            // The datetime field is overwritten by each new page, so it refers to the most
            // recently built page only.
            datetime=(TextView)imageLayout.findViewById(R.id.Newdatetime);
            Calendar c = Calendar.getInstance();
      		String dayOfTheWeek = c.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
      		int year = c.get(Calendar.YEAR);
      		// Calendar.MONTH counts from zero, so a stored 2 becomes 3; the string has no zero
      		// padding, giving forms like "/3/7, " followed by the long weekday name in the default
      		// locale.
      		int month = (c.get(Calendar.MONTH)+1);
      		int day = c.get(Calendar.DAY_OF_MONTH);
      		String strDateInFormat = year +"/"+ month +"/"+day +", "+dayOfTheWeek;
            datetime.setText(strDateInFormat);
            datetime.setTypeface(tf);
           
            // The flashing text takes a fifth of the screen height, for example 384 pixels on a
            // 1920-pixel-tall display.
            textViewFlashing.setHeight(Height/5);
           
            view.addView(imageLayout, 0);
            // Page 3 is emptied after being added, so the page next to the starting page shows
            // only the background.
            if (position == 3) {
            	 layoutItem.removeAllViews();
          
            }
            return imageLayout;
        }
 
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity check works because instantiateItem returns the page View itself as the
            // key.
            return view.equals(object);
        }
 
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }
 
        @Override
        public Parcelable saveState() {
            // Nothing is saved and restoreState ignores its input, so the pager keeps no state
            // across recreation.
            return null;
        }
    }
  
   
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
