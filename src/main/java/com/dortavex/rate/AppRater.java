/*
 * Decides on each call whether to pop a rate prompt, using a launch counter and a first-launch
 * time kept in the "apprater" preferences. The dialog is built in code with three buttons wired to
 * RateNowListener, RemindLaterListener and NoThanksListener, then shown by posting a task to
 * MenuActivity.instance's UI thread, with SplashScreen.instance as fallback. NoThanksListener
 * shares the preferences editor and sets dontshowagain, which makes maybeShowRatePrompt do nothing
 * from then on. showRateDialog builds the same dialog with no checks.
 */
package com.dortavex.rate;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortavex.mainmenu.MenuActivity;
import com.dortavex.template.SplashScreen;

/**
 * Pops a rate dialog once the app has been launched a minimum number of times
 * and a minimum number of days have passed since the first launch.
 *
 */
public final class AppRater
{
    private final static String appTitle = "IPL 2014 SCHEDULE";
    final static String appPackage ="com.example.ipl2014schedule";

    private final static int minLaunchCount = 2;
    private final static int minDaysBeforePrompt = 2;

    public static void maybeShowRatePrompt(Context context)
    {
        SharedPreferences sp = context.getSharedPreferences("apprater", 0);
        if (!sp.getBoolean("dontshowagain", false))
        {
            SharedPreferences.Editor editor = sp.edit();
            // Counts every call made before dontshowagain is set; the first call reads 0 and
            // stores 1.
            long launch_count = sp.getLong("launch_count", 0L);
            launch_count++;

            editor.putLong("launch_count", launch_count);

            Long date_firstlaunch = sp.getLong("date_firstlaunch", 0L);
            // 0 means no first launch is stored yet, so now becomes the start of the wait; later
            // calls keep that first value.
            if (date_firstlaunch == 0L)
            {
                date_firstlaunch = System.currentTimeMillis();
                editor.putLong("date_firstlaunch", date_firstlaunch);
            }
            // Two days is 2*24*60*60*1000 = 172,800,000 ms, and both tests are inclusive. Example:
            // a first call at time T stores count 1; a call at T+1 day has count 2 but fails the
            // time test; any call from T+2 days on passes both and shows the dialog.
            if (launch_count >= minLaunchCount && System.currentTimeMillis() >= date_firstlaunch + ((long) minDaysBeforePrompt * 24L * 60L * 60L * 1000L))
            {
                final Dialog dialog = new Dialog(context);
                dialog.setTitle("Rate " + appTitle);
                LinearLayout ll = new LinearLayout(context);
                ll.setOrientation(LinearLayout.VERTICAL);
                TextView tv = new TextView(context);
                tv.setText("If you enjoy using " + appTitle + ", please take a moment to rate it. Thanks for your support!");
                tv.setWidth(240);
                tv.setPadding(4, 0, 4, 10);
                ll.addView(tv);
                Button rateButton = new Button(context);
                rateButton.setText("Rate " + appTitle);
                rateButton.setOnClickListener(new RateNowListener(context, dialog));
                ll.addView(rateButton);
                Button remindLaterButton = new Button(context);
                remindLaterButton.setText("Remind me later");
                // Remind me later only dismisses, so the next call that passes the check above
                // shows the dialog again.
                remindLaterButton.setOnClickListener(new RemindLaterListener(dialog));
                ll.addView(remindLaterButton);
                Button noThanksButton = new Button(context);
                noThanksButton.setText("No, thanks");
                noThanksButton.setOnClickListener(new NoThanksListener(editor, dialog));
                ll.addView(noThanksButton);
                dialog.setContentView(ll);
                try
                {
                    // Any exception here, such as a NullPointerException if the static field is
                    // null, falls through to the SplashScreen path.
                    MenuActivity.instance.runOnUiThread(new ShowDialogTask(dialog));
                }
                catch (Exception _ex)
                {
                    try
                    {
                        // If this also throws, the exception is swallowed and no dialog appears,
                        // though the counters are still committed below.
                        SplashScreen.instance.runOnUiThread(new ShowDialogFallbackTask(dialog));
                    }
                    catch (Exception exception) { }
                }
            }
            // Runs on every call past the dontshowagain check, whether or not a dialog showed,
            // persisting the new count and first-launch time.
            editor.commit();
        }
        
    }

    /**
     * Shows the rate dialog right away, without checking launch count or days
     * @param mContext context in which the prompt will pop out
     * @param editor editor is the shared preference editor object
     */
    public static void showRateDialog(Context mContext, final SharedPreferences.Editor editor)
    {
        // Builds the same layout as maybeShowRatePrompt, so text or button changes need making in
        // both places.
        final Dialog dialog = new Dialog(mContext);
        dialog.setTitle("Rate " + appTitle);
        LinearLayout ll = new LinearLayout(mContext);
        ll.setOrientation(LinearLayout.VERTICAL);
        TextView tv = new TextView(mContext);
        tv.setText("If you enjoy using " + appTitle + ", please take a moment to rate it. Thanks for your support!");
        tv.setWidth(240);
        tv.setPadding(4, 0, 4, 10);
        ll.addView(tv);
        Button rateButton = new Button(mContext);
        rateButton.setText("Rate " + appTitle);
        rateButton.setOnClickListener(new RateNowListener(mContext, dialog));
        ll.addView(rateButton);
        Button remindLaterButton = new Button(mContext);
        remindLaterButton.setText("Remind me later");
        remindLaterButton.setOnClickListener(new RemindLaterListener(dialog));
        ll.addView(remindLaterButton);
        Button noThanksButton = new Button(mContext);
        noThanksButton.setText("No, thanks");
        // A null editor is allowed: NoThanksListener then dismisses without setting dontshowagain.
        noThanksButton.setOnClickListener(new NoThanksListener(editor, dialog));
        ll.addView(noThanksButton);
        dialog.setContentView(ll);
        try
        {
            // Same show-and-fallback path as above; the launch counters are neither read nor
            // written here.
            MenuActivity.instance.runOnUiThread(new ShowDialogTask(dialog));
        }
        catch (Exception _ex)
        {
            try
            {
                SplashScreen.instance.runOnUiThread(new ShowDialogFallbackTask(dialog));
            }
            catch (Exception exception) { }
        }
    }
}
