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
		TextView p_Match = (TextView) findViewById(R.id.purplematch);
		TextView p_Team = (TextView) findViewById(R.id.purpleteam);
		TextView OrangeCap = (TextView) findViewById(R.id.orangeCapHolder);
		TextView r_runs = (TextView) findViewById(R.id.orangerun);
		TextView o_Matchs = (TextView) findViewById(R.id.orangematch);
		TextView o_Team = (TextView) findViewById(R.id.orangeteam);

		CapsEntry tenimentry = CapsXmlLoader.entries != null && !CapsXmlLoader.entries.isEmpty() ? (CapsEntry) CapsXmlLoader.entries.get(0) : new CapsEntry();

		updateon.setText("Last updated on " + tenimentry.updatedOn);
		purpleCap.setText(tenimentry.purpleCupHolder);
		wickets.setText("Wicket:-" + tenimentry.purpleWicket);
		p_Match.setText("Match:-" + tenimentry.purpleMatch);
		p_Team.setText("Team:-" + tenimentry.purpleTeam);
		OrangeCap.setText(tenimentry.orangeCapHolder);
		r_runs.setText("Run:-" + tenimentry.orangeRun);
		o_Matchs.setText("Match:-" + tenimentry.orangeMatch);
		o_Team.setText("Team:-" + tenimentry.orangeTeam);

		RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.relativelayout);
		
		webView = new WebView(getApplicationContext());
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
