/*
 * Checks the match reminder. MatchDataLoader.loadSchedule sets an RTC_WAKEUP alarm two hours
 * before the next match, and its intent carries a top line and a bottom line. AlarmReceiver posts
 * those lines as a notification and sets the alarm for the match after. storeSchedule writes a
 * schedule with chosen times into storage, ist formats times in India's zone, and nextAlarm checks
 * an alarm's type and time and returns its intent. The zone test pins AlarmHelper.dateToMillis to
 * India's clock.
 */
package com.dortavex.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.dortavex.mainmenu.MenuActivity;
import com.dortavex.matchlistview.MatchDataLoader;
import com.dortavex.template.SplashScreen;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** Job 13: the next-match reminder. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * The alarm and notification services are shadowed, so the tests can read what was scheduled
	 * and posted.
	 */
	private final ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
	private final NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

	/** A format for the schedule's times, which are India's. */
	private static SimpleDateFormat ist(String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		// Fixing the zone keeps the formatted dates and times on India's clock whatever the host's
		// zone is.
		format.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
		return format;
	}

	/** Writes a schedule where the loader looks first, the copy in storage, last match first; returns each match's time. */
	private long[] storeSchedule(long... startTimes) throws Exception {
		boolean external = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		// Same location rule as the loader's stored copy: an SM folder on mounted external
		// storage, otherwise the private files directory.
		File dir = external ? new File(Environment.getExternalStorageDirectory(), "SM") : app.getFilesDir();
		dir.mkdirs();
		// Fixed team pairs for the first and second match; more than two times would run past this
		// array.
		String[][] teams = { { "RR", "MI" }, { "CSK", "KKR" } };
		StringBuilder xml = new StringBuilder();
		long[] minutes = new long[startTimes.length];
		for (int i = 0; i < startTimes.length; i++) {
			Date d = new Date(startTimes[i]);
			String date = ist("dd.MM.yy").format(d), time = ist("HH:mm").format(d);
			// The formats above drop seconds, so the stored value is what the loader computes from
			// the same text, not the raw input. For example, a time 30.5 seconds past 14:00 IST
			// comes back as 14:00:00 IST.
			minutes[i] = AlarmHelper.dateToMillis(date, time);
			// insert(0, ...) puts each new match in front, which gives the file its reverse order.
			xml.insert(0, new StringBuilder("<match><Group>Group</Group><Date>").append(date).append("</Date><Time>").append(time)
					.append("</Time><Venue>Mohali</Venue><Team1>").append(teams[i][0]).append("</Team1><Team2>")
					.append(teams[i][1]).append("</Team2></match>"));
		}
		FileWriter out = new FileWriter(new File(dir, SplashScreen.matchListFileName));
		out.write("<matches>" + xml + "</matches>");
		out.close();
		return minutes;
	}

	private Intent nextAlarm(long expectedTrigger) {
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
		// The alarm fires 7,200,000 ms, which is two hours, before the match time.
		assertEquals(expectedTrigger - 2 * 60 * 60 * 1000, alarm.getTriggerAtMs());
		// The alarm's pending intent holds the reminder intent that AlarmReceiver receives.
		return shadowOf(alarm.operation).getSavedIntent();
	}

	@Test
	public void reminderIsSetBeforeTheNextMatchAndPostsItsNotification() throws Exception {
		long now = System.currentTimeMillis();
		// Two matches, one hour and one day ahead. The first is next, so its alarm time is about
		// an hour before now: (now + 1 h) − 2 h.
		long[] times = storeSchedule(now + 60 * 60 * 1000, now + 24 * 60 * 60 * 1000);
		new MatchDataLoader().loadSchedule(app);

		Intent reminder = nextAlarm(times[0]);
		assertEquals("RR VS MI", reminder.getStringExtra("topLine"));
		String clock = ist("HH:mm").format(new Date(times[0]));
		// A match later the same day reads "Today at HH:mm IST".
		assertEquals("Today at " + clock + " IST", reminder.getStringExtra("bottomLine"));

		// Delivering the intent by hand stands for the alarm firing.
		new AlarmReceiver().onReceive(app, reminder);
		Notification posted = shadowOf(notifications).getAllNotifications().get(0);
		assertEquals("RR VS MI", shadowOf(posted).getContentTitle());
		assertEquals("Today at " + clock + " IST", shadowOf(posted).getContentText());
		// Tapping the notification opens the main menu.
		assertEquals(MenuActivity.class.getName(),
				shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
		// the receiver sets the alarm for the following match
		assertEquals("CSK VS KKR", nextAlarm(times[1]).getStringExtra("topLine"));
	}

	@Test
	public void matchTimesAreIndiasWhateverTheDevicesZoneAndLanguage() {
		TimeZone zone = TimeZone.getDefault();
		Locale locale = Locale.getDefault();
		try {
			// A different device zone and language must not change the result, since the
			// schedule's times are India's; the expected value is 1397658600000 ms.
			TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
			Locale.setDefault(Locale.FRENCH);
			// 16 April 2014, 20:00 in India is 14:30 UTC
			assertEquals(1397658600000L, AlarmHelper.dateToMillis("16.04.14", "20:00"));
		} finally {
			// The defaults are restored in finally, so later tests in the same JVM keep the
			// original zone and locale even when the assertion fails.
			TimeZone.setDefault(zone);
			Locale.setDefault(locale);
		}
	}

	@Test
	public void nothingIsSetOrPostedWhenOffOrNoMatchIsLeft() throws Exception {
		// the shipped schedule is all in 2014: no match is left to come
		new MatchDataLoader().loadSchedule(app);
		// With every match in the past, no alarm is set.
		assertNull(alarms.getNextScheduledAlarm());

		storeSchedule(System.currentTimeMillis() + 24 * 60 * 60 * 1000);
		// This test relies on the final false to turn reminders off; a match for the next day is
		// on file, yet no alarm follows.
		SplashScreen.savePreferences(app, 1, 0, "VALIDSESSION", false);
		new MatchDataLoader().loadSchedule(app);
		assertNull(alarms.getNextScheduledAlarm());
		// With reminders off, a receiver call posts nothing and sets no further alarm.
		new AlarmReceiver().onReceive(app, new Intent().putExtra("topLine", "RR VS MI"));
		assertEquals(0, shadowOf(notifications).size());
		assertNull(alarms.getNextScheduledAlarm());
	}
}
