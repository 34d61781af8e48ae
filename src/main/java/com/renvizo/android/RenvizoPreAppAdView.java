package com.renvizo.android;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

/**
 * Application (wrapper around BaseAdView). Customized for application deployment. 
 * Displayed as full screen ad when you start your app.
 * 
 * Step by step how to use this
 *  1. Instantiate the view in layout xml of your start activity or in code
 *  2. (not mandatory) Set the ad refresh time Eg. .setRefreshTime(5)
 *  3. (not mandatory) Set test mode if your trying this for first time Eg. .setTestMode()
 *  4. Initialize the system, pass site id Eg. .init(siteId, activity)
 *  5. Call .startAds() to fetch ads
 *  6. Take control of the view in on<activity pause|stop|resume> callbacks
 *  
 * @see {@link RenvizoPreAppAdView#adRequestFailed()}
 * @see {@link RenvizoPreAppAdView#adRequestCompleted()}
 * @see {@link RenvizoPreAppAdView#adRequestCompletedNoAd()}
 * @see {@link RenvizoPreAppAdView#onInterstitialClose()}
 */	
public class RenvizoPreAppAdView extends BaseAdView  {
		
	
	/** 
	 * Constructor of Pre AppAdView
	 * 
	 * @param context parent context
	 */
	public RenvizoPreAppAdView(Context context) {       
		// The static "pre" ad type is already initialized when any constructor runs, whatever its
		// declaration order below. That is what lets it be passed to super().
		super(context, true, mAppAdType);
		initLegacyParams();
	}
	
	/** 
	 * Constructor of Pre AppAdView. Can be called from XML 
	 * 
	 * @param context parent context
	 * @param attrs layout attributes
	 */
	public RenvizoPreAppAdView(Context context, AttributeSet attrs) {       
		super(context, attrs, true, mAppAdType);	
		initLegacyParams();
	}
	
	/**
	 * Contructor specifying application use type
	 * @param context parent activity
	 * @param sdk_use_type SDK use type. 
	 * Note that it is stored in a static field shared by all instances.
	 */
	public RenvizoPreAppAdView(Context context, int sdk_use_type) {       
		super(context, true, mAppAdType);
		// This is assigned after super(), into a static shared by all RenvizoPreAppAdView
		// instances. Each new value replaces the one every other instance will send.
		mSdkUseType = sdk_use_type;		
		initLegacyParams();
	}

	
	/**
	 * Contructor for an expanded view.  
	 * 
	 * @param context parent activity
	 * @param expand whether the view is expanded
	 * @param parent view core this view is expanded from
	 */
	@SuppressWarnings("unused")
	public RenvizoPreAppAdView(Context context, boolean expand, BaseAdViewCore parent) {       		
		super(context, expand, parent, true, mAppAdType);
		initLegacyParams();
	}
		
	/**
	 * Sets the legacy view parameters
	 */
	private void initLegacyParams() {
		// Allocate dummy values for legacy parameters
		setSite(1234);
		setZone(1234);
		setBackgroundColor(0);
		// These values are applied after the base constructor and override what it set. They are
		// repeated for every constructor path.
		setLogLevel(Log.DEBUG);		
	}
	
	// Log tag
 	final static String TAG = "RenvizoPreAppAdView";

	/**
	 * User (publisher ) specifies if we are in test mode 
	 */
	boolean mTestMode = false;
	
	/**
	 * App level parameters sent with ad requests
	 */		
	private static int mSdkUseType = 0;
	private static String mAdKind = "app_int";
	
	/**
	 * This decides what is the type of ad in question
	 */	
	private static String mAppAdType = "pre";		
	
	/**
	 * ads supported by the app
	 */
	private static String mAdType = "tx,im,m1,m2,o1,o2";
	
	/**
	 * Current adunit type
	 */
	private static int mStrictAdUnitType = 0;
	
	/** 
	 * Set to this to true for test mode (false in production mode). 
	 * Useful for development works
	 */
	public void setTestMode() {
		// Test mode only ever goes from false to true here. There is no call in this class that
		// clears it.
		mTestMode = true;
	}

	/**
	 * Sets the refresh time for ads
	 *  
	 * @param time
	 */
	public void setRefreshTime(long time) {
		// Narrowing to int keeps the low 32 bits only, e.g. 4294967301 becomes 5 and 2147483648
		// becomes -2147483648.
		setUpdateTime((int) time);
	}

	/** 
	 * Listener to be called from add 
	 */
	RenviZoAdListener mListener;

	/**
	 * Set the listener for the ad
	 * @param listener call back handler for ad
	 */
	public void setAdListener(RenviZoAdListener listener) {
		this.mListener = listener;
	}
	
	/**
	 * Profile information about user
	 */
	RenviZoUserProfile mUserProfile;	

	/**
	 * This profile information about user. Goes a long way in 
	 * targeting ads to end user
	 * 
	 * @param profile
	 */
	public void setUserProfile(RenviZoUserProfile profile) {
		mUserProfile = profile;
	}
	
	/**
	 * Initialization parameteres gives siteID 
	 */
	String mSiteId;
	String mAdUnit;
	
	/**
	 * Initialize the content manager parameters
	 * 
	 * @param siteId siteId in the market place
	 * @param act handle to the parent android activity
	 */
	public void init(String siteId, Activity act) {
		// Initialize the parameters
		mSiteId = siteId;		
		
		// Fixed full screen adunit size
		mAdUnit = "320x480";		
	}

	/**
	 * Initialize the content manager parameters
	 * 
	 * @param siteId siteId in the market place
	 * @param act handle to the parent android activity
	 * @param sdkUseType SDK use type
	 */
	public void init(String siteId, Activity act, int sdkUseType) {
		// Initialize the parameters
		mSiteId = siteId;
		
		// Fixed full screen adunit size
		mAdUnit = "320x480";
		
		// Store thw sdk use type
		mSdkUseType = sdkUseType; 
	}

	/** 
	 * Function that stops the refresh cycles 
	 */
	public void onPause() {
		stopRefresh();
	}
	
	/**  
	 * Function that stops the refresh cycles 
	 */
	public void onStop() {
		stopRefresh();
	}
	
	/** 
	 * Function that resumes any refresh cycles for ads 
	 */
	public void onResume() {
		resumeRefresh();
	}
	
	/**
	 * Function that starts/resumes refresh cycles for ads.
	 * This must be called after init() for content manager to start
	 * and fetch ads.
	 */
	public void startAds() {
		Log.d(TAG, "starting ads");
		update();
	}
    
	/**
	 * Reference url for app
	 */
    private String mGetRefURL = null;
	public void setRefURL(String refURL) {
		// Null, the default, is passed through unchanged to startLoadContent. The same holds for
		// the forwarded IP below.
		mGetRefURL = refURL;
	}
	
	/**
	 * Forwarded IP address for ad requests
	 */
    private String mXForwardedIP = null;
	public void setXForwarded(String ip) {
		mXForwardedIP = ip;
	}

	public void disableDeviceWidthAdjust() {
		deviceWidthAdjust = false;
	}

	public void setDelayCloseButtonTime(Integer setButtonTime) {
		setShowCloseButtonTime(setButtonTime);			
	}
    
  public void setAdForTesting(String ad) {
  	// The test ad goes to ContentManager before the refresh cycle restarts, so the update() below
  	// loads with it already set.
  	ContentManager.getInstance(this).setAdForTesting(ad);
  	stopRefresh();
  	resumeRefresh();
  	update();
	}

	/** renders ad for specified campaign from site */
	String mCampaignId;
	public void setCampaignId(String id) {
		mCampaignId = id;
	}


	@Override
	public void startLoadContent() {
		Log.d(TAG, "startLoadContent");
		// All request values are read here at load time. Before init() the site id and ad unit are
		// null, and values changed later apply from the next load.
		ContentManager.getInstance(this).startLoadContent(this, mSiteId, mAdUnit, mUserProfile, mTestMode, mCampaignId, mAppAdType, mAdType, mSdkUseType, mStrictAdUnitType, mAdKind, mGetRefURL, mXForwardedIP);
	}


	/**
	 * AdRequest completed...internal implementation detail to allow user to have control
	 */
	void adRequestCompleted() {
		Log.d(TAG, "adRequestCompleted");
		super.adRequestCompleted();
		if (mListener != null) {
			mListener.adRequestCompleted(this);
		}
	}

	/**
	 * AdRequest completed with no ad...internal implementation detail to allow user to have control
	 */
	void adRequestCompletedNoAd() {
		super.adRequestCompletedNoAd();
		Log.d(TAG, "adRequestCompletedNoAd");
		if (mListener != null) {
			mListener.adRequestCompletedNoAd(this);
		}
	}

	/**
	 * AdRequest failed...internal implementation detail to allow user to have control
	 */
	void adRequestFailed() {
		// The base class processes the failure before the listener is notified. Without a listener
		// only the log entry remains.
		super.adRequestFailed();
		Log.d(TAG, "adRequestFailed");
		if (mListener != null) {
			mListener.adRequestFailed(this);
		}
	}

  /**
   * To use or not use inbuilt browser in app
   */
  public void useInternalBrowser(boolean flag) {
  	super.setInternalBrowser(flag);
  }

  /**
   * onInterstitialClose...internal implementation detail to 
   * allow user to have control
   */
	void onInterstitialClose() {
		super.onInterstitialClose();
		Log.d(TAG, "onInterstitialClose");
		if (mListener != null) {
			mListener.onInterstitialClosed(this);
		}
	}
	
}
