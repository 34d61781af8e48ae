/*
 * Robolectric tests of the app's start and of its data downloads. The first lets the splash screen
 * hand over to the menu, then clicks every grid item and matches the started intent against
 * SCREENS by position. The second points downloadFile at the local FeedServer for a file that
 * server lacks, then compares the stored file before and after.
 */
package com.dortavex.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;

import com.dortavex.ads.FullScreenAdManager;
import com.dortavex.ipl2014schedule.R;
import com.dortavex.mainmenu.MenuActivity;

import feeds.FeedServer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

	/**
	 * Expected ends of the started screen's name or action, indexed by grid position, so 3 and 11
	 * both expect RSSMainActivity and 12 and 13 both expect a view action.
	 */
	private static final String[] SCREENS = { "ScheduleTypeActivity", "TeamMainActivity", "PointsMainActivity",
			"RSSMainActivity", "CapsMainActivity", "IPLSettings", "RecordMainActivity", "HistoryMainActivity",
			"Auctionmenu", "CityMatchListActivity", "StadiumMenu", "RSSMainActivity", Intent.ACTION_VIEW,
			Intent.ACTION_VIEW, Intent.ACTION_CHOOSER, "About" };

	/** The start: the splash runs out, opens the menu, and each of the 16 items opens its screen. */
	@Test
	public void splashOpensMenuWhoseItemsOpenTheirScreens() {
		// A static keeps its value between tests, so the ad URL is cleared before the splash is
		// built.
		FullScreenAdManager.fullAdUrl = null;
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		// Advances the main looper's clock by 3 s. The splash's handoff must fall in that window,
		// or getNextStartedActivity gives null and the next line throws.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// The menu is started with the very intent the splash sent.
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, next).setup().get();
		GridView grid = (GridView) menu.findViewById(R.id.gridView1);
		assertEquals(16, grid.getAdapter().getCount());
		for (int i = 0; i < 16; i++) {
			// Printing each label shows which item failed.
			System.out.println(((com.dortavex.mainmenu.MenuItem) grid.getAdapter().getItem(i)).getLabel());
			// No view is passed; position and id are both i.
			menu.onItemClick(grid, null, i, i);
			Intent started = shadowOf(menu).getNextStartedActivity();
			// Explicit intents carry a component; view and chooser intents have none, so their
			// action is compared instead.
			String opened = started.getComponent() != null ? started.getComponent().getShortClassName() : started.getAction();
			assertTrue(i + ": " + opened, opened.endsWith(SCREENS[i]));
		}
	}

	/** A data file download that the server refuses leaves the stored copy as it was. */
	@Test
	public void refusedDownloadKeepsTheStoredCopy() throws Exception {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		boolean external = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		// The stored copy sits in an SM folder on mounted external storage, otherwise in the app's
		// files directory.
		File stored = new File(external ? new File(Environment.getExternalStorageDirectory(), "SM") : splash.getFilesDir(),
				SplashScreen.capsFileName);
		// readAllBytes throws if the file is absent, so a stored copy must exist before the
		// download.
		byte[] before = Files.readAllBytes(stored.toPath());
		FeedServer server = new FeedServer(new File("stubs/feeds/site"));
		server.start();
		try {
			// the server holds no such file and answers 404
			splash.downloadFile("http://www.espncricinfo.com/Android/" + SplashScreen.capsFileName, SplashScreen.capsFileName);
		} finally {
			// Stopping in finally frees port 80 even when downloadFile throws.
			server.stop();
		}
		// Rules out two empty files passing the equality check.
		assertTrue(before.length > 0);
		assertEquals(new String(before, "UTF-8"), new String(Files.readAllBytes(stored.toPath()), "UTF-8"));
	}
}
