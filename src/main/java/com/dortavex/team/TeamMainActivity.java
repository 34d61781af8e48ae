/*
 * Entry screen for browsing teams: shows a grid of team codes with logos and a tappable ad banner.
 * onCreate hands teamCodes to TeamGridAdapter, so grid position i shows teamCodes[i].
 * TeamMainItemClickListener uses the same index to open TeamDetailMenu for that code. The banner
 * WebView is created in code and added to relativelayout; onDestroy clears the static field only
 * when this instance still owns the view.
 */
package com.dortavex.team;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.dortavex.ads.AdController;
import com.dortavex.ads.WebViewActivity;
import com.dortavex.ipl2014schedule.R;
import com.dortavex.template.SplashScreen;

public class TeamMainActivity extends Activity {

	private GridView teamGrid;
	private TeamGridAdapter teamAdapter;
	private String[] fullTeamNames = { "Kolkata Knight Riders", "Delhi Daredevils", "Royal Challengers Bangalore",
			"Mumbai Indians", "Sunrisers Hyderabad", "Rajasthan Royals", "Kings XI Punjab", "Chennai Super Kings" };

	/**
	 * Package-private so TeamMainItemClickListener can index it by grid position; its order must
	 * match TeamGridAdapter's logos.
	 */
	String[] teamCodes = { "KKR", "DD", "RCB", "MI", "SRH", "RR", "KXIP", "CSK" };

	/**
	 * Static and overwritten by each onCreate; onDestroy clears it only when it holds this
	 * instance's view.
	 */
	public static WebView adWebView = null;
	
	/**
	 * An empty URL is ignored, and the URL must not be null; it is passed to WebViewActivity as
	 * urlToOpen.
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
		setContentView(R.layout.newmain);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.teamGrid = (GridView) this.findViewById(R.id.gridViewCustom);
		// The grid labels are the short codes, so position 3 shows "MI".
		this.teamAdapter = new TeamGridAdapter(this, teamCodes);
		this.teamGrid.setAdapter(teamAdapter);
		this.teamGrid.setOnItemClickListener(new TeamMainItemClickListener(this));
		RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.relativelayout);
		adWebView = new WebView(getApplicationContext());
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			adWebView.setBackgroundColor(0x01000000);
		else
			adWebView.setBackgroundColor(0x00000000);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, SplashScreen.adHeight);

		adWebView.setLayoutParams(params);
		// With no ad URL, the bundled ownadd drawable is shown instead.
		if (AdController.adUrl != null) {
			adWebView.loadUrl(AdController.adUrl);
		} else {
			adWebView.setBackgroundResource(R.drawable.ownadd);
		}
		adWebView.setOnTouchListener(new TeamMainTouchListener(this));
		relativeLayout.addView(adWebView, params);
	}

	@Override
	protected void onDestroy() {
		// Comparing the view's parent with this instance's relativelayout shows whether the static
		// field still points at the view this instance added; a newer instance's view sits in a
		// different layout.
		super.onDestroy();
		// release this screen's ad view, unless a newer screen of this kind holds the field
		if (adWebView != null && adWebView.getParent() == findViewById(R.id.relativelayout))
			adWebView = null;
	}
}
