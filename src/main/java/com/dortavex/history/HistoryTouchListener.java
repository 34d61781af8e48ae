/*
 * Touch handler for the history screen's ad view that passes the ad click URL to the activity's
 * openUrl on finger-down and consumes every touch event.
 */
package com.dortavex.history;

import android.view.MotionEvent;
import android.view.View;

import com.dortavex.ads.AdController;

final class HistoryTouchListener implements View.OnTouchListener {

    private HistoryMainActivity activity;

    HistoryTouchListener(HistoryMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only the first contact opens the URL, so a single tap does not fire twice on
                // move or release.
                activity.openUrl(AdController.clickUrl);
                break;

            case MotionEvent.ACTION_UP:
                break;
        }

        // Returning true claims every event, so the touched view never handles the touch itself.
        return true;

    }
}
