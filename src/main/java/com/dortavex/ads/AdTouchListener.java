/*
 * Touch listener on FullAddScreen's ad WebView: a finger-down opens
 * FullScreenAdManager.fullClickUrl via openWebView, which also finishes the ad screen.
 */
package com.dortavex.ads;

import android.view.MotionEvent;
import android.view.View;

final class AdTouchListener implements View.OnTouchListener {
    private FullAddScreen screen;

    AdTouchListener(FullAddScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                screen.openWebView(FullScreenAdManager.fullClickUrl);
                break;
            default:
                break;
        }
        // Returning true consumes every event, so the WebView's own touch handling never runs.
        return true;
    }
}
