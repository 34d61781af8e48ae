/*
 * Menu for one team, reached with the team's code in the "TeamName" extra. onCreate stores that
 * code in teamName, which the three button listeners read when they start the player list, the
 * match schedule or the Pastperformense screen. It also builds a banner WebView and adds it to
 * relativelayout. Touches on the banner go through TeamDetailTouchListener to openUrl.
 */
package com.dortavex.team;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.dortavex.ads.WebViewActivity;
import com.dortavex.ipl2014schedule.R;
import com.dortavex.template.SplashScreen;

public class TeamDetailMenu extends Activity {

	/**
	 * Package-private so the listeners in this package can read it; empty until onCreate runs.
	 */
	String teamName = "";
	/**
	 * Static, so the newest TeamDetailMenu instance overwrites it.
	 */
	public static WebView adWebView = null;
	
	/**
	 * Ignores an empty URL, and the URL must not be null; it reaches WebViewActivity as the
	 * urlToOpen extra.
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
		setContentView(R.layout.detailmenuteam);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Set before any button can be tapped; the intent must carry extras, since getExtras()
		// returns null otherwise.
		teamName = this.getIntent().getExtras().getString("TeamName");

		Button btnplayer = (Button) this.findViewById(R.id.Player);
		btnplayer.setOnClickListener(new TeamDetailPlayerClickListener(this));

		Button btnMatch = (Button) this.findViewById(R.id.Matches);
		btnMatch.setOnClickListener(new TeamDetailMatchesClickListener(this));

		Button btnperformence = (Button) this.findViewById(R.id.Performence);
		btnperformence.setOnClickListener(new TeamDetailPerformanceClickListener(this));

		RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.relativelayout);
		adWebView = new WebView(getApplicationContext());
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			adWebView.setBackgroundColor(0x01000000);
		else
			adWebView.setBackgroundColor(0x00000000);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, SplashScreen.adHeight);

		adWebView.setLayoutParams(params);
		// When adUrl is null nothing is loaded and, unlike the other team screens, no ownadd
		// fallback is set, so the banner keeps its near-transparent background.
		if (com.dortavex.ads.AdController.adUrl != null) {
			adWebView.loadUrl(com.dortavex.ads.AdController.adUrl);
		}
		adWebView.setOnTouchListener(new TeamDetailTouchListener(this));
		relativeLayout.addView(adWebView, params);
	}
}
