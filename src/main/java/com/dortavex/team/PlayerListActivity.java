/*
 * Lists the players of the team named by the "TeamName" extra, using records that TeamDataLoader
 * has already parsed into its static teams list. onCreate looks up the team and hands its player
 * vector to PlayerListAdapter for the ListView. It then configures the banner WebView found in the
 * layout, whose touches go through PlayerListTouchListener to openUrl. TeamDataLoader.loadTeams
 * must have run before this screen opens, or teams is still null.
 */
package com.dortavex.team;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dortavex.ads.AdController;
import com.dortavex.ads.WebViewActivity;
import com.dortavex.ipl2014schedule.R;
import com.dortavex.template.SplashScreen;

import java.util.Vector;

public class PlayerListActivity extends Activity {

	private ListView playerList;
	public static WebView adWebView = null;
	/**
	 * Linear scan for the first record whose name equals teamCode ignoring case, returning null
	 * when none matches; for example "mi" matches a record named "MI".
	 */
	private static Vector findPlayers(String teamCode) {
		Vector players = null;
		int teamCount = TeamDataLoader.teams.size();
		for (int i = 0; i < teamCount; i++) {
			TeamRecord teamRecord = (TeamRecord) TeamDataLoader.teams.get(i);
			if (teamRecord.name.equalsIgnoreCase(teamCode)) {
				players = teamRecord.players;
				break;
			}
		}
		return players;
	}

	private PlayerListAdapter playerAdapter;

	/**
	 * Empty URLs are ignored, and the URL must not be null because its length is read first.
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
		try {
			setContentView(R.layout.pointsmain);
			this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			String teamCode = this.getIntent().getExtras().getString("TeamName");
			Vector players = findPlayers(teamCode);
			this.playerList = (ListView) this.findViewById(R.id.listView1);
			this.playerAdapter = new PlayerListAdapter(this, players);
			this.playerList.setAdapter(playerAdapter);
			this.playerList.setOnItemClickListener(new PlayerListItemClickListener(this));
			/********************* Ad webview adding *******************************/
			adWebView = (WebView) this.findViewById(R.id.topAdd);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
				adWebView.setBackgroundColor(0x01000000);
			else
				adWebView.setBackgroundColor(0x00000000);
			// Full width and SplashScreen.adHeight tall, given as LinearLayout parameters.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, SplashScreen.adHeight);

			adWebView.setLayoutParams(params);
			// A null ad URL falls back to the bundled ownadd drawable.
			if (AdController.adUrl != null) {
				adWebView.loadUrl(AdController.adUrl);
			} else {
				adWebView.setBackgroundResource(R.drawable.ownadd);
			}
			adWebView.setOnTouchListener(new PlayerListTouchListener(this));
		} catch (Exception e) {
		}
	}
}
