package ixbefen.groupincomingsms;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.SystemClock;
import android.preference.PreferenceManager;

import unnamed.UnreadNotifier;

public class CheckSMSService extends Service{

private static int restartDelay=7000; //milliseconds
SharedPreferences prefs = null;


	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	
	public void onCreate(){
		prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
	}

	public int onStartCommand(Intent intent, int flags, int startId){
		scheduleRestart();
		return START_NOT_STICKY;
	}
	
	public void onStart(Intent intent, int startId){
		scheduleRestart();
	}
	
	
	private void scheduleRestart(){
		System.out.println(this+" Handlestart was called.");
		boolean go = UnreadNotifier.updateUnreadNotifications(getBaseContext(), prefs);


		//Run this service again after the delay while the notifier asks for it
		if (go){
			Intent i = new Intent(this.getBaseContext(), this.getClass());
			PendingIntent pi = PendingIntent.getService(getBaseContext(), 0, i, PendingIntent.FLAG_CANCEL_CURRENT);
			AlarmManager alarmManager = (AlarmManager) getBaseContext().getSystemService(Context.ALARM_SERVICE);
			alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + restartDelay, pi);
			
		}

		stopSelf();


	}






}
