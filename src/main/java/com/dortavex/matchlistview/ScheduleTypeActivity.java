/*
 * Menu screen offering four kinds of match schedule. Each button opens the list screen with its
 * own ScheduleType, and a banner ad web view is set up the same way as on the list screen.
 */
package com.dortavex.matchlistview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.dortavex.ads.AdController;
import com.dortavex.ipl2014schedule.R;
import com.dortavex.template.SplashScreen;

public class ScheduleTypeActivity extends Activity
{
    /**
     * Static, so it holds the ad view of the most recently created menu screen. onDestroy clears
     * it only while it still points at this screen's view.
     */
    public static WebView adWebView = null;

    /**
     * Opens url in the in-app web view screen as a new task. An empty url does nothing.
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
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.schedule_match);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The ids do not follow button meaning: imageView1 is group, imageView2 qualifier,
        // imageView3 final and imageView4 eliminator.
        Button btnGroupMatch = (Button) findViewById(R.id.imageView1);
        Button btnEliminator = (Button) findViewById(R.id.imageView4);
        Button btnFinal = (Button) findViewById(R.id.imageView3);
        Button btnQualifier = (Button) findViewById(R.id.imageView2);

        btnGroupMatch.setOnClickListener(new GroupButtonListener(this));
        btnEliminator.setOnClickListener(new EliminatorButtonListener(this));
        btnFinal.setOnClickListener(new FinalsButtonListener(this));
        btnQualifier.setOnClickListener(new QualifierButtonListener(this));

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

        // Full width, with height from SplashScreen.adHeight. RelativeLayout params are used here,
        // matching the ad view's parent type in the schedule_match layout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, SplashScreen.adHeight);
        adWebView.setLayoutParams(params);

        // Without an ad URL, the bundled ownadd drawable is shown instead of loading a page.
        if (AdController.adUrl != null)
            adWebView.loadUrl(AdController.adUrl);
        else
            adWebView.setBackgroundResource(R.drawable.ownadd);

       adWebView.setOnTouchListener(new ScheduleTypeTouchListener(this));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release this screen's ad view, unless a newer screen of this kind holds the field
        if (adWebView == findViewById(R.id.topAdd))
            adWebView = null;
    }
}
