/*
 * Shows six stored values for one team in six text views, with a tappable ad banner. onCreate
 * reads the "TeamName" extra and picks the per-team array whose code matches it, ignoring case. It
 * writes that array's entries in order into place1 to place6. It then builds a WebView banner in
 * code and adds it to relativelayout. Touching the banner goes through
 * PastperformenseTouchListener to openUrl, which opens AdController.clickUrl in WebViewActivity.
 */
package com.dortavex.team;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortavex.ads.AdController;
import com.dortavex.ads.WebViewActivity;
import com.dortavex.ipl2014schedule.R;
import com.dortavex.template.SplashScreen;

public class Pastperformense extends Activity {

	private String[] places;
	private String[] selectedPlaces;

	/**
	 * Each team array holds six entries, read by index 0 to 5 into place1 to place6; an array with
	 * fewer than six would fail on the text assignments.
	 */
	private String[] cskPlaces = { "2", "4", "1", "1", "2", "2" };
	private String[] kkrPlaces = { "6", "8", "6", "4", "1", "7" };
	private String[] ddPlaces = { "4", "3", "5", "10", "3", "9" };
	private String[] rcbPlaces = { "7", "2", "3", "2", "5", "5" };
	private String[] rrPlaces = { "1", "6", "7", "6", "7", "3" };
	private String[] kxipPlaces = { "3", "5", "8", "5", "6", "6" };
	private String[] srhPlaces = { "0", "0", "0", "0", "0", "4" };
	private String[] miPlaces = { "5", "7", "2", "3", "4", "1" };
	/**
	 * Static, so each new instance of this screen replaces the banner reference left by the
	 * previous one.
	 */
	public static WebView adWebView = null;

	/**
	 * An empty URL does nothing, and the URL must not be null because its length is read first.
	 * The URL reaches WebViewActivity in the urlToOpen extra.
	 */
	public final void openUrl(String url) {
		if (url.length() > 0) {
			Intent objIntent = new Intent(this, WebViewActivity.class);
			objIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			objIntent.putExtra("urlToOpen", url);
			startActivity(objIntent);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pastperformens);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The intent must carry extras, because getExtras() returns null otherwise. The code comes
		// from TeamDetailPerformanceClickListener, and "kkr" or "KKR" both select kkrPlaces.
		String selectedTeam = this.getIntent().getExtras().getString("TeamName");

		places = new String[] { "2008", "2009", "2010", "2011", "2012", "2013" };
		if (selectedTeam.equalsIgnoreCase("CSK")) {
			selectedPlaces = cskPlaces;
		}

		else if (selectedTeam.equalsIgnoreCase("DD")) {
			selectedPlaces = ddPlaces;
		}

		else if (selectedTeam.equalsIgnoreCase("KKR")) {
			selectedPlaces = kkrPlaces;
		}

		else if (selectedTeam.equalsIgnoreCase("RCB")) {
			selectedPlaces = rcbPlaces;
		}

		else if (selectedTeam.equalsIgnoreCase("RR")) {
			selectedPlaces = rrPlaces;
		}

		else if (selectedTeam.equalsIgnoreCase("KXIP")) {
			selectedPlaces = kxipPlaces;
		}

		else if (selectedTeam.equalsIgnoreCase("MI")) {
			selectedPlaces = miPlaces;
		}

		else if (selectedTeam.equalsIgnoreCase("SRH")) {
			selectedPlaces = srhPlaces;
		}

		TextView place1 = (TextView) this.findViewById(R.id.place1);
		TextView place2 = (TextView) this.findViewById(R.id.place2);
		TextView place3 = (TextView) this.findViewById(R.id.place3);
		TextView place4 = (TextView) this.findViewById(R.id.place4);
		TextView place5 = (TextView) this.findViewById(R.id.place5);
		TextView place6 = (TextView) this.findViewById(R.id.place6);

		// Slot order follows array order: for KKR, place1 shows "6" and place6 shows "7".
		place1.setText(selectedPlaces[0]);
		place2.setText(selectedPlaces[1]);
		place3.setText(selectedPlaces[2]);
		place4.setText(selectedPlaces[3]);
		place5.setText(selectedPlaces[4]);
		place6.setText(selectedPlaces[5]);

		RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.relativelayout);
		// Created in code with the application context rather than inflated, so it only appears
		// once it is added to relativelayout below.
		adWebView = new WebView(getApplicationContext());
		// The value is an ARGB colour: on API 11 and above the background is black with alpha 1 of
		// 255, otherwise it is fully transparent.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			adWebView.setBackgroundColor(0x01000000);
		else
			adWebView.setBackgroundColor(0x00000000);
		// Full width, with the height taken from SplashScreen.adHeight.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, SplashScreen.adHeight);

		adWebView.setLayoutParams(params);
		// Without an ad URL the banner shows the bundled ownadd drawable instead of loaded
		// content.
		if (AdController.adUrl != null) {
			adWebView.loadUrl(AdController.adUrl);
		} else {
			adWebView.setBackgroundResource(R.drawable.ownadd);
		}
		adWebView.setOnTouchListener(new PastperformenseTouchListener(this));
		relativeLayout.addView(adWebView, params);
	}
}
