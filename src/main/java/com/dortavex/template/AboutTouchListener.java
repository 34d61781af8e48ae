/*
 * Opens AdController.clickUrl through About.openUrl when a finger goes down on the ad strip.
 * Returning true for every event consumes it, so the WebView never handles touches itself.
 */
package com.dortavex.template;

import android.view.MotionEvent;
import android.view.View;

import com.dortavex.ads.AdController;

final class AboutTouchListener implements View.OnTouchListener {
	
private About about;
	
	AboutTouchListener(About about) {
		this.about = about;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
            	about.openUrl(AdController.clickUrl);
            	break;
            	
        }
		
		return true;
	}
}
