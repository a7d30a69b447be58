/*
 * Registers a LockScreenReceiver for screen-off in onCreate and unregisters it in onDestroy.
 * START_STICKY asks the system to recreate the service after it is killed, and that registers the
 * receiver again. Binding is refused with a null binder.
 */
package net.brivivia.steve.randomkeypinunlock.listener;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Keeps a LockScreenReceiver registered for screen-off while it runs; no manifest can declare
 * that broadcast.
 */
public class LockScreenService extends Service {

	private BroadcastReceiver receiver;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		receiver = new LockScreenReceiver();
		registerReceiver(receiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Repeated starts do nothing more, because registration happens only in onCreate.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(receiver);
		super.onDestroy();
	}
}
