/*
 * Runs when a reminder alarm goes off. If notifications are still enabled, it first chains the
 * next reminder and then posts a notification built from the alarm's topLine and bottomLine
 * extras, which opens MenuActivity when tapped. The next reminder is picked from the shared
 * MatchDataLoader.matches list, and the schedule is loaded when that list is empty. Each alarm
 * therefore sets the one that follows it.
 */
package com.dortavex.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dortavex.ipl2014schedule.R;
import com.dortavex.mainmenu.MenuActivity;
import com.dortavex.matchlistview.Match;
import com.dortavex.matchlistview.MatchDataLoader;
import com.dortavex.template.SplashScreen;

public class AlarmReceiver extends BroadcastReceiver {

	private NotificationManager notificationManager;
	/**
	 * Static, so each notification posted in the same process gets a new id and does not overwrite
	 * earlier ones; the count restarts at 0 in a new process.
	 */
	private static int notificationId = 0;

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			SplashScreen.loadPreferences(context);
			if (SplashScreen.notificationOn) {
				// Scheduling comes before posting, so the chain continues even if building the
				// notification throws.
				scheduleNextAlarm(context);
				String topLine = intent.getStringExtra("topLine");
				String bottomLine = intent.getStringExtra("bottomLine");

				notificationManager = (NotificationManager) context.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
				// notification creation
				Intent newIntent = new Intent(context.getApplicationContext(), MenuActivity.class);
				Notification notification = new Notification(R.drawable.ic_launcher, "IPL 2014", System.currentTimeMillis());
				newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
				PendingIntent pendingNotificationIntent = PendingIntent.getActivity(context.getApplicationContext(), 1, newIntent,
						PendingIntent.FLAG_UPDATE_CURRENT);
				notification.flags |= Notification.FLAG_AUTO_CANCEL;
				notification.setLatestEventInfo(context.getApplicationContext(), topLine, bottomLine, pendingNotificationIntent);
				notificationManager.notify(notificationId, notification);
				notificationId++;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static void scheduleNextAlarm(Context context) {
		try {
			// Arraylist to store all match timings in timestamp
			int matchCount = 0;

			if (MatchDataLoader.matches != null && (MatchDataLoader.matches.size() > 0)) {
				matchCount = MatchDataLoader.matches.size();
			} else {
				new MatchDataLoader().loadSchedule(context);
				matchCount = MatchDataLoader.matches.size();
			}

			long[] matchTimes = new long[matchCount];

			// fill created long array with The timestamp generated
			// from the matchtime for that match
			AlarmHelper alarmHelper = new AlarmHelper();
			for (int i = 0; i < matchCount; i++) {
				Match match = (Match) MatchDataLoader.matches.get(i);
				matchTimes[i] = alarmHelper.dateToMillis(match.date, match.time);
			}

			// find the earliest match whose reminder is still to come
			long currentMillis = System.currentTimeMillis();
			int next = -1;
			for (int i = 0; i < matchCount; i++) {
				// A match counts only if its reminder time, two hours before the start, is still
				// ahead. The match that just fired is now at or past that point and is skipped,
				// and a time of 0 from a failed parse never qualifies. Strict less-than keeps the
				// first of several equal times.
				if (matchTimes[i] - 7200000 > currentMillis && (next < 0 || matchTimes[i] < matchTimes[next])) {
					next = i;
				}
			}
			// With no future reminder left, no alarm is set and the chain ends.
			if (next >= 0) {
				Match match = (Match) MatchDataLoader.matches.get(next);
				alarmHelper.setAlarm(matchTimes[next], context, match);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
