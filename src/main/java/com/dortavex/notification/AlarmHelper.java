/*
 * Turns a match's schedule date and time into epoch milliseconds, and registers a wake-up alarm
 * that sends a reminder broadcast to AlarmReceiver two hours before that moment. dateToMillis
 * rebuilds the two strings into one parseable form, and setAlarm takes its result. Both methods
 * catch their own errors, so a bad date yields 0 and a failed alarm is only printed.
 */
package com.dortavex.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.dortavex.matchlistview.Match;
import com.dortavex.template.SplashScreen;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class AlarmHelper {
		
	
	
	public static long dateToMillis(String date, String time) {
		try {
			// Index 0 is a filler, so a month number from 1 to 12 picks its name directly; month 0
			// gives "Blank", which then fails to parse.
			String month_name[] = { "Blank", "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec" };
			date = date.replace('.', '-') + "-" + time.replace(':', '-');
			String[] timestampArray = date.split("-");
			// A date "d.m.yy" and a time "H:mm" are joined and split on dashes into day, month,
			// two-digit year, hour and minute; month 4 becomes "Apr" and the year gets "20" in
			// front, giving "dd-Apr-20yy HH:mm".
			String pDate = timestampArray[0] + "-" + month_name[Integer.parseInt(timestampArray[1])] + "-20" + timestampArray[2] + " "
					+ timestampArray[3] + ":" + timestampArray[4];
			// "dd-MMM-yyyy HH:mm", English month names, in India's time (the schedule's times are IST)
			SimpleDateFormat f = new SimpleDateFormat("dd-MMM-yyyy HH:mm", Locale.ENGLISH);
			f.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
			Date d = null;
			try {
				d = f.parse(pDate);
				long milliseconds = d.getTime();
				System.out.println(d);
				System.out.println(milliseconds);
				return milliseconds;
			} catch (ParseException e) {
				e.printStackTrace();
				System.out.println("datetomillis   " + pDate);
			}
		} catch (Exception e) {
			System.out.println("datetomillis  Exception " + e);
		}
		// Any failure, whether a parse error or a missing or out-of-range field, ends here with 0,
		// which callers must treat as no time.
		return 0;

	}

	public static void setAlarm(long matchTimeInMillis, Context context, Match match) {
		try {
			SplashScreen.loadPreferences(context);
			// The notification setting is reloaded on each call, so switching it off stops new
			// alarms from being set.
			if (SplashScreen.notificationOn) {
				Intent intent = new Intent(context, AlarmReceiver.class);
				String topLine = match.team1 + " VS " + match.team2;
				String bottomLine = "Today at " + match.time +" IST";
				intent.putExtra("topLine", topLine);
				intent.putExtra("bottomLine", bottomLine);
				AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

				// 7,200,000 ms is two hours before the start. Request code 1 with
				// FLAG_CANCEL_CURRENT makes each call replace the reminder left pending by the
				// previous call, so only one is pending at a time.
				mgr.set(AlarmManager.RTC_WAKEUP, matchTimeInMillis - 7200000, PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_CANCEL_CURRENT));
			}
		} catch (Exception e) {
			System.out.println("setAlarm  Exception " + e);
		}
	}
	
}
