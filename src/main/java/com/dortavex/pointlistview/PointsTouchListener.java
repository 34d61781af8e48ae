/*
 * Opens the ad click URL through the activity when a touch goes down on the ad view; returning
 * true consumes every touch, so the WebView itself receives none.
 */
package com.dortavex.pointlistview;

import android.view.MotionEvent;
import android.view.View;

import com.dortavex.ads.AdController;

final class PointsTouchListener implements View.OnTouchListener {

	private PointsMainActivity activity;

	PointsTouchListener(PointsMainActivity mainActivity) {
		this.activity = mainActivity;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN: {
			activity.openUrl(AdController.clickUrl);
			break;
		}
		}
		return true;
	}

}
