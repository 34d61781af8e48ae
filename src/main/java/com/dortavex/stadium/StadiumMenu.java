/*
 * Full-screen list of stadium names; tapping a row starts StadiumDetail with the row position as
 * its "Stadium" extra. The two parallel arrays are read both here and by StadiumDetail, and
 * showTopAd builds the top ad view for either screen, falling back to a drawable when no ad url is
 * set.
 */
package com.dortavex.stadium;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dortavex.ads.AdController;
import com.dortavex.ipl2014schedule.R;
import com.dortavex.mainmenu.MenuActivity;
import com.dortavex.template.SplashScreen;

/**
 * Lists the stadiums of the City Match venues; a tap opens its detail.
 */
public class StadiumMenu extends Activity implements AdapterView.OnItemClickListener {

	/**
	 * Same order and length (13) as cities: entry i of each describes the same venue, and a list
	 * position is used directly as that index.
	 */
	static String[] stadiums = { "Sheikh Zayed Stadium", "Sharjah Cricket Stadium", "Dubai International Cricket Stadium",
			"JSCA International Stadium Complex", "Wankhede Stadium", "Feroz Shah Kotla", "M. Chinnaswamy Stadium",
			"Sardar Patel Stadium", "Barabati Stadium", "Rajiv Gandhi International Cricket Stadium", "Eden Gardens",
			"M. A. Chidambaram Stadium", "Punjab Cricket Association Stadium" };

	static String[] cities = { "Abu Dhabi", "Sharjah", "Dubai", "Ranchi", "Mumbai", "Delhi", "Bengaluru", "Ahmedabad",
			"Cuttack", "Hyderabad", "Kolkata", "Chennai", "Mohali" };

	/**
	 * Static, so each new StadiumMenu overwrites the reference held for the previous one.
	 */
	public static WebView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listview);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		ListView listView = (ListView) findViewById(R.id.listView1);
		listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, stadiums));
		listView.setOnItemClickListener(this);

		adView = showTopAd(this);
	}

	/** Sets up the top ad view of a stadium screen: the banner, or the ownadd placeholder. */
	static WebView showTopAd(Activity screen) {
		WebView ad = (WebView) screen.findViewById(R.id.topAdd);
		ad.setBackgroundColor(0x01000000);
		// Width fills the parent; height comes from SplashScreen.adHeight.
		ad.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, SplashScreen.adHeight));
		// With no ad url, the ownadd drawable is shown instead; the touch listener is attached
		// either way.
		if (AdController.adUrl != null)
			ad.loadUrl(AdController.adUrl);
		else
			ad.setBackgroundResource(R.drawable.ownadd);
		ad.setOnTouchListener(new StadiumTouchListener(screen));
		return ad;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, StadiumDetail.class);
		// The key must match what StadiumDetail reads; position equals the array index because the
		// adapter keeps array order.
		intent.putExtra("Stadium", position);
		startActivity(intent);
		MenuActivity.countLaunchAndShowAd("StadiumMenu");
	}
}
