/*
 * Shows the about screen full-screen, with a disclaimer button that moves on to the help screen
 * and an ad strip added in code. The strip loads AdController.adUrl when it is set and otherwise
 * shows a bundled drawable; a touch on it sends AdController.clickUrl through openUrl to
 * WebViewActivity.
 */
package com.dortavex.template;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.renvizo.adwrapper.R;
import com.dortavex.ads.AdController;
import com.dortavex.ads.WebViewActivity;

public class About extends Activity {
	
	/**
	 * Static, so each About that is created replaces the strip held here.
	 */
	public static WebView adView;
	
	/**
	 * Ignores an empty address; otherwise opens WebViewActivity with the address in the extra
	 * urlToOpen.
	 */
	public final void openUrl(String urlToOpen) {
		if (urlToOpen.length()>0) {
			Intent intent = new Intent(this, WebViewActivity.class);


			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("urlToOpen", urlToOpen);
			startActivity(intent);
		}
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		final Button disclaimerButton = (Button) findViewById(com.dortavex.ipl2014schedule.R.id.disclaimer);
		disclaimerButton.setOnClickListener(new AboutDisclaimerListener(this));
		RelativeLayout relativeLayout=(RelativeLayout)findViewById(com.dortavex.ipl2014schedule.R.id.relativelayout);
		
		adView = new WebView(this.getApplicationContext());
		if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.HONEYCOMB)
	    	adView.setBackgroundColor(0x01000000);
	    else
	    	adView.setBackgroundColor(0x00000000);
		// The height comes from SplashScreen.adHeight, which SplashScreen.onCreate sets to 51
		// times the screen density, so 102 px at density 2.0.
		LayoutParams lp=new LayoutParams(LayoutParams.MATCH_PARENT,SplashScreen.adHeight);
		adView.setLayoutParams(lp);
		if(AdController.adUrl != null)
		 adView.loadUrl(AdController.adUrl);
		else
			adView.setBackgroundResource(com.dortavex.ipl2014schedule.R.drawable.ownadd);
		adView.setOnTouchListener(new AboutTouchListener(this));
		relativeLayout.addView(adView,lp);		
		
	}
}
