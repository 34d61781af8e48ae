/*
 * Full-screen activity that shows the interstitial ad in a WebView. onCreate reads the "caller"
 * extra, hides the skip button, loads FullScreenAdManager.fullAdUrl, and attaches AdTouchListener
 * and AdPageClient. AdPageClient shows the skip button once the page loads. A tap on the ad opens
 * fullClickUrl in WebViewActivity and finishes. Skip also finishes, and unless caller is
 * "MenuActivityBack" it first calls the manager's showIfVisible.
 */
package com.dortavex.ads;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortavex.ipl2014schedule.R;

public class FullAddScreen extends Activity {

    private static WebView adWebView;
    ImageView skipButton;
    TextView messageView;
    String caller = "";

    /**
     * Finishes right after starting WebViewActivity, so going back from the click page does not
     * return to the ad.
     */
    public final void openWebView(String urlToOpen) {

        Intent intent = new Intent(FullAddScreen.this, WebViewActivity.class);
        intent.putExtra("urlToOpen", urlToOpen);
        startActivity(intent);
        finish();

    }

    /**
     * The empty body skips super, so the back key does not close the ad; the only exits are skip
     * or a tap.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fullscreenadd);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Bundle bundle = getIntent().getExtras();
        caller = bundle.getString("caller");
        // A missing caller becomes "", so SkipClickListener's equalsIgnoreCase check never runs on
        // null.
        if (caller == null) {
            caller = "";
        }
        messageView = (TextView) findViewById(R.id.justmsg);

        skipButton = (ImageView) findViewById(R.id.imageskip);
        // Hidden until AdPageClient.onPageFinished shows it, so the ad page finishes loading
        // before it can be skipped.
        skipButton.setVisibility(View.GONE);
        skipButton.setOnClickListener(new SkipClickListener(this));

        adWebView = (WebView) findViewById(R.id.fulladd);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            adWebView.setBackgroundColor(0x01000000);
        } else {
            adWebView.setBackgroundColor(Color.TRANSPARENT);
        }

        // fullAdUrl stays null until FullScreenAdManager.a(HashMap) has stored content; in that
        // case nothing is loaded.
        if (FullScreenAdManager.fullAdUrl != null) {
            adWebView.loadUrl(FullScreenAdManager.fullAdUrl);
        }

        adWebView.setOnTouchListener(new AdTouchListener(this));

        adWebView.setWebViewClient(new AdPageClient(this));
    }
}
