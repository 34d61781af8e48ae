/*
 * Touch handler for a stadium screen's top ad: a press opens AdController.clickUrl in
 * WebViewActivity under the "urlToOpen" extra.
 */
package com.dortavex.stadium;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.dortavex.ads.AdController;
import com.dortavex.ads.WebViewActivity;

/**
 * Opens the banner's click url when the top ad of a stadium screen is touched.
 */
final class StadiumTouchListener implements View.OnTouchListener {
	private Activity activity;

	StadiumTouchListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// Only the down action launches, so one tap starts one activity; an empty clickUrl does
		// nothing.
		if (event.getAction() == MotionEvent.ACTION_DOWN && AdController.clickUrl.length() > 0) {
			Intent intent = new Intent(activity, WebViewActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("urlToOpen", AdController.clickUrl);
			activity.startActivity(intent);
		}
		// Every event is consumed, so the WebView itself never handles touches.
		return true;
	}
}
