/*
 * Builds a full-screen list of cricket records. Fifteen category titles and fifteen three-entry
 * value lists are loaded, in matching order, into two lists that are handed to an expandable-list
 * adapter, and the first category is opened. A web view at the top shows the ad page from the
 * shared ad URL, or a bundled image when no URL is set. Touches on that view go through
 * AdTouchListener to openUrl, which starts WebViewActivity with the click URL. The ad view is also
 * kept in a static field, which onDestroy clears.
 */
package com.dortavex.record;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.dortavex.adapter.CountryListAdapter;
import com.dortavex.ads.AdController;
import com.dortavex.ads.WebViewActivity;
import com.dortavex.ipl2014schedule.R;
import com.dortavex.template.SplashScreen;

import java.util.ArrayList;

public class RecordMainActivity extends Activity {

	/**
	 * Static, so it holds only the most recently created screen's ad view; each onCreate
	 * overwrites it.
	 */
	public static WebView adWebView;
	private ArrayList records = new ArrayList();
	/**
	 * Category titles; title i is shown above the entries in childValues at index i.
	 */
	private ArrayList groupTitles = new ArrayList();
	private ArrayList childValues = new ArrayList();

	/**
	 * The order here must match loadChildValues, so adding or moving a category means changing
	 * both methods at the same position. Both methods append, so each should run once per
	 * instance, as onCreate does.
	 */
	private void loadGroupTitles()
	{
		groupTitles.add("Highest totals");
		groupTitles.add("Lowest totals");
		groupTitles.add("Largest victories(By runs)");
		groupTitles.add("Largest victories(By wickets)");
		groupTitles.add("Purple cap winners");
		groupTitles.add("Orange cap winners");
		groupTitles.add("Most runs");
		groupTitles.add("Highest score");
		groupTitles.add("Fastest centuries");
		groupTitles.add("Most runs in a series");
		groupTitles.add("Most sixes");
		groupTitles.add("Most wickets");
		groupTitles.add("Most wickets in a series");
		groupTitles.add("Man of the Match awards");
		groupTitles.add("Highest partnerships by runs");
	} 

	private static void doNothing() {
		// Nothing to do here
	}

	private void loadChildValues()
	{
		// Each category gets its own new list, so no two groups share entries.
		ArrayList<String> groupValues = new ArrayList<String>();
		groupValues.add("RCB(263/5)");
		groupValues.add("CSK(246/5)");
		groupValues.add("CSK(240/5)");

		// Index 0 here pairs with "Highest totals", the first title added by loadGroupTitles.
		childValues.add(groupValues);

		ArrayList<String> groupValues1 = new ArrayList<String>();
		groupValues1.add("RR(58/10)");
		groupValues1.add("KKR(67/10)");
		groupValues1.add("KTK(74/10)");

		childValues.add(groupValues1);

		ArrayList<String> groupValues2 = new ArrayList<String>();
		groupValues2.add("kkr(140 runs)");
		groupValues2.add("RCB(130 RUNS)");
		groupValues2.add("KXIP(111)");

		childValues.add(groupValues2);

		ArrayList<String> groupValues3 = new ArrayList<String>();
		groupValues3.add("MI(10 wickets)");
		groupValues3.add("DC(10 wickets)");
		groupValues3.add("CSK(10 wickets)");

		childValues.add(groupValues3);

		ArrayList<String> groupValues4 = new ArrayList<String>();
		groupValues4.add("Sohail Tanvir(RR)");
		groupValues4.add("R.P. Singh(DC)");
		groupValues4.add("Pragyan Ojha(DC)");

		childValues.add(groupValues4);

		ArrayList<String> groupValues5 = new ArrayList<String>();
		groupValues5.add("Shaun Marsh(KXIP)");
		groupValues5.add(" Matthew Hayden(CSK)");
		groupValues5.add("Sachin Tendulkar\t(MI)");

		childValues.add(groupValues5);

		ArrayList<String> groupValues6 = new ArrayList<String>();
		groupValues6.add("Suresh Raina(2808 runs)");
		groupValues6.add("Rohit Sharma(2513 runs)");
		groupValues6.add("Chris Gayle(2512 runs)");

		childValues.add(groupValues6);

		ArrayList<String> groupValues7 = new ArrayList<String>();
		groupValues7.add("Chris Gayle(175 runs)");
		groupValues7.add("Brendon McCullum(158 run)");
		groupValues7.add("Chris Gayle(128 run)");

		childValues.add(groupValues7);

		ArrayList<String> groupValues8 = new ArrayList<String>();
		groupValues8.add(" Chris Gayle(30 Balls)");
		groupValues8.add("Yusuf Pathan(37 Balls)");
		groupValues8.add(" David Miller(38 Balls)");

		childValues.add(groupValues8);

		ArrayList<String> groupValues9 = new ArrayList<String>();
		groupValues9.add("Chris Gayle(733 runs)");
		groupValues9.add("Chris Gayle(708 runs)");
		groupValues9.add("Virat Kohli(634 runs)");

		childValues.add(groupValues9);

		ArrayList<String> groupValues10 = new ArrayList<String>();
		groupValues10.add("Chris Gayle(180 sixes)");
		groupValues10.add("Suresh Raina(115 sixes)");
		groupValues10.add("Rohit Sharma(110 sixes)");

		childValues.add(groupValues10);

		ArrayList<String> groupValues11 = new ArrayList<String>();
		groupValues11.add("Lasith Malinga(103 wickets)");
		groupValues11.add("Amit Mishra(95 wickets)");
		groupValues11.add("R. P. Singh(87 wickets)");

		childValues.add(groupValues11);

		ArrayList<String> groupValues12 = new ArrayList<String>();
		groupValues12.add("Dwayne Bravo(32 wickets)");
		groupValues12.add("Lasith Malinga(28 wickets)");
		groupValues12.add("James Faulkner(28 wickets)");

		childValues.add(groupValues12);

		ArrayList<String> groupValues13 = new ArrayList<String>();
		groupValues13.add("Chris Gayle(15 awards)");
		groupValues13.add("Yusuf Pathan(13 awards)");
		groupValues13.add(" Michael Hussey(10 awards)");

		childValues.add(groupValues13);

		ArrayList<String> groupValues14 = new ArrayList<String>();
		groupValues14.add("Adam Gilchrist and Shaun Marsh(206\truns)");
		groupValues14.add(" Chris Gayle and Virat Kohli(204* runs)");
		groupValues14.add(" David Warner and Naman Ojha(189 runs)");

		// This is the fifteenth list, matching "Highest partnerships by runs", the fifteenth
		// title.
		childValues.add(groupValues14);

	}

	/**
	 * The URL must not be null, because length() is called on it; an empty URL is ignored, so a
	 * tap on an ad with no click target does nothing.
	 */
	public final void openUrl(String url)
	{
		if(url.length() > 0)
		{
			Intent intent = new Intent(RecordMainActivity.this, WebViewActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			// The URL travels in the intent under the key "urlToOpen".
			intent.putExtra("urlToOpen", url);
			startActivity(intent);
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById lookups below, or they return null.
		setContentView(R.layout.recordmainactivity);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		ExpandableListView recordExpandList = (ExpandableListView) findViewById(R.id.lvExp);
		recordExpandList.setDividerHeight(8);
		// Passing null removes the default expand arrow from the group rows.
		recordExpandList.setGroupIndicator(null);
		recordExpandList.setClickable(true);

		// Both lists are filled before the adapter is built from them.
		loadGroupTitles();
		loadChildValues();

		CountryListAdapter recordList = new CountryListAdapter(groupTitles,childValues);
		// The adapter receives the system inflater and this activity here, before setAdapter
		// attaches it.
		recordList.setup((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE),RecordMainActivity.this);
		adWebView = (WebView) findViewById(R.id.topAdd);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			adWebView.setBackgroundColor(0x1000000);
		}  else {
			adWebView.setBackgroundColor(0);
		}
		// The ad strip fills the parent's width, and its height comes from SplashScreen.adHeight.
		LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, SplashScreen.adHeight);
		adWebView.setLayoutParams(params);
		// Without an ad URL, no page is loaded and the view shows the bundled ownadd drawable
		// instead.
		if (AdController.adUrl != null) {
			adWebView.loadUrl(AdController.adUrl);
		}else{
			adWebView.setBackgroundResource(R.drawable.ownadd);		
		}

		// The listener holds this activity, so its taps call this instance's openUrl.
		adWebView.setOnTouchListener(new AdTouchListener(RecordMainActivity.this));

		recordExpandList.setAdapter(recordList);
		// Group 0 can only be expanded after the adapter is set, so "Highest totals" appears
		// already open.
		recordExpandList.expandGroup(0);
	}

	@Override
	protected void onDestroy() {
		// findViewById still finds this instance's own ad view here, so if a newer screen has
		// already replaced the static field, the two differ and the newer screen's reference is
		// left in place.
		super.onDestroy();
		// release this screen's ad view, unless a newer screen of this kind holds the field
		if (adWebView == findViewById(R.id.topAdd))
			adWebView = null;
	}
}
