/*
 * Shows a full-screen menu of thirteen city buttons, each wired to its own listener that opens the
 * match schedule for that city, plus an ad web view. Touches on the ad go through
 * CityMatchAdTouchListener back to openUrl, which opens the click URL in WebViewActivity. The ad
 * page comes from AdController.adUrl, or a bundled image when that is null.
 */
package com.dortavex.citymatch;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.dortavex.ads.AdController;
import com.dortavex.ads.WebViewActivity;
import com.dortavex.ipl2014schedule.R;
import com.dortavex.template.SplashScreen;

public class CityMatchListActivity extends Activity{
	
	/**
	 * Static, so it holds the web view of the most recently created instance.
	 */
	public static WebView webView;
	

	public final void openUrl(String url) {

		// An empty url opens nothing; a non-empty one goes to WebViewActivity under the extra key
		// urlToOpen.
		if (url.length() > 0) {
			Intent intent = new Intent(this, WebViewActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("urlToOpen", url);
			startActivity(intent);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.citymatch);

		// Makes the window full-screen, hiding the status bar.
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// The ids run from button2 to button14 in the order of the cities wired below; the layout
		// decides which label each id shows.
		Button abuDhabiButton = (Button) findViewById(R.id.button2);
		Button sharjahButton = (Button) findViewById(R.id.button3);
		Button dubaiButton = (Button) findViewById(R.id.button4);
		Button ranchiButton = (Button) findViewById(R.id.button5);
		Button mumbaiButton = (Button) findViewById(R.id.button6);
		Button delhiButton = (Button) findViewById(R.id.button7);
		Button bengaluruButton = (Button) findViewById(R.id.button8);
		Button ahmedabadButton = (Button) findViewById(R.id.button9);
		Button cuttackButton = (Button) findViewById(R.id.button10);
		Button hyderabadButton = (Button) findViewById(R.id.button11);
		Button kolkataButton = (Button) findViewById(R.id.button12);
		Button chennaiButton = (Button) findViewById(R.id.button13);
		Button mohaliButton = (Button) findViewById(R.id.button14);

		abuDhabiButton.setOnClickListener(new AbuDhabiClickListener(this));
		sharjahButton.setOnClickListener(new SharjahClickListener(this));
		dubaiButton.setOnClickListener(new DubaiClickListener(this));
		ranchiButton.setOnClickListener(new RanchiClickListener(this));
		mumbaiButton.setOnClickListener(new MumbaiClickListener(this));
		delhiButton.setOnClickListener(new DelhiClickListener(this));
		bengaluruButton.setOnClickListener(new BengaluruClickListener(this));
		ahmedabadButton.setOnClickListener(new AhmedabadClickListener(this));
		cuttackButton.setOnClickListener(new CuttackClickListener(this));
		hyderabadButton.setOnClickListener(new HyderabadClickListener(this));
		kolkataButton.setOnClickListener(new KolkataClickListener(this));
		chennaiButton.setOnClickListener(new ChennaiClickListener(this));
		mohaliButton.setOnClickListener(new MohaliClickListener(this));
		
		// The ad web view comes from the layout here and is only styled, resized and loaded in
		// code.
		webView = (WebView)findViewById(R.id.topAdd);
		// The background is alpha 1 from Honeycomb on and alpha 0 before; the height below is
		// shared from SplashScreen.adHeight.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			webView.setBackgroundColor(0x01000000);
		}else{
			webView.setBackgroundColor(0x00000000);
		}		
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, SplashScreen.adHeight);
		webView.setLayoutParams(params);
		if(AdController.adUrl!=null){
			webView.loadUrl(AdController.adUrl);
		}else{
			webView.setBackgroundResource(R.drawable.ownadd);
		}		
		webView.setOnTouchListener(new CityMatchAdTouchListener(this));


	}
	
	

	}
