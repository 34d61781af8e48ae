package com.dortavex.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import com.dortavex.ads.FullScreenAdManager;
import com.dortavex.ipl2014schedule.R;
import com.dortavex.mainmenu.MenuActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

	private static final String[] SCREENS = { "ScheduleTypeActivity", "TeamMainActivity", "PointsMainActivity",
			"RSSMainActivity", "CapsMainActivity", "IPLSettings", "RecordMainActivity", "HistoryMainActivity",
			"Auctionmenu", "CityMatchListActivity", "StadiumMenu", "RSSMainActivity", Intent.ACTION_VIEW,
			Intent.ACTION_VIEW, Intent.ACTION_CHOOSER, "About" };

	/** The start: the splash runs out, opens the menu, and each of the 16 items opens its screen. */
	@Test
	public void splashOpensMenuWhoseItemsOpenTheirScreens() {
		FullScreenAdManager.fullAdUrl = null;
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, next).setup().get();
		GridView grid = (GridView) menu.findViewById(R.id.gridView1);
		assertEquals(16, grid.getAdapter().getCount());
		for (int i = 0; i < 16; i++) {
			System.out.println(((com.dortavex.mainmenu.MenuItem) grid.getAdapter().getItem(i)).getLabel());
			menu.onItemClick(grid, null, i, i);
			Intent started = shadowOf(menu).getNextStartedActivity();
			String opened = started.getComponent() != null ? started.getComponent().getShortClassName() : started.getAction();
			assertTrue(i + ": " + opened, opened.endsWith(SCREENS[i]));
		}
	}
}
