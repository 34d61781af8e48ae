/*
 * Shows the first parsed caps record in nine text views and adds an ad web view to the layout. It
 * reads CapsXmlLoader.entries as already filled, so loading has to happen before this screen
 * opens; otherwise a new CapsEntry is shown instead. The ad page comes from AdController.adUrl, or
 * a bundled image when that is null. Touches on the ad go through CapsAdTouchListener back to
 * openUrl.
 */
package com.dortavex.caps;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dortavex.ads.AdController;
import com.dortavex.ads.WebViewActivity;
import com.dortavex.ipl2014schedule.R;
import com.dortavex.template.SplashScreen;

public class CapsMainActivity extends Activity {

	
	private static WebView webView;

	/**
	 * Opens url in WebViewActivity under the extra key urlToOpen; an empty string starts nothing.
	 */
	public final void openUrl(String url) {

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
		setContentView(R.layout.capslayout);

		TextView updateon = (TextView) findViewById(R.id.updateon);
		TextView purpleCap = (TextView) findViewById(R.id.purpleCupHolder);
		TextView wickets = (TextView) findViewById(R.id.purplewicket);
		TextView purpleMatch = (TextView) findViewById(R.id.purplematch);
		TextView purpleTeam = (TextView) findViewById(R.id.purpleteam);
		TextView orangeCap = (TextView) findViewById(R.id.orangeCapHolder);
		TextView orangeRuns = (TextView) findViewById(R.id.orangerun);
		TextView orangeMatch = (TextView) findViewById(R.id.orangematch);
		TextView orangeTeam = (TextView) findViewById(R.id.orangeteam);

		// Only the first record is used; a null or empty list falls back to a new CapsEntry so the
		// setText calls below still run.
		CapsEntry entry = CapsXmlLoader.entries != null && !CapsXmlLoader.entries.isEmpty() ? (CapsEntry) CapsXmlLoader.entries.get(0) : new CapsEntry();

		updateon.setText("Last updated on " + entry.updatedOn);
		purpleCap.setText(entry.purpleCupHolder);
		wickets.setText("Wicket:-" + entry.purpleWicket);
		purpleMatch.setText("Match:-" + entry.purpleMatch);
		purpleTeam.setText("Team:-" + entry.purpleTeam);
		orangeCap.setText(entry.orangeCapHolder);
		orangeRuns.setText("Run:-" + entry.orangeRun);
		orangeMatch.setText("Match:-" + entry.orangeMatch);
		orangeTeam.setText("Team:-" + entry.orangeTeam);

		RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.relativelayout);
		
		// Built in code with the application context rather than taken from the layout, and stored
		// in a static field that each onCreate overwrites.
		webView = new WebView(getApplicationContext());
		// The background is an ARGB color with alpha 1 from Honeycomb on, and alpha 0 before it.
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
		
		webView.setOnTouchListener(new CapsAdTouchListener(this));
		relativeLayout.addView(webView, params);
	}
	
}
