package com.renvizo.android;

/**
 * Every view class calls the overload that matches its own static type, so an implementer must
 * supply all twenty methods, including those for view types it never creates. Because the
 * overloads differ only in parameter type, a call with a bare null argument does not compile; it
 * must be cast to one view type. One listener can be shared by views of different types and tell
 * them apart by which overload runs. In the views shown, each callback runs after the base class
 * has handled the event, and only when a listener has been set. RenvizoInAppAdView never calls its
 * onInterstitialClosed overload.
 */
public interface RenviZoAdListener {

    /**
     * This method is used to inform the publishing application there was ad content returned for the ad request.
     * 
     * @param adview
     *            RenviZoAdView which received the ad content.
     */
    public void adRequestCompleted(RenviZoAdView adview);

    /**
     * This method is used to inform the publishing application no ad content was returned.
     * 
     * @param adview
     *            RenviZoAdView that received no ad content to display.
     */
    public void adRequestCompletedNoAd(RenviZoAdView adview);

    /**
     * This method is used to inform the publishing application the ad request failed ie. the ad server was
     * not available.
     * 
     * @param adview
     *            RenviZoAdView that failed to receive ad content.
     */
    public void adRequestFailed(RenviZoAdView adview);

    /**
     * This method is used to inform the publishing application when an interstitial is closed that was
     * launched from an adview. This should be used to resume the parent application that was interrupted from
     * the ad.
     * 
     * @param adview
     *            RenviZoAdView object that was closed.
     */
    public void onInterstitialClosed(RenviZoAdView adview);

    /**
     * This method is used to inform the publishing application there was ad content returned for the ad request.
     * 
     * @param inappadview
     *            RenvizoInAppAdView which received the ad content.
     */
    public void adRequestCompleted(RenvizoInAppAdView inappadview);

    /**
     * This method is used to inform the publishing application no ad content was returned.
     * 
     * @param adview
     *            RenvizoInAppAdView that received no ad content to display.
     */
    public void adRequestCompletedNoAd(RenvizoInAppAdView adview);

    /**
     * This method is used to inform the publishing application the ad request failed ie. the ad server was
     * not available.
     * 
     * @param adview
     *            RenvizoInAppAdView that failed to receive ad content.
     */
    public void adRequestFailed(RenvizoInAppAdView adview);

    /**
     * This method is used to inform the publishing application when an interstitial is closed that was
     * launched from an adview. This should be used to resume the parent application that was interrupted from
     * the ad.
     * 
     * @param adview
     *            RenvizoInAppAdView object that was closed.
     */
    public void onInterstitialClosed(RenvizoInAppAdView adview);

    /**
     * This method is used to inform the publishing application there was ad content returned for the ad request.
     * 
     * @param interstitialadview
     *            RenvizoInterstitialAdView which received the ad content.
     */
    public void adRequestCompleted(RenvizoInterstitialAdView interstitialadview);

    /**
     * This method is used to inform the publishing application no ad content was returned.
     * 
     * @param adview
     *            RenvizoInterstitialAdView that received no ad content to display.
     */
    public void adRequestCompletedNoAd(RenvizoInterstitialAdView adview);

    /**
     * This method is used to inform the publishing application the ad request failed ie. the ad server was
     * not available.
     * 
     * @param adview
     *            RenvizoInterstitialAdView that failed to receive ad content.
     */
    public void adRequestFailed(RenvizoInterstitialAdView adview);

    /**
     * This method is used to inform the publishing application when an interstitial is closed that was
     * launched from an adview. This should be used to resume the parent application that was interrupted from
     * the ad.
     * 
     * @param adview
     *            RenvizoInterstitialAdView object that was closed.
     */
    public void onInterstitialClosed(RenvizoInterstitialAdView adview);
    
    /**
     * This method is used to inform the publishing application there was ad content returned for the ad request.
     * 
     * @param levelchangerappadview
     *            RenvizoLevelChangerAppAdView which received the ad content.
     */
    public void adRequestCompleted(RenvizoLevelChangerAppAdView levelchangerappadview);

    /**
     * This method is used to inform the publishing application no ad content was returned.
     * 
     * @param levelchangerappadview
     *            RenvizoLevelChangerAppAdView that received no ad content to display.
     */
    public void adRequestCompletedNoAd(RenvizoLevelChangerAppAdView levelchangerappadview);

    /**
     * This method is used to inform the publishing application the ad request failed ie. the ad server was
     * not available.
     * 
     * @param levelchangerappadview
     *            RenvizoLevelChangerAppAdView that failed to receive ad content.
     */
    public void adRequestFailed(RenvizoLevelChangerAppAdView levelchangerappadview);

    /**
     * This method is used to inform the publishing application when an interstitial is closed that was
     * launched from an adview. This should be used to resume the parent application that was interrupted from
     * the ad.
     * 
     * @param levelchangerappadview
     *            RenvizoLevelChangerAppAdView object that was closed.
     */
    public void onInterstitialClosed(RenvizoLevelChangerAppAdView levelchangerappadview);
    
    /**
     * This method is used to inform the publishing application there was ad content returned for the ad request.
     * 
     * @param postappadview
     *            RenvizoPostAppAdView which received the ad content.
     */
    public void adRequestCompleted(RenvizoPostAppAdView postappadview);

    /**
     * This method is used to inform the publishing application no ad content was returned.
     * 
     * @param postappadview
     *            RenvizoPostAppAdView that received no ad content to display.
     */
    public void adRequestCompletedNoAd(RenvizoPostAppAdView postappadview);

    /**
     * This method is used to inform the publishing application the ad request failed ie. the ad server was
     * not available.
     * 
     * @param postappadview
     *            RenvizoPostAppAdView that failed to receive ad content.
     */
    public void adRequestFailed(RenvizoPostAppAdView postappadview);

    /**
     * This method is used to inform the publishing application when an interstitial is closed that was
     * launched from an adview. This should be used to resume the parent application that was interrupted from
     * the ad.
     * 
     * @param postappadview
     *             RenvizoPostAppAdView object that was closed.
     */
    public void onInterstitialClosed(RenvizoPostAppAdView postappadview);
    
    /**
     * This method is used to inform the publishing application there was ad content returned for the ad request.
     * 
     * @param preappadview
     *            RenvizoPreAppAdView which received the ad content.
     */
    public void adRequestCompleted(RenvizoPreAppAdView preappadview);

    /**
     * This method is used to inform the publishing application no ad content was returned.
     * 
     * @param preappadview
     *            RenvizoPreAppAdView that received no ad content to display.
     */
    public void adRequestCompletedNoAd(RenvizoPreAppAdView preappadview);

    /**
     * This method is used to inform the publishing application the ad request failed ie. the ad server was
     * not available.
     * 
     * @param preappadview
     *            RenvizoPreAppAdView that failed to receive ad content.
     */
    public void adRequestFailed(RenvizoPreAppAdView preappadview);

    /**
     * This method is used to inform the publishing application when an interstitial is closed that was
     * launched from an adview. This should be used to resume the parent application that was interrupted from
     * the ad.
     * 
     * @param preappadview
     *            RenvizoPreAppAdView object that was closed.
     */
    public void onInterstitialClosed(RenvizoPreAppAdView preappadview);
    
}
