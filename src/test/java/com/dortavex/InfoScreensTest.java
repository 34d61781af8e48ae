/*
 * Drives the information screens under Robolectric. Each test builds an activity, clicks through
 * it, follows the intent each click starts with opened, and checks the text, counts and images
 * shown. The first checks of each screen read the app's own data. The point table and caps tests
 * then write a copy into storage with store and rebuild the screen to see that copy take effect.
 * Rows of list views exist only after populateItems, so each list is populated before its children
 * are read.
 */
package com.dortavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dortavex.caps.CapsMainActivity;
import com.dortavex.caps.CapsXmlLoader;
import com.dortavex.history.HistoryMainActivity;
import com.dortavex.ipl2014schedule.R;
import com.dortavex.mainmenu.MenuActivity;
import com.dortavex.pointlistview.PointsMainActivity;
import com.dortavex.record.RecordMainActivity;
import com.dortavex.stadium.StadiumMenu;
import com.dortavex.template.SplashScreen;
import com.valvavik.auctionipl14.Auctionmenu;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 4 to 10: teams, point table, caps, records, history, auction and stadiums. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

	/**
	 * Robolectric's application for the current test; store writes under its files directory when
	 * external storage is not mounted.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	/** Opens the screen that the last click on the given screen started. */
	private static Activity opened(Activity from) {
		// Takes the intent the given screen started; if the click started nothing this is null,
		// and the dereference below fails the test.
		Intent next = shadowOf(from).getNextStartedActivity();
		try {
			// Builds the activity that the intent names by class name and runs it through setup
			// with that same intent, so extras set by the previous screen, such as the chosen
			// team, are present.
			return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		} catch (ClassNotFoundException e) {
			// A class named in the intent but absent from the classpath fails the test as an
			// assertion rather than as a checked exception.
			throw new AssertionError(e);
		}
	}

	/**
	 * Reads a text view by id; an absent view gives a NullPointerException and a view of another
	 * kind a ClassCastException, and either one fails the test.
	 */
	private static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/**
	 * Same read, but from a single list row instead of a whole screen.
	 */
	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Writes a data file where the loaders look before the asset, the copy in storage. */
	private void store(String name, String xml) throws Exception {
		// Uses the same location rule as the loaders' stored copy: an SM folder on external
		// storage when it is mounted, otherwise the app's private files directory.
		boolean external = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		File dir = external ? new File(Environment.getExternalStorageDirectory(), "SM") : app.getFilesDir();
		// mkdirs returns false when the folder already exists, which is harmless here; the writer
		// below needs the folder to be present.
		dir.mkdirs();
		// FileWriter replaces any earlier copy, so a test can store several versions in turn, each
		// taking effect on the next load.
		FileWriter out = new FileWriter(new File(dir, name));
		out.write(xml);
		out.close();
	}

	@Test
	public void teamsShowPlayersMatchesAndPastPerformance() {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		// Position 1 of the main menu opens the teams grid; the handler is called directly with
		// null views, and only the position and id take part.
		menu.onItemClick(null, null, 1, 1);
		Activity teams = opened(menu);
		GridView grid = (GridView) teams.findViewById(R.id.gridViewCustom);
		// Eight team tiles; the click on position 7, the last tile, opens the detail menu for that
		// team, held here as csk.
		assertEquals(8, grid.getCount());
		grid.performItemClick(null, 7, 7);
		Activity csk = opened(teams);

		csk.findViewById(R.id.Player).performClick();
		// The Players button starts a list screen whose rows are that team's players, four here,
		// each showing name, role and country.
		ListView players = (ListView) opened(csk).findViewById(R.id.listView1);
		shadowOf(players).populateItems();
		assertEquals(4, players.getCount());
		assertEquals("MS Dhoni", text(players.getChildAt(0), R.id.plyername));
		assertEquals("Wicketkeeper batsman", text(players.getChildAt(0), R.id.plyingrole));
		assertEquals("India", text(players.getChildAt(0), R.id.countery));

		csk.findViewById(R.id.Performence).performClick();
		Activity past = opened(csk);
		String places = "";
		// The six place views each hold one place figure; they are read in order and joined, so
		// the expected string is 2, 4, 1, 1, 2 and 2 run together.
		for (int id : new int[] { R.id.place1, R.id.place2, R.id.place3, R.id.place4, R.id.place5, R.id.place6 }) {
			places += text(past, id);
		}
		assertEquals("241122", places);
	}

	@Test
	public void pointTableListsTeamsMostPointsFirst() throws Exception {
		// With no stored copy, the table is sorted by points, highest first: row 0 is KXIP with 22
		// points and row 7 is DD.
		ListView table = (ListView) Robolectric.buildActivity(PointsMainActivity.class).setup().get().findViewById(R.id.listView1);
		shadowOf(table).populateItems();
		assertEquals(8, table.getCount());
		assertEquals("KXIP", text(table.getChildAt(0), R.id.mat));
		assertEquals("22", text(table.getChildAt(0), R.id.pts));
		// Each row also carries the team's logo image.
		assertNotNull(((ImageView) table.getChildAt(0).findViewById(R.id.team1img)).getDrawable());
		assertEquals("DD", text(table.getChildAt(7), R.id.mat));

		// a points text that is not a number counts as no points
		store(SplashScreen.pointTableFileName, "<t><match><TeamName>Mumbai Indians</TeamName><Points>-</Points></match>"
				+ "<match><TeamName>Delhi Daredevils</TeamName><Points>2</Points></match></t>");
		// The activity is rebuilt so that the stored copy is read; the full team names in the file
		// are shown as their short codes, DD and MI.
		table = (ListView) Robolectric.buildActivity(PointsMainActivity.class).setup().get().findViewById(R.id.listView1);
		shadowOf(table).populateItems();
		// Worked case: DD has 2 points and MI's "-" counts as 0, so DD ranks first and MI second,
		// while MI's cell still shows the raw "-".
		assertEquals("DD", text(table.getChildAt(0), R.id.mat));
		assertEquals("MI", text(table.getChildAt(1), R.id.mat));
		assertEquals("-", text(table.getChildAt(1), R.id.pts));
	}

	@Test
	public void capsShowHoldersFromStoredCopyBeforeAsset() throws Exception {
		// The loader fills the data the caps screen reads, so it runs before each build of the
		// screen; with no stored copy it reads the asset.
		new CapsXmlLoader().loadEntries(app);
		Activity caps = Robolectric.buildActivity(CapsMainActivity.class).setup().get();
		assertEquals("Mohit Sharma", text(caps, R.id.purpleCupHolder));
		// The screen puts a prefix before each figure: "Wicket:-" before wickets and "Run:-"
		// before runs.
		assertEquals("Wicket:-23", text(caps, R.id.purplewicket));
		assertEquals("Robin Uthappa", text(caps, R.id.orangeCapHolder));
		assertEquals("Run:-660", text(caps, R.id.orangerun));
		assertEquals("Last updated on 01.06.2014", text(caps, R.id.updateon));

		// A stored copy holding only the purple holder replaces the asset's data on the next load.
		store(SplashScreen.capsFileName, "<IPLCAPS><purpleCupHolder>Sunil Narine</purpleCupHolder></IPLCAPS>");
		new CapsXmlLoader().loadEntries(app);
		caps = Robolectric.buildActivity(CapsMainActivity.class).setup().get();
		assertEquals("Sunil Narine", text(caps, R.id.purpleCupHolder));

		// a stored copy that does not parse leaves no holders to show, and the screen still opens
		store(SplashScreen.capsFileName, "<IPLCAPS><purpleCupHolder>Sunil Narine");
		new CapsXmlLoader().loadEntries(app);
		caps = Robolectric.buildActivity(CapsMainActivity.class).setup().get();
		// The earlier holder is not kept: after the failed parse the text is empty, not the value
		// from the previous load.
		assertEquals("", text(caps, R.id.purpleCupHolder));
	}

	private static void assertFirstGroupOpen(Activity screen, String firstRow) {
		ExpandableListView list = (ExpandableListView) screen.findViewById(R.id.lvExp);
		// Expansion is checked before the list is populated, so the screen itself must expand
		// group 0 when it opens.
		assertTrue(list.isGroupExpanded(0));
		shadowOf(list).populateItems();
		// After populateItems, child 0 is the group's header, a checked text view that must be
		// checked, and child 1 is the group's first row.
		assertTrue(((CheckedTextView) list.getChildAt(0)).isChecked());
		assertEquals(firstRow, text(list.getChildAt(1), R.id.textViewChild));
	}

	@Test
	public void recordsAndHistoryOpenWithTheFirstGroupExpanded() {
		// Records use the shared check: the first row of the first group reads RCB(263/5).
		assertFirstGroupOpen(Robolectric.buildActivity(RecordMainActivity.class).setup().get(), "RCB(263/5)");
		Activity history = Robolectric.buildActivity(HistoryMainActivity.class).setup().get();
		ExpandableListView seasons = (ExpandableListView) history.findViewById(R.id.lvExp);
		// History is only checked for an expanded first group that has rows; no row text is
		// compared.
		assertTrue(seasons.isGroupExpanded(0));
		assertTrue(seasons.getExpandableListAdapter().getChildrenCount(0) > 0);
	}

	@Test
	public void auctionOpensEachPage() throws Exception {
		Auctionmenu auction = Robolectric.buildActivity(Auctionmenu.class).setup().get();
		auction.findViewById(R.id.topbuy).performClick();
		// The top buy and overview screens are matched by the simple class name of the screen each
		// button starts.
		assertEquals("Topbuy", opened(auction).getClass().getSimpleName());
		auction.findViewById(R.id.overview).performClick();
		assertEquals("Overview", opened(auction).getClass().getSimpleName());
		// The three buttons and the asset pages they should load are paired by index.
		int[] buttons = { R.id.soldplyer, R.id.Retainedplyer, R.id.unsold };
		String[] pages = { "ipl.html", "retrnplyer.html", "unsoldplayer.html" };
		for (int i = 0; i < 3; i++) {
			auction.findViewById(buttons[i]).performClick();
			// Each page screen shows a web view whose last loaded URL must point at the matching
			// asset file.
			WebView page = (WebView) opened(auction).findViewById(R.id.webView2);
			assertEquals("file:///android_asset/" + pages[i], shadowOf(page).getLastLoadedUrl());
			// Opening the asset proves the page exists among the app's assets: a missing file
			// throws an IOException that fails the test. The stream is closed at once.
			app.getAssets().open(pages[i]).close();
		}
	}

	@Test
	public void stadiumListOpensItsDetail() {
		StadiumMenu stadiums = Robolectric.buildActivity(StadiumMenu.class).setup().get();
		ListView list = (ListView) stadiums.findViewById(R.id.listView1);
		// Thirteen stadiums; clicking position 10 opens a detail screen, which must name the
		// ground and its city.
		assertEquals(13, list.getCount());
		shadowOf(list).performItemClick(10);
		Activity detail = opened(stadiums);
		assertEquals("Eden Gardens", text(detail, R.id.stadiumName));
		assertEquals("Kolkata", text(detail, R.id.stadiumCity));
	}
}
