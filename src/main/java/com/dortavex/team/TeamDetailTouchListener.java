/*
 * Sends a press on the TeamDetailMenu banner to openUrl with AdController.clickUrl.
 */
package com.dortavex.team;

import android.view.MotionEvent;
import android.view.View;

import com.dortavex.ads.AdController;

final class TeamDetailTouchListener implements View.OnTouchListener {

	private TeamDetailMenu activity;

	TeamDetailTouchListener(TeamDetailMenu activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			activity.openUrl(AdController.clickUrl);
			break;
		default:
			break;
		}
		// Every event is consumed, so the WebView gets no touches of its own; only ACTION_DOWN
		// opens the URL.
		return true;
	}

}
