/*
 * Checks the match lists built from the app's own schedule, which loadShippedSchedule loads into
 * MatchDataLoader before each test. The stage, city and team screens each start
 * MatchScheduleListActivity through a click. listFrom follows that click, and row flattens a list
 * row into its six fields joined by bars. The last test checks that the notification toggle in
 * IPLSettings is stored in the IPL_2014 preferences and read back by SplashScreen.loadPreferences.
 */
package com.dortavex.matchlistview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dortavex.citymatch.CityMatchListActivity;
import com.dortavex.ipl2014schedule.R;
import com.dortavex.team.TeamDetailMenu;
import com.dortavex.template.IPLSettings;
import com.dortavex.template.SplashScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 2, 3, 4 (a team's matches) and 12: the schedule lists and the Settings toggle. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleTest {

	@Before
	public void loadShippedSchedule() {
		// The lists read the loaded schedule, so each test starts with the app's own data loaded.
		new MatchDataLoader().loadSchedule(RuntimeEnvironment.getApplication());
	}

	/** Clicks the button with the given id and opens the list screen it starts. */
	private static ListView listFrom(Activity screen, int buttonId) {
		screen.findViewById(buttonId).performClick();
		Intent started = shadowOf(screen).getNextStartedActivity();
		// The list screen is built from the started intent, so any extras the button set are seen
		// by it.
		MatchScheduleListActivity list = Robolectric.buildActivity(MatchScheduleListActivity.class, started).setup().get();
		ListView view = (ListView) list.findViewById(R.id.listView1);
		// Rows exist only after populateItems, which row below relies on.
		shadowOf(view).populateItems();
		return view;
	}

	private static String row(ListView list, int position) {
		View v = list.getChildAt(position);
		StringBuilder s = new StringBuilder();
		// The fields are team1, team2, venue, date, time and status, each followed by a bar, so a
		// row reads like KKR|MI|Abu Dhabi|...|KKR won|.
		for (int id : new int[] { R.id.team1name, R.id.team2name, R.id.venue, R.id.date, R.id.time, R.id.matchstatus }) {
			s.append(((TextView) v.findViewById(id)).getText()).append('|');
		}
		// Both team logos must be set as well; a missing one fails the row check.
		assertTrue(((ImageView) v.findViewById(R.id.team1img)).getDrawable() != null);
		assertTrue(((ImageView) v.findViewById(R.id.team2img)).getDrawable() != null);
		return s.toString();
	}

	@Test
	public void eachStageButtonListsThatStagesMatches() {
		ScheduleTypeActivity stages = Robolectric.buildActivity(ScheduleTypeActivity.class).setup().get();
		// imageView1 lists the group stage, ten rows here; imageView2 lists the qualifiers,
		// imageView4 the eliminator and imageView3 the final.
		ListView group = listFrom(stages, R.id.imageView1);
		assertEquals(10, group.getCount());
		assertEquals("KKR|MI|Abu Dhabi|16.04.14|20:00|KKR won|", row(group, 0));
		// "Qualifier" is compared on its first four letters, so both qualifiers are listed
		assertEquals(2, listFrom(stages, R.id.imageView2).getCount());
		ListView eliminator = listFrom(stages, R.id.imageView4);
		assertEquals(1, eliminator.getCount());
		assertEquals("CSK|MI|Mumbai|28.05.14|20:00|CSK won|", row(eliminator, 0));
		ListView finals = listFrom(stages, R.id.imageView3);
		assertEquals(1, finals.getCount());
		assertEquals("KKR|KXIP|Bengaluru|01.06.14|20:00|KKR won|", row(finals, 0));
	}

	@Test
	public void cityButtonListsTheMatchesAtThatVenue() {
		CityMatchListActivity cities = Robolectric.buildActivity(CityMatchListActivity.class).setup().get();
		// button2 lists four matches, each with Abu Dhabi as venue; button6 lists two and button13
		// none.
		ListView abuDhabi = listFrom(cities, R.id.button2);
		assertEquals(4, abuDhabi.getCount());
		for (int i = 0; i < 4; i++) {
			assertTrue(row(abuDhabi, i).contains("|Abu Dhabi|"));
		}
		assertEquals(2, listFrom(cities, R.id.button6).getCount());
		// no match was played in Chennai: an empty list
		assertEquals(0, listFrom(cities, R.id.button13).getCount());
	}

	@Test
	public void teamMatchesListsEveryMatchTheTeamPlays() {
		Intent intent = new Intent().putExtra("TeamName", "KXIP");
		// The team screen takes its team from the TeamName extra, and its Matches button then
		// lists that team's games.
		TeamDetailMenu team = Robolectric.buildActivity(TeamDetailMenu.class, intent).setup().get();
		ListView matches = listFrom(team, R.id.Matches);
		assertEquals(6, matches.getCount());
		for (int i = 0; i < 6; i++) {
			// Each row must have KXIP as team1 (the row starts with KXIP|) or as team2 (a code of
			// capitals, a bar, then KXIP|).
			assertTrue(row(matches, i).matches("(KXIP\\|.*|[A-Z]+\\|KXIP\\|.*)"));
		}
	}

	@Test
	public void settingsToggleStoresNotificationChoice() {
		IPLSettings settings = Robolectric.buildActivity(IPLSettings.class).setup().get();
		ToggleButton toggle = (ToggleButton) settings.findViewById(R.id.toggleButton1);
		// The toggle starts on in a fresh test, and one click turns it off and writes
		// notificationOn as false.
		assertTrue(toggle.isChecked());
		toggle.performClick();
		assertFalse(settings.getSharedPreferences("IPL_2014", 0).getBoolean("notificationOn", true));

		// A new settings screen reads the stored choice back, and loadPreferences copies it into
		// the static SplashScreen.notificationOn.
		IPLSettings again = Robolectric.buildActivity(IPLSettings.class).setup().get();
		assertFalse(((ToggleButton) again.findViewById(R.id.toggleButton1)).isChecked());
		SplashScreen.loadPreferences(again);
		assertFalse(SplashScreen.notificationOn);
	}
}
