/*
 * Builds the main menu screen: a grid of sixteen icon-and-label items, a web view showing an ad
 * banner along the top, and a rate-app check that runs 30 seconds after creation. onItemClick
 * routes each tap by grid position to its screen, and most branches then call
 * countLaunchAndShowAd. That method keeps a static count shared by every caller and opens a
 * full-screen ad when the count reaches five. Touches on the banner go through MenuTouchListener
 * to openUrl. onCreate sets the static instance field, which countLaunchAndShowAd uses.
 */
package com.dortavex.mainmenu;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.renvizo.adwrapper.R;
import com.valvavik.auctionipl14.Auctionmenu;
import com.dortavex.ads.AdController;
import com.dortavex.ads.FullAddScreen;
import com.dortavex.ads.FullScreenAdManager;
import com.dortavex.ads.WebViewActivity;
import com.dortavex.caps.CapsMainActivity;
import com.dortavex.caps.CapsXmlLoader;
import com.dortavex.citymatch.CityMatchListActivity;
import com.dortavex.history.HistoryMainActivity;
import com.dortavex.matchlistview.ScheduleTypeActivity;
import com.dortavex.notification.AlarmReceiver;
import com.dortavex.pointlistview.PointsMainActivity;
import com.dortavex.record.RecordMainActivity;
import com.dortavex.rssreader.RSSMainActivity;
import com.dortavex.stadium.StadiumMenu;
import com.dortavex.team.TeamDataLoader;
import com.dortavex.team.TeamMainActivity;
import com.dortavex.template.About;
import com.dortavex.template.IPLSettings;
import com.dortavex.template.SplashScreen;

import java.util.ArrayList;
import java.util.GregorianCalendar;

public class MenuActivity extends Activity implements AdapterView.OnItemClickListener{
	  
	/**
	 * Static, so launches from any caller add to one shared count; it is reset to 0 after a
	 * full-screen ad opens, or set back to 4 when none is ready.
	 */
	private static int clickCount =0;
	/**
	 * Set in onCreate; being static, it refers to the banner of the most recently created menu.
	 */
	public static WebView webView;
	/**
	 * Points at the most recently created menu activity; countLaunchAndShowAd passes it to
	 * FullScreenAdManager.
	 */
	public static MenuActivity instance;
    private GridView gridView;
    
    /**
     * The order of this list fixes the grid positions that onItemClick switches on, so reordering
     * entries means changing the position checks to match.
     */
    private ArrayList items = new ArrayList();
    private MenuGridAdapter adapter; 
    
	/** 
	 * Runs the rate-app check after a 30 second delay. */
	
	private void scheduleRatePrompt() {
		// 30 * 1000L is 30000 ms; the long literal keeps the product a long, which is the type
		// postDelayed takes.
		new Handler().postDelayed(new RateAppTask(this), 30 * 1000L);
	}
    
    
    /**
    * This method is main to check the connecttion available or not 
    * 
    * @param context any context of the app
    */
    
	 public static boolean isNetworkAvailable(Context context) {
	        ConnectivityManager connectivity = (ConnectivityManager) context
	                .getSystemService(Context.CONNECTIVITY_SERVICE);

	        // Null when there is no active network, which the check below treats as offline.
	        NetworkInfo info = connectivity.getActiveNetworkInfo();

	        if ((info != null) && info.isConnected())
	            return true;
	        else
	            return false;
	        
	    }

	/* Schedules the reminder alarm two minutes from now. */
	 
	private void scheduleAlarm() {
	   	// The value is in milliseconds: 2 * 60 * 1000 = 120000.
	   	long alarm_secs = 2 * 60 * 1000;
    	// RTC_WAKEUP below reads this as wall-clock time, so the trigger is current time plus
    	// 120000 ms.
    	Long alertTime = new GregorianCalendar().getTimeInMillis() + alarm_secs;
    	Intent alarmIntent = new Intent(this, AlarmReceiver.class);
   		AlarmManager am=(AlarmManager)getSystemService(Activity.ALARM_SERVICE);
    	// Request code 1 with FLAG_UPDATE_CURRENT gives the same PendingIntent on each call, so
    	// scheduling again replaces the pending alarm instead of adding another.
    	am.set(AlarmManager.RTC_WAKEUP, alertTime, PendingIntent.getBroadcast(this, 1, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT));
    	Toast.makeText(MenuActivity.this , "Alarm Scheduled for Tomorrow", Toast.LENGTH_LONG).show();

	}
	
	/**
	 * This method is main to show the TEXT and picture along with the Menu Items
	 */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the findViewById calls below, or they return null.
        setContentView(com.dortavex.ipl2014schedule.R.layout.grid_activity_main);
        // Set early so countLaunchAndShowAd has a menu instance as soon as this screen exists.
        instance = this;
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		Handler hand = new Handler();
        // The Handler is created on the main thread, so RateAppTask runs there 30000 ms later and
        // keeps a reference to this activity until then.
        hand.postDelayed(new RateAppTask(this), 30000L);
        
        
        // Icons Bitmap Object to Set Menu Item
        	  Bitmap cityMatchIcon   = BitmapFactory.decodeResource(getResources(),com.dortavex.ipl2014schedule.R.drawable.citymatchipl);
              Bitmap scheduleIcon  = BitmapFactory.decodeResource(getResources(),com.dortavex.ipl2014schedule.R.drawable.scheduleipl);
              Bitmap auctionIcon  = BitmapFactory.decodeResource(getResources(),com.dortavex.ipl2014schedule.R.drawable.auctionipl);
              Bitmap stadiumIcon  = BitmapFactory.decodeResource(getResources(),com.dortavex.ipl2014schedule.R.drawable.stadiumipl);
              Bitmap pointTableIcon  = BitmapFactory.decodeResource(getResources(),com.dortavex.ipl2014schedule.R.drawable.pontstableipl);
              Bitmap newsIcon  = BitmapFactory.decodeResource(getResources(),com.dortavex.ipl2014schedule.R.drawable.newsipl);
              Bitmap historyIcon  = BitmapFactory.decodeResource(getResources(),com.dortavex.ipl2014schedule.R.drawable.historyipl);
            
              Bitmap teamIcon  = BitmapFactory.decodeResource(getResources(),com.dortavex.ipl2014schedule.R.drawable.teamipl);
              Bitmap recordsIcon = BitmapFactory.decodeResource(getResources(),com.dortavex.ipl2014schedule.R.drawable.recordsipl);
              Bitmap liveScoreIcon = BitmapFactory.decodeResource(getResources(),com.dortavex.ipl2014schedule.R.drawable.helpipl);
              Bitmap aboutIcon = BitmapFactory.decodeResource(getResources(),R.drawable.loading);
              Bitmap shareIcon = BitmapFactory.decodeResource(getResources(),com.dortavex.ipl2014schedule.R.drawable.shareipl);
              Bitmap settingsIcon = BitmapFactory.decodeResource(getResources(),com.dortavex.ipl2014schedule.R.drawable.settings);
              Bitmap capsIcon = BitmapFactory.decodeResource(getResources(),com.dortavex.ipl2014schedule.R.drawable.caps);
              Bitmap likeUsIcon = BitmapFactory.decodeResource(getResources(),com.dortavex.ipl2014schedule.R.drawable.fb);
              Bitmap followUsIcon = BitmapFactory.decodeResource(getResources(),com.dortavex.ipl2014schedule.R.drawable.twitter);
              
              
            // Setting Lebel with Menu.
        		items.add(new MenuItem(scheduleIcon, "Schedule"));
        		items.add(new MenuItem(teamIcon, "Teams"));
        	    items.add(new MenuItem(pointTableIcon, "Point Table"));
        	    items.add(new MenuItem(liveScoreIcon,"Live Score"));
        	    items.add(new MenuItem(capsIcon, "Caps"));
        	    items.add(new MenuItem(settingsIcon, "Settings"));
        	    items.add(new MenuItem(recordsIcon, "Records"));
        	    items.add(new MenuItem(historyIcon, "History"));
        	    items.add(new MenuItem(auctionIcon, "Auction"));
	            items.add(new MenuItem(cityMatchIcon, "City Match"));
	            items.add(new MenuItem(stadiumIcon, "Stadium"));
	            items.add(new MenuItem(newsIcon, "News"));
	            items.add(new MenuItem(likeUsIcon,"Like Us"));
                items.add(new MenuItem(followUsIcon,"Follow Us"));
                items.add(new MenuItem(shareIcon, "Share"));
                items.add(new MenuItem(aboutIcon, "About"));
              
            
            gridView = (GridView) findViewById(com.dortavex.ipl2014schedule.R.id.gridView1);
            // The adapter draws each MenuItem from this list, and this activity receives grid taps
            // through onItemClick.
            adapter  = new MenuGridAdapter (this, com.dortavex.ipl2014schedule.R.layout.row_grid, items);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(this);
            
            webView= (WebView)findViewById(com.dortavex.ipl2014schedule.R.id.topAdd);
            if (Build.VERSION. SDK_INT >= android. os.Build.VERSION_CODES.HONEYCOMB)
        	   	 webView.setBackgroundColor(0x01000000);
        	else
        		webView.setBackgroundColor(Color.TRANSPARENT);
        	
            // Full width, with the height taken from SplashScreen.adHeight, so that value must
            // already be set when this screen opens.
            RelativeLayout.LayoutParams lparm=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, SplashScreen.adHeight);
			webView.setLayoutParams(lparm);
			
			 // With no ad URL the banner is left empty instead of loading anything.
			 if(AdController.adUrl!=null)
	        	webView.loadUrl(AdController.adUrl);
	        
			 // The listener consumes every touch, so the page in the web view does not handle taps
			 // itself.
			 webView.setOnTouchListener(new MenuTouchListener(this));
        }
        
        /**
        * Opens the screen that belongs to the tapped menu item.
        * @param position index of the tapped item */
    	
        
        @Override
      	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            	 // Each branch matches one index of items, and positions outside 0 to 15 do
            	 // nothing; most branches open a screen with a fade and then count the launch
            	 // toward the full-screen ad.
            	 if(position == 0)
                 {
                	 Intent i = new Intent(this, ScheduleTypeActivity.class);
                     i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
           			 startActivity(i);
           			 overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
           			countLaunchAndShowAd("MenuActivity");
                 }
                 else if(position == 1)
                 {
                	// Team data goes into a static field and is loaded only while that field is
                	// null, so later taps skip the reload.
                	if (TeamDataLoader.teams == null)
                    {
                        new TeamDataLoader().loadTeams(getApplicationContext());
                    }
                    Intent intent = new Intent(this, TeamMainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    countLaunchAndShowAd("MenuActivity");
                 }
                 else if(position == 2)
                 {
                     Intent i = new Intent(this, PointsMainActivity.class);
                     i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                     startActivity(i);
                     overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                     countLaunchAndShowAd("MenuActivity");
                 }
                 else if(position == 3)
                 {
                     // Live Score needs a connection; when offline the user sees a toast, and no
                     // launch is counted.
                     if (isNetworkAvailable(getApplicationContext()))
                     {
                     Intent intent = new Intent(MenuActivity.this, RSSMainActivity.class);
        			 intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        			 // The same feed activity serves this item and News; this extra tells it which
        			 // feed kind was requested.
        			 intent.putExtra("NEWSTYPE", "LIVESCORE");
        			 startActivity(intent);
        			 overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        			 countLaunchAndShowAd("MenuActivity");
                     }
                     else
                     {
                         Toast.makeText(getApplicationContext(), "Please check internet connection", Toast.LENGTH_SHORT).show();
                     }

                 }
                 else if(position == 4)
                 {
                	// Caps data is loaded lazily the same way, only while the static entries field
                	// is still null.
                	if (CapsXmlLoader.entries == null)
                    {
                        new CapsXmlLoader().loadEntries(getApplicationContext());
                    }
                    Intent intent = new Intent(this, CapsMainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    countLaunchAndShowAd("MenuActivity");
                 }
                 else if(position == 5)
                 {
                     Intent i = new Intent(this, IPLSettings.class);
                     i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
           			 startActivity(i);
           			 overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
           			countLaunchAndShowAd("MenuActivity");
                 }
                else if(position == 6)
                 {
                     Intent i = new Intent(this, RecordMainActivity.class);
                     i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
           			 startActivity(i);
           			 overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
           			countLaunchAndShowAd("MenuActivity");
                 }
                 else if (position == 7)
                 {
                     // Unlike the other branches, this intent is started without
                     // FLAG_ACTIVITY_NEW_TASK.
                     startActivity(new Intent(this, HistoryMainActivity.class));
                     overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                     countLaunchAndShowAd("MenuActivity");
                 }
            	 else if(position == 8) 
                 {
                     Intent i = new Intent(this, Auctionmenu.class);
                     i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
           			 startActivity(i);
           			 overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
           			countLaunchAndShowAd("MenuActivity");
                 }
            	 else if(position == 9) 
                 {
                     Intent i = new Intent(this, CityMatchListActivity.class);
                     i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
           			 startActivity(i);
           			 overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
           			countLaunchAndShowAd("MenuActivity");
                 }
            	 else if(position == 10) 
            	 {
                     Intent i = new Intent(this, StadiumMenu.class);
                     i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
           			 startActivity(i);
           			 overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
           			countLaunchAndShowAd("MenuActivity");
            	 }
            	 else if(position == 11) 
                  {
                      if (isNetworkAvailable(getApplicationContext()))
                      {
                      Intent intent = new Intent(MenuActivity.this, RSSMainActivity.class);
         	 		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         	 		intent.putExtra("NEWSTYPE", "NEWS");
         	 		startActivity(intent);
         	 		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
         	 		countLaunchAndShowAd("MenuActivity");
                      }
                      else
                      {
                          Toast.makeText(getApplicationContext(), "Please check internet connection", Toast.LENGTH_SHORT).show();
                      }

                  }
            	 else if(position == 12) 
            	 {
            	   	// Opens the social page in whichever app handles ACTION_VIEW for the link;
            	   	// this branch neither counts a launch nor sets a transition.
            	   	Uri uriUrl = Uri.parse("https://www.facebook.com/pages/ExampleStudio/100000000000000");
             		Intent fb=new Intent(Intent.ACTION_VIEW, uriUrl);
           			startActivity(fb);
            	 }
            	 else if(position == 13) 
            	 {
             		// Same handling as the position 12 branch, pointing at a different page.
             		Uri uriUrl = Uri.parse("https://twitter.com/ExampleStudio");
             		Intent fb=new Intent(Intent.ACTION_VIEW, uriUrl);
           			startActivity(fb);
            	 }
            	 else if(position == 14)
                     
                  {
            		 // Plain-text share sent through a chooser, so the user picks the target app
            		 // each time.
            		 Intent sendIntent = new Intent(
                             android.content.Intent.ACTION_SEND);
                     sendIntent.setType("text/plain");
                     sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                             "IPL 2014 SCHEDULE");
                     String shareBody = "Get all information of IPL 2014 in one place with pleasing UI. Download it http://play.google.com/store/apps/details?id=YOUR_APP_ID";
                     sendIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                    		 shareBody);
                     startActivity(Intent
                             .createChooser(sendIntent, "IPL 2014 SCHEDULE"));
                     overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                     countLaunchAndShowAd("MenuActivity");
                  } 
            	 else if(position == 15) 
            	 {
         	         Intent i = new Intent(this, About.class);
            		 i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
           		     startActivity(i);
           			 overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
           			 countLaunchAndShowAd("MenuActivity");
            	 }
            	
            	 
        } 
    
    // Shows a full screen ad on every fifth call, or requests one if none is loaded yet.
    public static void countLaunchAndShowAd(String caller)
	   	{

	   		// Example: calls one to four only raise the count; on the fifth, a ready ad URL resets
	   		// it to 0 and opens the ad, while a missing URL sets it back to 4, so the next call
	   		// reaches 5 and tries again.
	   		if (++clickCount == 5)
	   		{
	   			if (FullScreenAdManager.fullAdUrl != null)
	   			{
	   				clickCount = 0;
	   				// The ad screen is started from SplashScreen.instance, so that field must be
	   				// non-null here; the caller name goes along as an extra.
	   				Intent intent = new Intent(SplashScreen.instance,
	   						FullAddScreen.class);
	   				intent.putExtra("caller", caller);
	   				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	   				SplashScreen.instance.startActivity(intent);
	   				SplashScreen.instance.overridePendingTransition(
	   						android.R.anim.fade_in, android.R.anim.fade_out);
	   			}
	   			else
	   			{
	   				FullScreenAdManager.getInstance(MenuActivity.instance)
	   						.showIfVisible();
	   				clickCount = clickCount - 1;
	   			}
	   		}
	   	}
    
    /**
     * Opens the given URL in WebViewActivity; an empty string opens nothing, and a null URL throws
     * inside the try and is swallowed, as is any failure to start the activity.
     */
    public final void openUrl(String urlToOpen)
    {
        try
        {

            if (urlToOpen.length() > 0)
            {
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("urlToOpen", urlToOpen);
                startActivity(intent);

            }

        }
        catch (Exception ex)
        {

        }

    }

    

}
