/*
 * Sends presses on the ad view to the activity. An ACTION_DOWN opens the current AdController
 * click URL through RSSMainActivity.openUrl. Every touch event is consumed, because the handler
 * always returns true.
 */
package com.dortavex.rssreader;

import android.view.MotionEvent;
import android.view.View;

import com.dortavex.ads.AdController;

final class AdTouchListener implements View.OnTouchListener {
	private RSSMainActivity activity;

	AdTouchListener(RSSMainActivity activity) {
		super();
		this.activity = activity;
	}

	public final boolean onTouch(View v, MotionEvent event) {

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:

			activity.openUrl(AdController.clickUrl);

			break;
		case MotionEvent.ACTION_MOVE:
			break;

		}
		return true;

	}
}
