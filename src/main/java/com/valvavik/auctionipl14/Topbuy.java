/*
 * Shows the topbuy layout under the same top banner used across the auction screens. The WebView
 * loads adUrl when set and otherwise shows a bundled drawable. A touch on the banner reaches
 * openUrl through TopbuyTouchListener, which opens clickUrl in WebViewActivity.
 */
package com.valvavik.auctionipl14;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.dortavex.ads.AdController;
import com.dortavex.ads.WebViewActivity;
import com.dortavex.ipl2014schedule.R;
import com.dortavex.template.SplashScreen;

public class Topbuy extends Activity {
	
	/**
	 * Starts WebViewActivity with url in the "urlToOpen" extra. An empty url starts nothing, and a
	 * null one is not allowed.
	 */
	public final void openUrl(String url) {
	   if(url.length()>0) {
	          Intent i = new Intent(this,WebViewActivity.class);
	          i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	          i.putExtra("urlToOpen", url);
	          this.startActivity(i);
	   }
	}

	/**
	 * Static and overwritten in each onCreate with the current banner view.
	 */
	public static WebView topAdView;
	
	@SuppressWarnings("deprecation")
	@Override
	 protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.topbuy);
        
      
        // Hides the status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
       
        
        
        topAdView = (WebView) this.findViewById(R.id.topAdd);
		// From Honeycomb on, alpha 0x01 leaves the background nearly, not fully, transparent.
		// Before that, alpha is zero.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)        
        	 topAdView.setBackgroundColor(0x01000000);										        										
        else 
        	 topAdView.setBackgroundColor(0x00000000);		
		// RelativeLayout params, so the banner's parent in R.layout.topbuy must be a
		// RelativeLayout.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, SplashScreen.adHeight);        						        
		topAdView.setLayoutParams(params);
        
        if(AdController.adUrl != null){
             topAdView.loadUrl(AdController.adUrl);
        }else{
             topAdView.setBackgroundResource(R.drawable.ownadd);
        }
        
        // The listener keeps this activity so that a banner touch calls openUrl here.
        topAdView.setOnTouchListener(new TopbuyTouchListener(this));
	    
	}

}
