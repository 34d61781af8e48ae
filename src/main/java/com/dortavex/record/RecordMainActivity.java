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

	public static WebView adWebView;
	private ArrayList records = new ArrayList();
	private ArrayList groupTitles = new ArrayList();
	private ArrayList childValues = new ArrayList();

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
		ArrayList<String> childvalues = new ArrayList<String>();
		childvalues.add("RCB(263/5)");
		childvalues.add("CSK(246/5)");
		childvalues.add("CSK(240/5)");

		childValues.add(childvalues);

		ArrayList<String> childvalues1 = new ArrayList<String>();
		childvalues1.add("RR(58/10)");
		childvalues1.add("KKR(67/10)");
		childvalues1.add("KTK(74/10)");

		childValues.add(childvalues1);

		ArrayList<String> childvalues2 = new ArrayList<String>();
		childvalues2.add("kkr(140 runs)");
		childvalues2.add("RCB(130 RUNS)");
		childvalues2.add("KXIP(111)");

		childValues.add(childvalues2);

		ArrayList<String> childvalues3 = new ArrayList<String>();
		childvalues3.add("MI(10 wickets)");
		childvalues3.add("DC(10 wickets)");
		childvalues3.add("CSK(10 wickets)");

		childValues.add(childvalues3);

		ArrayList<String> childvalues4 = new ArrayList<String>();
		childvalues4.add("Sohail Tanvir(RR)");
		childvalues4.add("R.P. Singh(DC)");
		childvalues4.add("Pragyan Ojha(DC)");

		childValues.add(childvalues4);

		ArrayList<String> childvalues5 = new ArrayList<String>();
		childvalues5.add("Shaun Marsh(KXIP)");
		childvalues5.add(" Matthew Hayden(CSK)");
		childvalues5.add("Sachin Tendulkar\t(MI)");

		childValues.add(childvalues5);

		ArrayList<String> childvalues6 = new ArrayList<String>();
		childvalues6.add("Suresh Raina(2808 runs)");
		childvalues6.add("Rohit Sharma(2513 runs)");
		childvalues6.add("Chris Gayle(2512 runs)");

		childValues.add(childvalues6);

		ArrayList<String> childvalues7 = new ArrayList<String>();
		childvalues7.add("Chris Gayle(175 runs)");
		childvalues7.add("Brendon McCullum(158 run)");
		childvalues7.add("Chris Gayle(128 run)");

		childValues.add(childvalues7);

		ArrayList<String> childvalues8 = new ArrayList<String>();
		childvalues8.add(" Chris Gayle(30 Balls)");
		childvalues8.add("Yusuf Pathan(37 Balls)");
		childvalues8.add(" David Miller(38 Balls)");

		childValues.add(childvalues8);

		ArrayList<String> childvalues9 = new ArrayList<String>();
		childvalues9.add("Chris Gayle(733 runs)");
		childvalues9.add("Chris Gayle(708 runs)");
		childvalues9.add("Virat Kohli(634 runs)");

		childValues.add(childvalues9);

		ArrayList<String> childvalues10 = new ArrayList<String>();
		childvalues10.add("Chris Gayle(180 sixes)");
		childvalues10.add("Suresh Raina(115 sixes)");
		childvalues10.add("Rohit Sharma(110 sixes)");

		childValues.add(childvalues10);

		ArrayList<String> childvalues11 = new ArrayList<String>();
		childvalues11.add("Lasith Malinga(103 wickets)");
		childvalues11.add("Amit Mishra(95 wickets)");
		childvalues11.add("R. P. Singh(87 wickets)");

		childValues.add(childvalues11);

		ArrayList<String> childvalues12 = new ArrayList<String>();
		childvalues12.add("Dwayne Bravo(32 wickets)");
		childvalues12.add("Lasith Malinga(28 wickets)");
		childvalues12.add("James Faulkner(28 wickets)");

		childValues.add(childvalues12);

		ArrayList<String> childvalues13 = new ArrayList<String>();
		childvalues13.add("Chris Gayle(15 awards)");
		childvalues13.add("Yusuf Pathan(13 awards)");
		childvalues13.add(" Michael Hussey(10 awards)");

		childValues.add(childvalues13);

		ArrayList<String> childvalues14 = new ArrayList<String>();
		childvalues14.add("Adam Gilchrist and Shaun Marsh(206\truns)");
		childvalues14.add(" Chris Gayle and Virat Kohli(204* runs)");
		childvalues14.add(" David Warner and Naman Ojha(189 runs)");

		childValues.add(childvalues14);

	}

	public final void openUrl(String url)
	{
		if(url.length() > 0)
		{
			Intent intent = new Intent(RecordMainActivity.this, WebViewActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("urlToOpen", url);
			startActivity(intent);
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recordmainactivity);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		ExpandableListView recordExpandList = (ExpandableListView) findViewById(R.id.lvExp);
		recordExpandList.setDividerHeight(8);
		recordExpandList.setGroupIndicator(null);
		recordExpandList.setClickable(true);

		loadGroupTitles();
		loadChildValues();

		CountryListAdapter recordList = new CountryListAdapter(groupTitles,childValues);
		recordList.setup((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE),RecordMainActivity.this);
		adWebView = (WebView) findViewById(R.id.topAdd);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			adWebView.setBackgroundColor(0x1000000);
		}  else {
			adWebView.setBackgroundColor(0);
		}
		LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT, SplashScreen.adHeight);
		adWebView.setLayoutParams(params);
		if (AdController.adUrl != null) {
			adWebView.loadUrl(AdController.adUrl);
		}else{
			adWebView.setBackgroundResource(R.drawable.ownadd);		
		}

		adWebView.setOnTouchListener(new AdTouchListener(RecordMainActivity.this));

		recordExpandList.setAdapter(recordList);
		recordExpandList.expandGroup(0);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// release this screen's ad view, unless a newer screen of this kind holds the field
		if (adWebView == findViewById(R.id.topAdd))
			adWebView = null;
	}
}
