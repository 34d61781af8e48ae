/*
 * Full-screen detail screen: it reads the stadium index that StadiumMenu passed in its intent,
 * shows the matching name and city, and sets up the top ad through StadiumMenu.showTopAd.
 */
package com.dortavex.stadium;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.dortavex.ipl2014schedule.R;

/**
 * Shows the name and city of the stadium picked in StadiumMenu.
 */
public class StadiumDetail extends Activity {

	public static WebView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stadiumdetail);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// A missing extra falls back to 0, the first stadium; the index must be below the 13 array
		// entries.
		int index = getIntent().getIntExtra("Stadium", 0);
		((TextView) findViewById(R.id.stadiumName)).setText(StadiumMenu.stadiums[index]);
		((TextView) findViewById(R.id.stadiumCity)).setText(StadiumMenu.cities[index]);

		adView = StadiumMenu.showTopAd(this);
	}
}
