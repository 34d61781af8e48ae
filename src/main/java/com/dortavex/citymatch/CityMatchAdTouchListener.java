/*
 * Opens the shared ad click URL through the city menu activity on each touch-down on its ad view.
 */
package com.dortavex.citymatch;

import android.view.MotionEvent;
import android.view.View;

import com.dortavex.ads.AdController;

final class CityMatchAdTouchListener implements View.OnTouchListener {

	private CityMatchListActivity activity;

	CityMatchAdTouchListener(CityMatchListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			activity.openUrl(AdController.clickUrl);
			break;
		}
		// Consumes all touches, so the web view does not handle them.
		return true;
	}

}
