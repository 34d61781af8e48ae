package com.renvizo.android;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

/**
 * This class has no setRefreshTime. Its refresh interval is whatever the base class uses.
 */
public class RenvizoInterstitialAdView extends BaseAdView {

    static final String TAG = "RenvizoInterstitialAdView";

    private String mSiteId;
    private String mAdUnit;
    RenviZoUserProfile mUserProfile;
    RenviZoAdListener mListener;
    private String mCampaignId;
    
    boolean mTestMode = false;
    private String mGetRefURL = null;
    private String mXForwardedIP = null;
    
    //Reqest params for the ContentManager
    private static String mAppAdType = "int";
    private static String mAdType = "tx,im,m1,m2,o1,o2";
    private int mSdkUseType = 0;
    /**
     * This differs from the value 1 used by the banner and in-app views.
     */
    private static int mStrictAdUnitType = 0;
    private static String mAdKind = "app_int";
    public RenvizoInterstitialAdView(Context context) {
        // This passes true where the banner and in-app views pass false.
        super(context, true, mAppAdType);

        initLegacyParams();
    }

    public RenvizoInterstitialAdView(Context context, int sdkUseType) {
    	super(context, true, mAppAdType);
        
        this.mSdkUseType = sdkUseType;
        
        initLegacyParams();
    }
    
    /**
     * Construct an RenvizoInterstitialAdView object
     * 
     * @param context
     *            the Activity that interfaces with the device
     * @param attrs
     *            the XML Attribute for this object
     */
    public RenvizoInterstitialAdView(Context context, AttributeSet attrs) {
        super(context, attrs, true, mAppAdType);

        initLegacyParams();       
    }

    public RenvizoInterstitialAdView(Context context, boolean isInterstitial,BaseAdViewCore parentView) {
        // The caller's isInterstitial goes in one base argument, while the next boolean is always
        // true for this class.
        super(context, isInterstitial, parentView, true, mAppAdType);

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
        this.mTestMode = true;
    }
    
    /**
     * set the listener for this ad to receive call backs on success or fail of
     * loading the ad
     * 
     * @param listener
     */
    public void setAdListener(RenviZoAdListener listener) {
        this.mListener = listener;
    }

    /**
     * sets the user profile context data so ad server can serve better targeted
     * ad
     * 
     * @param userProfile
     */
    public void setUserProfile(RenviZoUserProfile userProfile) {
        this.mUserProfile = userProfile;
    }

    /**
     * init method to be called before starting ads
     * 
     * @param siteId
     * @param activity
     */
    public void init(String siteId, Activity activity) {
        // The ad unit is fixed at "320x480", the same string as RENVIZO_AD_UNIT_320_480 in the
        // other views. No caller can choose another size.
        this.mSiteId = siteId;
        this.mAdUnit = "320x480";
    }
    
    /**
     * This replaces any sdkUseType passed to the (Context, int) constructor.
     */
    public void init(String siteId, Activity activity, int sdkUseType) {
        this.mSiteId = siteId;
        this.mAdUnit = "320x480";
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
     * receiver the ad this will start a refresh immediately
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
        // The content is stored before the refresh restarts, so the update() that follows loads
        // it.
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
        this.mCampaignId = campaignId;
    }    
    
    @Override
    public void startLoadContent() {
        Log.d(TAG, "startLoadContent");
        // Before init, mSiteId and mAdUnit are null and are sent that way.
        ContentManager.getInstance(this).startLoadContent(this, mSiteId, mAdUnit, 
                mUserProfile, mTestMode, mCampaignId, mAppAdType, mAdType, mSdkUseType, mStrictAdUnitType, mAdKind, mGetRefURL, mXForwardedIP);
    }

    /**
     * answer callback when the ad request went through successfully
     */
    void adRequestCompleted() {
        Log.d(TAG, "adRequestCompleted");
        super.adRequestCompleted();

        if (mListener != null) {
            mListener.adRequestCompleted(this);
        }
    }

    /**
     * answer callback when we did not receive any ad
     */
    void adRequestCompletedNoAd() {
        super.adRequestCompletedNoAd();
        Log.d(TAG, "adRequestCompletedNoAd");
        if (mListener != null) {
            mListener.adRequestCompletedNoAd(this);
        }
    }

    /**
     * answer callback when the ad request failed
     */
    void adRequestFailed() {
        super.adRequestFailed();
        Log.d(TAG, "adRequestFailed");
        if (mListener != null) {
            mListener.adRequestFailed(this);
        }
    }
    
    public void useInternalBrowser(boolean status){
        super.setInternalBrowser(status);
    }
    
    /**
     * Closes an interstitial advertisement.
     */
    void onInterstitialClose() {
        // The base close runs before the listener is told, so a listener can safely resume the
        // parent screen.
        super.onInterstitialClose();
        Log.d(TAG, "onInterstitialClose");
        if (mListener != null) {
            mListener.onInterstitialClosed(this);
        }
    }
    

}
