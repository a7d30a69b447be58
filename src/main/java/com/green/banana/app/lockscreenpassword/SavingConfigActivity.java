package com.green.banana.app.lockscreenpassword;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Shows the upload layout in portrait for about half a second, then closes itself.
 */
public class SavingConfigActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    setContentView(R.layout.layout_upload_file_activity);

    final Timer t = new Timer();
    // Runs on the Timer's thread. If finish() throws, it waits another 500 ms and tries once more.
    // Then it ends the Timer's thread.
    t.schedule(new TimerTask() {
      @Override
      public void run() {
          try {
              finish();
          }catch (Exception e){
              try {
                  Thread.sleep(500);
                  finish();
              } catch (InterruptedException e1) {
                  e1.printStackTrace();
              }
              e.printStackTrace();
          }
          t.cancel();
      }
    }, 500);
  }
}
