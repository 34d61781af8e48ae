/*
 * Shows the bundled page unsoldplayer.html under a top banner, in the layout it shares with
 * Soldplyere and Returnplayerer. The banner loads adUrl or shows a fallback drawable. A touch on
 * it reaches openUrl through UnsoldplyerTouchListener, which opens clickUrl in WebViewActivity.
 */
package com.valvavik.auctionipl14;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.dortavex.ads.AdController;
import com.dortavex.ads.WebViewActivity;
import com.dortavex.ipl2014schedule.R;
import com.dortavex.template.SplashScreen;

public class Unsoldplyer extends Activity {
	
	/**
	 * Opens url in WebViewActivity under "urlToOpen". It needs a non-null url and skips an empty
	 * one.
	 */
	public final void openUrl(String url) {
	   if(url.length()>0) {
	          Intent i = new Intent(this,WebViewActivity.class);
	          i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	          i.putExtra("urlToOpen", url);
	          this.startActivity(i);
	   }
	}
	public static WebView topAdView;
			
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reuses the soldplyer layout, so webView2 and topAdd must be present there.
		setContentView(R.layout.soldplyer);
      
        // Hides the status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		 
		WebView web1=(WebView)findViewById(R.id.webView2);
		web1.loadUrl("file:///android_asset/unsoldplayer.html");
		
		topAdView = (WebView)findViewById(R.id.topAdd);
	    		// The banner background is always opaque white here, unlike the menu screens.
	    		topAdView.setBackgroundColor(android.graphics.Color.WHITE);
	    		
	    		// These params require a LinearLayout parent for the banner in the soldplyer
	    		// layout.
	    		LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, SplashScreen.adHeight);
	    		topAdView.setLayoutParams(mLayoutParams);
	                      
	    		if(AdController.adUrl != null){ 
	    			topAdView.loadUrl(AdController.adUrl);
	    		}else{
	    			topAdView.setBackgroundResource(R.drawable.ownadd);
	    		}
	    		
	    		
	    		topAdView.setOnTouchListener(new UnsoldplyerTouchListener(this));
	    		
	    		
	}

}
