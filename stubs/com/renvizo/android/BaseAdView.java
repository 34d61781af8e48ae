// Stand-in for the Renvizo ad SDK's BaseAdView, which is not part of this project's sources:
// the settings the six Renvizo ad views set on their ad WebView.
package com.renvizo.android;

import android.content.Context;
import android.util.AttributeSet;

public abstract class BaseAdView extends BaseAdViewCore {

	boolean deviceWidthAdjust = true;
	private int site;
	private int zone;
	private int logLevel;
	private int showCloseButtonTime;
	private boolean internalBrowser;

	BaseAdView(Context context, boolean isInterstitial, String appAdType) {
		super(context);
	}

	BaseAdView(Context context, AttributeSet attrs, boolean isInterstitial, String appAdType) {
		super(context, attrs);
	}

	BaseAdView(Context context, boolean expanded, BaseAdViewCore parent, boolean isInterstitial, String appAdType) {
		this(context, isInterstitial, appAdType);
	}

	void setSite(int site) {
		this.site = site;
	}

	void setZone(int zone) {
		this.zone = zone;
	}

	void setLogLevel(int level) {
		logLevel = level;
	}

	void setShowCloseButtonTime(Integer seconds) {
		showCloseButtonTime = seconds;
	}

	void setInternalBrowser(boolean status) {
		internalBrowser = status;
	}
}
