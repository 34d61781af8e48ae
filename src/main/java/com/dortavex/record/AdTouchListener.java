/*
 * Opens the shared ad click URL through the activity when a finger first touches the ad view, and
 * returns true so every touch on the view is consumed.
 */
package com.dortavex.record;

import android.view.MotionEvent;
import android.view.View;

import com.dortavex.ads.AdController;

final class AdTouchListener implements View.OnTouchListener {
	private RecordMainActivity activity;
	AdTouchListener(RecordMainActivity activity) {
		this.activity = activity;
	}
	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:

			activity.openUrl(AdController.clickUrl);
			break;
		}
		return true;
	}
}
