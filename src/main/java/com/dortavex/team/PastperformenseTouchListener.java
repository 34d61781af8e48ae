/*
 * Turns a press on the Pastperformense banner into a call to its openUrl with
 * AdController.clickUrl.
 */
package com.dortavex.team;

import android.view.MotionEvent;
import android.view.View;

import com.dortavex.ads.AdController;

final class PastperformenseTouchListener implements View.OnTouchListener {

	private Pastperformense activity;
	
	PastperformenseTouchListener(Pastperformense activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction() ) {
		case MotionEvent.ACTION_DOWN: 
			activity.openUrl(AdController.clickUrl);
			break;
		default:
			break;
		}
		// Returning true consumes every touch event, so the WebView itself never handles taps or
		// scrolls; only ACTION_DOWN opens the URL, once per press.
		return true;
	}
}
