/*
 * Turns a touch-down on the caps screen's ad view into a call to the activity's openUrl with the
 * shared click URL.
 */
package com.dortavex.caps;

import android.view.MotionEvent;
import android.view.View;

import com.dortavex.ads.AdController;

final class CapsAdTouchListener implements View.OnTouchListener {

	private CapsMainActivity activity;

	CapsAdTouchListener(CapsMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			activity.openUrl(AdController.clickUrl);
			break;
		}
		// Returning true consumes every touch, so the web view itself does not handle them.
		return true;
	}

}
