/*
 * Singleton that manages the interstitial ad. getInstance creates it once with a com.b.a.a loader
 * bound to the AdConfig ids and to itself as listener. showIfVisible posts FullScreenShowTask,
 * which calls adLoader.a(true), to SplashScreen.instance's UI thread unless another app's activity
 * is on top. a(HashMap) stores AdsUrl and ClickUrl in static fields read by FullAddScreen and
 * AdTouchListener, and opens FullAddScreen only the first time. a(int) calls showIfVisible again
 * when the network is available.
 */
package com.dortavex.ads;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.dortavex.mainmenu.MenuActivity;
import com.dortavex.template.SplashScreen;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;

public final class FullScreenAdManager implements com.b.a.d {


    /**
     * Static so FullAddScreen and AdTouchListener can read it without the singleton; null until
     * the first content map.
     */
    public static String fullAdUrl = null;
    public static String fullClickUrl = "";

    private static Timer refreshTimer;
    private static FullScreenAdManager instance;
    private String pendingCaller;


    private String adType;


    com.b.a.a adLoader;

    private FullScreenAdManager(Activity context) {

        if (adLoader == null) {
            adLoader = new com.b.a.a(
                    AdConfig.publisherId, 0,
                    AdConfig.appId, null, this, context);
        }

    }

    /**
     * Becomes true after the first content map handled without an exception; later maps only
     * refresh the URLs and do not open the screen again.
     */
    private boolean shownOnce = false;

    /**
     * The context is used only on the first call; later calls return the existing instance and
     * ignore their argument.
     */
    public static FullScreenAdManager getInstance(final Activity context) {
        if (instance == null) {
            instance = new FullScreenAdManager(context);
        }
        return instance;
    }

    /**
     * getRunningTasks(1) returns at most the top task. An empty list or any exception gives "", so
     * callers can compare the result without a null check.
     */
    public static String getTopActivityName(Context context) {
        String currentVisibleActivity = "";
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskList = activityManager.getRunningTasks(1);
            if (!taskList.isEmpty()) {
                ComponentName componentInfo = taskList.get(0).topActivity;
                currentVisibleActivity = componentInfo.getClassName();
            }
        } catch (Exception ex) {
        }

        return currentVisibleActivity;
    }

    /**
     * Returns true only when the top activity's package differs from this app's package, for
     * example when another app is in front. An empty list or any failure gives false, so
     * showIfVisible still proceeds.
     */
    private static boolean isAppInBackground(Context context) {

        boolean isInBackground = false;
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(1);
            if (!taskList.isEmpty()) {
                ComponentName componentInfo = taskList.get(0).topActivity;
                if (!componentInfo.getPackageName().equals(context.getPackageName())) {
                    isInBackground = true;
                }
            }
        } catch (Exception ex) {
        }

        return isInBackground;
    }

    /**
     * Exceptions are swallowed because this is called from listeners, timers and the a(int)
     * handler, where a throw would propagate to the caller.
     */
    public final void showIfVisible() {
        try {

            if (!isAppInBackground(SplashScreen.instance)) {

                SplashScreen.instance.runOnUiThread( new FullScreenShowTask(this));

            }
        } catch (Exception ex) {
        }
    }


    @Override
    public final void a(int adError) {

        try {

            // Retries only when MenuActivity.isNetworkAvailable reports true; otherwise the
            // failure is dropped with no further attempt from here.
            if (MenuActivity.isNetworkAvailable(SplashScreen.instance.getApplicationContext())) {
                showIfVisible();
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public final void a(HashMap adContent) {

        if (adContent != null) {
            try {

                // A map without these keys stores null, which FullAddScreen treats as nothing to
                // load.
                fullAdUrl = (String) adContent.get("AdsUrl");
                fullClickUrl = (String) adContent.get("ClickUrl");

                if (!shownOnce) {
                    // Launched with caller "FullScreenAdvertisment", which is not
                    // "MenuActivityBack", so pressing skip on this screen calls showIfVisible
                    // again.
                    Intent intent = new Intent(SplashScreen.instance, FullAddScreen.class);
                    intent.putExtra("caller", "FullScreenAdvertisment");
                    SplashScreen.instance.startActivity(intent);
                    SplashScreen.instance.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                shownOnce = true;
            } catch (Exception ex) {
            }
        }
    }
}
