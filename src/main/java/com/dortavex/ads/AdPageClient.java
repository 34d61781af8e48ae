/*
 * WebViewClient for FullAddScreen's ad page: when the page finishes loading, it reveals the skip
 * button, hides the message text, and calls showIfVisible on the FullScreenAdManager singleton.
 */
package com.dortavex.ads;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dortavex.template.SplashScreen;

final class AdPageClient extends WebViewClient {
    private FullAddScreen screen;

    AdPageClient(FullAddScreen screen) {
        super();
        this.screen = screen;
    }

    @Override
    public final void onPageFinished(WebView webview, String s) {

        screen.skipButton.setVisibility(View.VISIBLE);
        screen.skipButton.invalidate();
        screen.messageView.setVisibility(View.GONE);
        screen.messageView.invalidate();

        FullScreenAdManager.getInstance(screen).showIfVisible();
    }
}
