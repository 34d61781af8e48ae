/*
 * Shows the points table and an ad strip. onCreate loads the table through MatchLoader, sorts the
 * shared teams list in place by points, and hands it to PointsAdapter. It then sets up the ad
 * WebView, whose touches call openUrl with the ad's click URL.
 */
package com.dortavex.pointlistview;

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

/**
 * Task of this class is to show Point Table.
 */
public class PointsMainActivity extends Activity {

	private ListView listView;
	private PointsAdapter adapter;
	public static WebView topAdView;

	public final void openUrl(String url) {
		// An empty URL is ignored; the address is passed to the web screen in the urlToOpen extra.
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
		setContentView(R.layout.pointsmain);
		// Remove notification bar
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		MatchLoader matchLoader = new MatchLoader();
		matchLoader.loadPointTable(this);

		// short the point table on the basis of points
		// max point on top
		int teamCount = MatchLoader.teams.size();

		// Bubble sort, highest points first. Swapping only on strictly fewer points keeps tied
		// teams in file order. Example with points 4, 8, 6: the first pass swaps to 8, 4, 6 and
		// then to 8, 6, 4.
		for (int i = 0; i < teamCount; i++) {
			for (int j = 0; j < teamCount - 1; j++) {
				TeamPoints team1 = (TeamPoints) MatchLoader.teams.get(j);
				TeamPoints team2 = (TeamPoints) MatchLoader.teams.get(j + 1);
				if (team1.points < team2.points) {
					MatchLoader.teams.set(j, MatchLoader.teams.get(j + 1));
					MatchLoader.teams.set(j + 1, team1);
				}
			}
		}

		listView = (ListView) findViewById(R.id.listView1);
		adapter = new PointsAdapter(this, MatchLoader.teams);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new PointsItemClickListener(this));
		// ad section
		topAdView = (WebView) findViewById(R.id.topAdd);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			topAdView.setBackgroundColor(0x01000000);
		} else {
			topAdView.setBackgroundColor(0);
		}

		// The ad takes the full width of the layout and the height from SplashScreen.adHeight.
		LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, SplashScreen.adHeight);
		topAdView.setLayoutParams(linearParams);
		// Without an ad URL, the view shows the built-in ownadd image instead.
		if (AdController.adUrl != null) {
			topAdView.loadUrl(AdController.adUrl);
		} else {
			topAdView.setBackgroundResource(R.drawable.ownadd);
		}
		topAdView.setOnTouchListener(new PointsTouchListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// release this screen's ad view, unless a newer screen of this kind holds the field
		if (topAdView == findViewById(R.id.topAdd))
			topAdView = null;
	}
}
