// Stand-in for the Renvizo ad SDK's BaseAdViewCore, which is not part of this project's sources:
// the WebView that asks ContentManager for an ad (update) and shows what it answers (setResult).
package com.renvizo.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

public abstract class BaseAdViewCore extends WebView {

	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private int updateTime;

	private final Runnable refresh = new Runnable() {
		public void run() {
			update();
		}
	};

	BaseAdViewCore(Context context) {
		super(context);
	}

	BaseAdViewCore(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Asks ContentManager for the ad. */
	public abstract void startLoadContent();

	/** Loads an ad now and, with an update time set, again after that many seconds. */
	public void update() {
		stopRefresh();
		startLoadContent();
		resumeRefresh();
	}

	void setUpdateTime(int seconds) {
		updateTime = seconds;
	}

	void stopRefresh() {
		mainHandler.removeCallbacks(refresh);
	}

	void resumeRefresh() {
		if (updateTime > 0) {
			mainHandler.postDelayed(refresh, updateTime * 1000L);
		}
	}

	/**
	 * ContentManager's answer, from its loading thread: reported on the main thread as failed
	 * when there is an error, no ad when the content is empty, else shown and completed.
	 */
	public void setResult(final String content, final String error) {
		mainHandler.post(new Runnable() {
			public void run() {
				if (error != null) {
					adRequestFailed();
				} else if (content == null || content.trim().length() == 0) {
					adRequestCompletedNoAd();
				} else {
					loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
					adRequestCompleted();
				}
			}
		});
	}

	void adRequestCompleted() {
		setVisibility(View.VISIBLE);
	}

	void adRequestCompletedNoAd() {
	}

	void adRequestFailed() {
	}

	void onInterstitialClose() {
		setVisibility(View.GONE);
	}
}
