/*
 * Opens AdController.clickUrl through IPLSettings.openUrl when a finger goes down on the settings
 * ad strip. Returning true for every event consumes it, so the WebView never handles touches
 * itself.
 */
package com.dortavex.template;

import android.view.MotionEvent;
import android.view.View;

import com.dortavex.ads.AdController;

final class SettingsTouchListener implements View.OnTouchListener {
	
private IPLSettings settings;
	
	SettingsTouchListener(IPLSettings settings) {
		this.settings = settings;
		
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
            	settings.openUrl(AdController.clickUrl);
            	break;
            	
        }
		
		return true;
	}

}
