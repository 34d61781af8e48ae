/*
 * Screen showing a cricket news feed or live scores, chosen by the NEWSTYPE intent extra, above a
 * web-view ad banner. onCreate picks the feed address and starts a background load, and its
 * FeedCallback later fills listView and feedItems. It then sets up the ad view, whose touch
 * handler opens the ad click URL in WebViewActivity. feedItems and adView are static, so they
 * belong to the class rather than to one screen instance.
 */
package com.dortavex.rssreader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dortavex.ads.AdController;
import com.dortavex.ads.WebViewActivity;
import com.dortavex.ipl2014schedule.R;
import com.dortavex.template.SplashScreen;

import java.util.ArrayList;

public class RSSMainActivity extends Activity
{
	private RssFeedLoader feedLoader;
	Context context;
	private Button button;
	ListView listView;
	public static ArrayList feedItems;
	public static WebView adView;
	

	private FeedCallback resultHandler;
	/**
	 * Created on first use and then reused, so each branch of onCreate gets the same callback.
	 */
	private FeedCallback getResultHandler()
	{

		if (resultHandler == null)
		{
			resultHandler = new FeedCallback(RSSMainActivity.this);

		}
		return resultHandler;
	}

	private void findListView()
	{
		listView = (ListView) findViewById(R.id.lvFeedItems);
	}
	
	public final void openUrl(String url) {
		
		// An empty URL does nothing. url must not be null.
		if(url.length()>0){
			Intent goToWebView=new Intent(this , WebViewActivity.class);
			goToWebView.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			goToWebView.putExtra("urlToOpen", url);
			startActivity(goToWebView);
		}
		
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rss_activity);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// getExtras is dereferenced directly, so the intent must carry NEWSTYPE set to NEWS or
		// LIVESCORE, compared without case. Any other value leaves feedLoader null when
		// loadInBackground is called.
		final String type = getIntent().getExtras().getString("NEWSTYPE");

		TextView disc = (TextView) findViewById(R.id.textView1);

		 // FeedCallback reads context to build its toasts and the list adapter, so it is set
		 // before the load begins.
		 context = this;

		listView = (ListView) findViewById(R.id.lvFeedItems);

		if (type.equalsIgnoreCase("NEWS"))
		{
			disc.setText(getString(R.string.rss_disc));
			// RSS Service
			feedLoader = new RssFeedLoader("http://www.espncricinfo.com/rss/content/story/feeds/695871.xml", getResultHandler());

		}
		else if (type.equalsIgnoreCase("LIVESCORE"))
		{
			disc.setText(getString(R.string.live_score_disc));
			// RSS Service
			feedLoader = new RssFeedLoader("http://static.cricinfo.com/rss/livescores.xml", getResultHandler());
		}

		// Returns at once. The items arrive later on the UI thread through the shared result
		// handler.
		feedLoader.loadInBackground();
		
		 
		 adView = (WebView)findViewById(R.id.topAdd);
	    	  // On Honeycomb and later the background gets an alpha of 1 rather than full
	    	  // transparency. Older versions stay fully transparent.
	    	  if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB) {
	    		  adView.setBackgroundColor(0x01000000);
	    	  } else {
	    		  adView.setBackgroundColor(0x00000000);
	    	  }
	       
	    
		LinearLayout.LayoutParams params= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, SplashScreen.adHeight);
		 adView.setLayoutParams(params);
		
		// With no ad URL a bundled drawable is shown instead, and the touch listener below is
		// attached in both cases.
		if(AdController.adUrl!=null){
			
			adView.loadUrl(AdController.adUrl);
		}else{
			//if url null
			adView.setBackgroundResource(R.drawable.ownadd);
		}
		
		adView.setOnTouchListener(new AdTouchListener(RSSMainActivity.this));
	}

	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// release this screen's ad view, unless a newer screen of this kind holds the field
		if (adView == findViewById(R.id.topAdd))
			adView = null;
	}
}
