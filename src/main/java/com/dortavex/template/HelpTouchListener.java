/*
 * On a finger-down over the help screen's ad strip, opens AdController.clickUrl through
 * Help.openUrl. Returning true consumes every event, so the WebView never sees touches.
 */
package com.dortavex.template;

import android.view.MotionEvent;
import android.view.View;

import com.dortavex.ads.AdController;

final class HelpTouchListener implements View.OnTouchListener {
	
private Help help;
	
	HelpTouchListener(Help help) {
		this.help = help;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
            	help.openUrl(AdController.clickUrl);
            	break;
            	
        }
		
		return true;
	}

}
