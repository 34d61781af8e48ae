package com.dortavex.history;

import android.view.MotionEvent;
import android.view.View;

import com.dortavex.ads.AdController;

final class HistoryTouchListener implements View.OnTouchListener {

    private HistoryMainActivity activity;

    HistoryTouchListener(HistoryMainActivity hma) {
        activity = hma;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.openUrl(AdController.clickUrl);
                break;

            case MotionEvent.ACTION_UP:
                break;
        }

        return true;

    }
}
