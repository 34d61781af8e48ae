/*
 * Touch handler for the list screen's ad view. A press-down opens AdController.clickUrl through
 * the activity's openUrl. Returning true for every event consumes the touch, so the web view
 * itself never receives it.
 */
package com.dortavex.matchlistview;

import android.view.MotionEvent;
import android.view.View;

import com.dortavex.ads.AdController;

final class MatchTouchListener implements View.OnTouchListener
{
    private MatchScheduleListActivity activity;

    MatchTouchListener(MatchScheduleListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                activity.openUrl(AdController.clickUrl);

                break;
        }
        return true;
    }

}
