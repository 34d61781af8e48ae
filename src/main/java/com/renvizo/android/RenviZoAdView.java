package com.renvizo.android;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

/**
 * Class to interface with Ad elements, such as an Ad View (320x50,728x90 banners)
 * 
 * 
 * initialize AdView with the constructor directly or via a layout xml
 * 
 */
public class RenviZoAdView extends BaseAdView {

	/**
	 * These fields must stay static. The values are passed to the super constructor, and Java
	 * forbids reading instance fields before super() returns.
	 */
	private static String mAppAdType = "inapp";
    /**
     * This comma-separated list is sent unchanged with every request from this class.
     */
    private static String mAdType = "tx,im,m1,m2,o1,o2";
    /**
     * This stays 0 unless the four-argument init sets it. The three-argument init leaves any
     * earlier value in place.
     */
    private int mSdkUseType = 0;
    /**
     * RenvizoInterstitialAdView sends 0 here, so do not copy these values between view classes.
     */
    private static int mStrictAdUnitType = 1;
    private static String mAdKind = "app";
    
    /**
     * siteId and adUnit stay null until init runs. startLoadContent forwards them as they are, so
     * startAds before init sends nulls.
     */
    String siteId;
    String adUnit;
    RenviZoUserProfile userProfile;
    
    // callback for success vs failure
    RenviZoAdListener listener;

    boolean testMode = false;
    
    String campaignId;
    
    private String mGetRefURL = null;
    private String mXForwardedIP = null;
    
    static final String TAG = "RenviZoAdView";

   //Valid adunit sizes
    public static String RENVIZO_AD_UNIT_320_48 = "320x48";
    public static String RENVIZO_AD_UNIT_300_50 = "300x50";
    public static String RENVIZO_AD_UNIT_728_90 = "728x90";
    public static String RENVIZO_AD_UNIT_468_60 = "468x60";
    public static String RENVIZO_AD_UNIT_300_250 = "300x250";
    public static String RENVIZO_AD_UNIT_320_50 = "320x50";
    public static String RENVIZO_AD_UNIT_300_75 = "300x75";
	
    public static String RENVIZO_AD_UNIT_216_36 = "216x36";
    public static String RENVIZO_AD_UNIT_216_54 = "216x54";
    public static String RENVIZO_AD_UNIT_168_28 = "168x28";
    public static String RENVIZO_AD_UNIT_120_20 = "120x20";
	
    public static String RENVIZO_AD_UNIT_120_30 = "120x30";
    public static String RENVIZO_AD_UNIT_120_600 = "120x600";

    public static String RENVIZO_AD_UNIT_250_250 = "250x250";

    public static String RENVIZO_AD_UNIT_320_480 = "320x480";
	
	/**
	 * Construct an RenviZoAdView object
	 * 
	 * @param context
	 *            the Activity that interfaces with the device
	 */
	public RenviZoAdView(Context context) {
		// This passes false where RenvizoInterstitialAdView passes true.
		super(context, false, mAppAdType);

		// This must run after super() because it calls setters on the base view.
		initLegacyParams();
	}
	
	/**
	 * Construct an RenviZoAdView object
	 * 
	 * @param context
	 *            the Activity that interfaces with the device
	 * @param attrs
	 *            the XML Attribute for this object
	 */
	public RenviZoAdView(Context context, AttributeSet attrs) {
		super(context, attrs, false, mAppAdType);

		initLegacyParams();
	}
	
	public RenviZoAdView(Context context, boolean isInterstitial,BaseAdViewCore parentView) {
		super(context, isInterstitial, parentView, false, mAppAdType);

		initLegacyParams();
	}
	
	/**
	 * adjusts the deprecated params to fit the apst stitches on lib side
	 */
	private void initLegacyParams() {
		// NOTE: legacy (no longer used)
		setSite(1234);
		setZone(1234);
		setBackgroundColor(0);   //TODO set the parent view's bg color
		setLogLevel(Log.DEBUG);
	}
	
	/**
	 * call this to activate the test mode. Make sure you call this.init(...)
	 * first.
	 */
	public void setTestMode() {
		// This is read only when the next startLoadContent runs. No method turns it back off.
		testMode = true;
	}
	
	/**
	 * sets refresh time when this ad is visible
	 * 
	 * @param delay
	 *            number of seconds
	 */
	public void setRefreshTime(long delay) {
		// The narrowing cast keeps only the low 32 bits. For example, 4294967297L becomes 1, and
		// 2147483648L becomes -2147483648.
		setUpdateTime((int) delay);
	}

	/**
	 * set the listener for this ad to receive call backs on success or fail of
	 * loading the ad
	 * 
	 * @param listener
	 */
	public void setAdListener(RenviZoAdListener listener) {
		this.listener = listener;
	}

	/**
	 * sets the user profile context data so ad server can serve better targeted
	 * ad
	 * 
	 * @param userProfile
	 */
	public void setUserProfile(RenviZoUserProfile userProfile) {
		this.userProfile = userProfile;
	}

	/**
	 * init method to be called before starting ads
	 * 
	 * @param siteId
	 * @param activity
	 * @param adunit
	 */
	public void init(String siteId, Activity activity, String adunit) {
		// The values are read only when a load starts, so calling init again changes the next
		// request.
		this.siteId = siteId;
		this.adUnit = adunit;
	}
	
	/**
	 * init method to be called before starting ads, also setting the sdk use type
	 * 
	 * @param siteId
	 * @param activity
	 * @param adunit
	 * @param sdkUseType
	 */
	public void init(String siteId, Activity activity, String adunit, int sdkUseType) {
		this.siteId = siteId;
		this.adUnit = adunit;
		this.mSdkUseType = sdkUseType;
		
	}

	/**
	 * to be called during activity OnPause(). It will stop the auto refresh
	 * timer and any pending ad call
	 */
	public void onPause() {
		stopRefresh();
	}

	/**
	 * to be called during activity OnStop(). It will stop the auto refresh
	 * timer and any pending ad call
	 */
	public void onStop() {
		stopRefresh();
	}

	/***
	 * MUST be called when activity resumes by this view.
	 */
	public void onResume() {
		resumeRefresh();
	}
	
	/**
	 * call this after you are done with setting all the parameters and ready to
	 * receiver the ad this will start a refresh immediately (see
	 * setRefreshTime() on how the ad auto refresh can be adjusted)
	 */
	public void startAds() {
		Log.d(TAG, "starting ads");
		update();
	}
	
	public void setRefURL(String refURL) {
		this.mGetRefURL = refURL;
	}
	
	public void setXForwarded(String xfip) {
		this.mXForwardedIP = xfip;
	}
	
	/**
	 * Disables the adjustment of the ad view on the device width so that the ad
	 * is aligned in center.
	 */
	public void disableDeviceWidthAdjust() {
		deviceWidthAdjust = false;
	}
	
	/**
	 * Displays the close button after the ad is loaded - specified time.
	 * 
	 * @param delayCloseBtnTime
	 */
	public void setDelayCloseButtonTime(Integer delayCloseBtnTime) {
		setShowCloseButtonTime(delayCloseBtnTime);
	}
	
	/**
	 * @param adContent
	 *            Sets the ad text from the user.
	 */
	public void setAdForTesting(String adContent) {
		// The test content is stored before the refresh cycle restarts, so the immediate update()
		// below already uses it. Stopping before resuming keeps a single timer running.
		ContentManager.getInstance(this).setAdForTesting(adContent);
		stopRefresh();
		resumeRefresh();
		update();
	}

	/**
	 * Sets a specific marketing campaign id to receive renvizo ads by the end-user.
	 * 
	 * @param campaignId
	 *            Id that identifies a specific publishers marketing campaign
	 */
	public void setCampaignId(String campaignId) {
		this.campaignId = campaignId;
	}
	
	@Override
	public void startLoadContent() {
		Log.d(TAG, "startLoadContent");
		// Every field is sent as it is at this moment, so fields that were never set go as null or
		// their defaults.
		ContentManager.getInstance(this).startLoadContent(this, siteId, 
				adUnit, userProfile, testMode, campaignId, mAppAdType, mAdType, mSdkUseType, mStrictAdUnitType, mAdKind, mGetRefURL, mXForwardedIP);
	}
	
	/**
	 * answer callback when the ad request went through successfully
	 */
	void adRequestCompleted() {
		Log.d(TAG, "adRequestCompleted");
		super.adRequestCompleted();

		// With no listener set, the base class still handles the result, but the event is
		// otherwise dropped.
		if (listener != null) {
			listener.adRequestCompleted(this);
		}
	}

	/**
	 * answer callback when we did not receive any ad
	 */
	void adRequestCompletedNoAd() {
		super.adRequestCompletedNoAd();
		Log.d(TAG, "adRequestCompletedNoAd");
		if (listener != null) {
			listener.adRequestCompletedNoAd(this);
		}
	}

	/**
	 * answer callback when the ad request failed
	 */
	void adRequestFailed() {
		super.adRequestFailed();
		Log.d(TAG, "adRequestFailed");
		if (listener != null) {
			listener.adRequestFailed(this);
		}
	}
	
	public void useInternalBrowser(boolean status){
		super.setInternalBrowser(status);
	}
	
	/**
	 * Closes an interstitial advertisement.
	 */
	void onInterstitialClose() {
		// The base close runs first, so the listener sees the view already closed.
		super.onInterstitialClose();
		Log.d(TAG, "onInterstitialClose");
		if (listener != null) {
			listener.onInterstitialClosed(this);
		}

	}
}
