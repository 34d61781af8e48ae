/*
 * Checks the ad code under Robolectric. The banner test clears AdController's stored URL and lets
 * the splash screen create SplashScreen.adManager. It then hands that manager an ad map built by
 * ad and checks that only the screen that setOnTop puts on top loads the banner, and that a touch
 * goes through WebViewActivity. The full-screen test drives MenuActivity.countLaunchAndShowAd to
 * check that every fifth count starts FullAddScreen once FullScreenAdManager holds an ad, then
 * tries the skip button and a touch on that screen.
 */
package com.dortavex.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.dortavex.ipl2014schedule.R;
import com.dortavex.mainmenu.MenuActivity;
import com.dortavex.pointlistview.PointsMainActivity;
import com.dortavex.template.SplashScreen;

import java.util.Collections;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Jobs 17 and 18: banner and full-screen ads, and the in-app browser. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	/**
	 * Builds the map the ad managers take: the page to show under AdsUrl, the page a touch opens
	 * under ClickUrl, and the kind under AdsType. The type is folded into both URLs so each check
	 * can tell which ad was used.
	 */
	private static HashMap<String, String> ad(String type) {
		HashMap<String, String> ad = new HashMap<String, String>();
		ad.put("AdsUrl", "http://ads.example/" + type + ".html");
		ad.put("ClickUrl", "http://ads.example/" + type + "-click");
		ad.put("AdsType", type);
		return ad;
	}

	private static void touch(View view) {
		// Sends a single ACTION_DOWN at (1,1) with no matching up event; the checks below expect
		// the down alone to open the click URL.
		view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
	}

	private static void setOnTop(Activity screen) {
		// Fakes the activity manager's task list so that the given screen is the top activity; the
		// banner test relies on this to choose which screen's banner gets filled.
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName(screen, screen.getClass());
		shadowOf((ActivityManager) screen.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
	}

	@Test
	public void bannerLoadsIntoTheScreenOnTopAndATouchOpensItsClickUrl() {
		// adUrl is static, so it is cleared to keep a URL left by another test from carrying over.
		AdController.adUrl = null;
		// Building the splash screen sets up SplashScreen.adManager, which is used below.
		Robolectric.buildActivity(SplashScreen.class).setup();
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		PointsMainActivity points = Robolectric.buildActivity(PointsMainActivity.class).setup().get();
		// Before any ad arrives, the top banner's background is the ownadd drawable.
		assertEquals(R.drawable.ownadd, shadowOf(PointsMainActivity.topAdView.getBackground()).getCreatedFromResId());

		setOnTop(points);
		SplashScreen.adManager.a(ad("BannerAdd"));
		// The banner load goes through the main looper, so the looper is run before the URL is
		// read.
		ShadowLooper.idleMainLooper();
		assertEquals("http://ads.example/BannerAdd.html", shadowOf(PointsMainActivity.topAdView).getLastLoadedUrl());
		// the menu is not on top: its banner is left as it was
		assertNull(shadowOf(MenuActivity.webView).getLastLoadedUrl());

		touch(PointsMainActivity.topAdView);
		// The touch starts WebViewActivity with the ad's click URL in the urlToOpen extra.
		Intent browser = shadowOf(points).getNextStartedActivity();
		assertEquals("http://ads.example/BannerAdd-click", browser.getStringExtra("urlToOpen"));
		WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, browser).setup().get();
		assertEquals("http://ads.example/BannerAdd-click", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
		// The button closes the in-app browser.
		page.findViewById(R.id.button).performClick();
		assertTrue(page.isFinishing());
	}

	@Test
	public void everyFifthScreenShowsTheFullScreenAdOnceOneIsLoaded() {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		// Cleared after the splash screen is built so that the first five counts run with no full
		// ad loaded.
		FullScreenAdManager.fullAdUrl = null;
		for (int i = 0; i < 5; i++) {
			MenuActivity.countLaunchAndShowAd("MenuActivity");
		}
		// no full ad loaded: none is shown, and the fifth count is tried again next time
		assertNull(shadowOf(splash).getNextStartedActivity());

		// getInstance(splash) gives the manager whose ad the counter shows; handing it a map makes
		// an ad available.
		FullScreenAdManager.getInstance(splash).a(ad("FullAdd"));
		// Drops the intents queued so far so that the next read is the one started by this count.
		shadowOf(splash).clearNextStartedActivities();
		// This sixth count shows the ad, so the count that reached five without an ad stays at its
		// threshold instead of starting over.
		MenuActivity.countLaunchAndShowAd("MenuActivity");
		Intent full = shadowOf(splash).getNextStartedActivity();
		assertEquals(FullAddScreen.class.getName(), full.getComponent().getClassName());
		// Counts seven to ten start nothing and count eleven shows the ad again: the ad comes
		// every five counts after the last one shown.
		for (int i = 0; i < 4; i++) {
			MenuActivity.countLaunchAndShowAd("MenuActivity");
		}
		assertNull(shadowOf(splash).getNextStartedActivity());
		MenuActivity.countLaunchAndShowAd("MenuActivity");
		assertEquals(FullAddScreen.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

		// Built from the intent of the first show; the screen loads the page of the ad the manager
		// holds.
		FullAddScreen screen = Robolectric.buildActivity(FullAddScreen.class, full).setup().get();
		WebView adView = (WebView) screen.findViewById(R.id.fulladd);
		assertEquals("http://ads.example/FullAdd.html", shadowOf(adView).getLastLoadedUrl());
		// The skip button stays hidden until the page finishes loading; onPageFinished is called
		// by hand because the shadow web view loads nothing.
		assertEquals(View.GONE, screen.skipButton.getVisibility());
		shadowOf(adView).getWebViewClient().onPageFinished(adView, "http://ads.example/FullAdd.html");
		assertEquals(View.VISIBLE, screen.skipButton.getVisibility());
		screen.skipButton.performClick();
		assertTrue(screen.isFinishing());

		// A fresh screen for the touch path: the touch opens the click URL in the browser and
		// finishes the ad screen.
		screen = Robolectric.buildActivity(FullAddScreen.class, full).setup().get();
		touch(screen.findViewById(R.id.fulladd));
		assertEquals("http://ads.example/FullAdd-click", shadowOf(screen).getNextStartedActivity().getStringExtra("urlToOpen"));
		assertTrue(screen.isFinishing());
	}
}
