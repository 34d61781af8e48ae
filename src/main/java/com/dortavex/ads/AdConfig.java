/*
 * Static publisherId and appId that AdController and FullScreenAdManager pass into each com.b.a.a
 * they construct.
 */
package com.dortavex.ads;

public final class AdConfig {


    private static String serverUrl;
    private static String appName;
    private static String secretKey;
    private static String apiVersion;

    public static String publisherId = "YOUR_PUBLISHER_ID";
    public static String appId = "YOUR_APP_ID";



}
