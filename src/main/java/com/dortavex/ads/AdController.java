/*
 * Banner ad controller that builds a com.b.a.a loader with the AdConfig ids and itself as the
 * com.b.a.d listener, then starts a shared refresh timer. The timer runs AdRefreshTask, which
 * calls hideAd. When a(HashMap) receives content, it stores the URLs in static fields, and for
 * type "BannerAdd" it posts AdLoadUrlTask to SplashScreen.instance's UI thread. That task loads
 * adUrl into the top screen's banner WebView.
 */
package com.dortavex.ads;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dortavex.template.SplashScreen;

import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Timer;

public final class AdController implements com.b.a.d {

	/**
	 * Static so AdLoadUrlTask can read it without a controller reference; null until the first
	 * content map arrives.
	 */
	public static String adUrl = null;
	public static String clickUrl = "";

	private String adType = "";
	private static Timer refreshTimer;



	private static Bitmap bannerBitmap;


	public AdController(Activity context) {

		// adLoader has no initializer, so on a new object it is null here and a loader is always
		// created.
		if (adLoader == null) {
			adLoader = new com.b.a.a(
					AdConfig.publisherId, 0,
					AdConfig.appId, null, this, context);
		}
		
		// refreshTimer is static, so cancelling the previous instance's timer leaves one refresh
		// schedule across all AdController objects.
		if (refreshTimer != null) {
			System.out.println("call logo");
			refreshTimer.cancel();
			refreshTimer = null;
		}

		refreshTimer = new Timer();
		// First run after 1000 ms, then every 20000 ms.
		refreshTimer.schedule(
				new AdRefreshTask(AdController.this), 1000, 20000);

	}



	private String adTag;
	com.b.a.a adLoader;


	private void onAdTypeChanged(String type) {
		if (type.equalsIgnoreCase("BannerAdd")) {
			showBanner();
		}

	}

	/**
	 * Any exception, from a bad URL, a failed fetch or a content object that is not an
	 * InputStream, is caught and yields null.
	 */
	private static Bitmap downloadBitmap(String url) {
		Bitmap bitmap = null;
		try {
			URL aURL = new URL(url);
			InputStream inputStream = (InputStream) aURL.getContent();
			bitmap = BitmapFactory.decodeStream(inputStream);
			inputStream.close();
		} catch (Exception e) {
		}

		return bitmap;
	}



	private void restartTimer() {

		if (refreshTimer != null) {
			System.out.println("call logo");
			refreshTimer.cancel();
			refreshTimer = null;
		}

		refreshTimer = new Timer();
		refreshTimer.schedule(
				new AdRefreshTask(AdController.this), 1000, 20000);

	}

	private static void cancelTimer() {
		System.out.println("call logo");
		refreshTimer.cancel();
		refreshTimer = null;
	}

	 private void showBanner() {
		// Posted to the UI thread because WebView.loadUrl must run there.
		SplashScreen.instance.runOnUiThread( new AdLoadUrlTask(this));
	 }

	public final void hideAd() {
		try {
			// Any exception while posting is swallowed, so AdRefreshTask calling this from the
			// timer thread cannot end the Timer.
			SplashScreen.instance.runOnUiThread(new AdDismissTask(this));
		} catch (Exception ex) {
		}
	}

	@Override
	public final void a(int adError) {
		System.out.println(" AdsError -100");
	}

	@Override
	public final void a(HashMap adContent) {
		// A null map is ignored and the previous URLs stay in place.
		if (adContent != null) {
			adUrl = (String) adContent.get("AdsUrl");
			clickUrl = (String) adContent.get("ClickUrl");
			adType = (String) adContent.get("AdsType");
			// Only "BannerAdd", in any letter case, shows the banner; other types just update the
			// stored URLs.
			if (adType.equalsIgnoreCase("BannerAdd")) {
				showBanner();
			}
		}
	}
}
