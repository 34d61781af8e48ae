package com.dortavex.stadium;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortavex.ads.AdController;
import com.dortavex.ipl2014schedule.R;
import com.dortavex.template.SplashScreen;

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

		int index = getIntent().getIntExtra("Stadium", 0);
		((TextView) findViewById(R.id.stadiumName)).setText(StadiumMenu.stadiums[index]);
		((TextView) findViewById(R.id.stadiumCity)).setText(StadiumMenu.cities[index]);

		adView = (WebView) findViewById(R.id.topAdd);
		adView.setBackgroundColor(0x01000000);
		adView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, SplashScreen.adHeight));
		if (AdController.adUrl != null)
			adView.loadUrl(AdController.adUrl);
		else
			adView.setBackgroundResource(R.drawable.ownadd);
		adView.setOnTouchListener(new StadiumTouchListener(this));
	}
}
