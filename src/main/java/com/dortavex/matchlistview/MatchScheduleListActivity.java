/*
 * Shows the matches from MatchDataLoader.matches that fit the launching intent, above a banner ad
 * in a web view. The Caller extra picks the filter: Schedule_match compares the first four letters
 * of ScheduleType with those of each match's group, Citymatch compares the venue, and
 * TeamDetailMenu accepts either team. All comparisons ignore case. Any exception while building
 * the screen triggers a schedule load instead.
 */
package com.dortavex.matchlistview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dortavex.ads.AdController;
import com.dortavex.ipl2014schedule.R;
import com.dortavex.template.SplashScreen;

import java.util.ArrayList;

public class MatchScheduleListActivity extends Activity
{
    private ListView         listView;

    private ScheduleAdapter  adapter;

    /**
     * Static, so it holds the ad view of the most recently created list screen. onDestroy clears
     * it only while it still points at this screen's view.
     */
    public static WebView    adWebView = null;

    /**
     * Opens url in the in-app web view screen. An empty url does nothing, and a null url throws.
     */
    public final void openUrl(String url)
    {
        if (url.length() > 0)
        {

            Intent intent = new Intent(this, com.dortavex.ads.WebViewActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("urlToOpen", url);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.listview);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        String scheduleType = "";
        String caller = "";
        try
        {
            Bundle params = this.getIntent().getExtras();

            caller = params.getString("Caller");
            if (caller.equalsIgnoreCase("Schedule_match"))
            {
                scheduleType = params.getString("ScheduleType");
                // Keeps four characters, so "Eliminator" becomes "Elim" and "FINALS" becomes
                // "FINA". A type or group shorter than four characters throws and lands in the
                // catch below.
                scheduleType = scheduleType.substring(0, 4);
            }
            else if (caller.equalsIgnoreCase("Citymatch"))
            {
                scheduleType = params.getString("ScheduleType");

            }
            else if (caller.equalsIgnoreCase("TeamDetailMenu"))
            {

                scheduleType = params.getString("ScheduleType");
            }
            int total;

            // With an unrecognised Caller, scheduleType stays empty and no branch adds a match, so
            // the list is empty.
            ArrayList groupMatches = new ArrayList();
            total = MatchDataLoader.matches.size();
            Match m;
            for (int i = 0; i < total; i++)
            {
                m = (Match) MatchDataLoader.matches.get(i);
                System.out.println("msb.Group " + m.group + " ScheduleType " + scheduleType);
                if (caller.equalsIgnoreCase("Schedule_match"))
                {
                    if (scheduleType.equalsIgnoreCase(m.group.substring(0, 4)))
                        groupMatches.add(m);
                }
                else if (caller.equalsIgnoreCase("Citymatch"))
                {
                    if (scheduleType.equalsIgnoreCase(m.venue))
                        groupMatches.add(m);
                }
                else if (caller.equalsIgnoreCase("TeamDetailMenu"))
                {
                    if (scheduleType.equalsIgnoreCase(m.team1) || scheduleType.equalsIgnoreCase(m.team2))
                        groupMatches.add(m);
                }
            }
            listView = (ListView) findViewById(R.id.listView1);
            // The filtered list is handed to the adapter, which keeps it rather than copying it.
            adapter = new ScheduleAdapter(this, groupMatches);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new MatchItemClickListener(this));

            adWebView = (WebView) findViewById(R.id.topAdd);

            // API 11 and later get black at alpha 1 out of 255; earlier versions get full
            // transparency.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
            {
                adWebView.setBackgroundColor(0x01000000);
            }
            else
            {
                adWebView.setBackgroundColor(0x00000000);
            }

            // Full width, with height from SplashScreen.adHeight. The params type must match the
            // ad view's parent in the listview layout.
            LinearLayout.LayoutParams adParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, SplashScreen.adHeight);
            adWebView.setLayoutParams(adParams);

            // Without an ad URL, the bundled ownadd drawable is shown instead of loading a page.
            if (AdController.adUrl != null)
                adWebView.loadUrl(AdController.adUrl);
            else
                adWebView.setBackgroundResource(R.drawable.ownadd);

            adWebView.setOnTouchListener(new MatchTouchListener(this));

        }
        catch (Exception ex)
        {
            // Reached on missing extras, a null matches list or a too-short string. It loads the
            // schedule into MatchDataLoader.matches, but on this pass it does not build the list
            // or set up the ad view.
            MatchDataLoader loader = new MatchDataLoader();
            loader.loadSchedule(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release this screen's ad view, unless a newer screen of this kind holds the field
        if (adWebView == findViewById(R.id.topAdd))
            adWebView = null;
    }
}
