/*
 * Shows the settings screen, with a notification toggle and an ad strip. onCreate first reloads
 * the stored preferences into SplashScreen's static fields, so the toggle starts from the saved
 * state and SettingsToggleListener can write the other values back unchanged. The ad strip is set
 * up as on the help screen, and SettingsTouchListener sends touches on it to openUrl.
 */
package com.dortavex.template;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.ToggleButton;

import com.dortavex.ads.AdController;
import com.dortavex.ads.WebViewActivity;
import com.dortavex.ipl2014schedule.R;

public class IPLSettings extends Activity {

	/**
	 * Package-visible so that SettingsToggleListener can read its checked state.
	 */
	ToggleButton notificationToggle;
	private static WebView adView;
	
	/**
	 * Skips an empty address; otherwise opens the address in WebViewActivity through the extra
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
		setContentView(R.layout.settings);
		SplashScreen.loadPreferences(getApplicationContext());
		notificationToggle              = (ToggleButton) findViewById(R.id.toggleButton1);
		notificationToggle.setChecked(SplashScreen.notificationOn);
		notificationToggle.setOnClickListener(new SettingsToggleListener(this));
		adView = (WebView) findViewById(R.id.topAdd);
		if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.HONEYCOMB)
	    	adView.setBackgroundColor(0x01000000);
	    else
	    	adView.setBackgroundColor(0x00000000);
		LayoutParams lp=new LayoutParams(LayoutParams.MATCH_PARENT,SplashScreen.adHeight);
		adView.setLayoutParams(lp);
		if(AdController.adUrl != null)
		 adView.loadUrl(AdController.adUrl);
		else
			adView.setBackgroundResource(R.drawable.ownadd);
		adView.setOnTouchListener(new SettingsTouchListener(this));
	}
}
