/*
 * Touch handler for the main menu's ad banner that passes the ad click URL to MenuActivity.openUrl
 * on finger-down and consumes every event.
 */
package com.dortavex.mainmenu;

import android.view.MotionEvent;
import android.view.View;

import com.dortavex.ads.AdController;

final class MenuTouchListener implements View.OnTouchListener{
	private MenuActivity menuActivity;
	 
	MenuTouchListener(MenuActivity mActivity)
	{
		menuActivity = mActivity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
    	case MotionEvent.ACTION_DOWN:

    		// Only ACTION_DOWN opens the URL, so one tap opens it once rather than again on
    		// release.
    		menuActivity.openUrl(AdController.clickUrl);
    		
            break;
    	case MotionEvent.ACTION_UP:
            
            break;
      
    }

    // Returning true consumes every touch, so the web view never handles the event itself.
    return true;
	}

}
