/*
 * Item click handler for the schedule list that takes no action. Its constructor ignores the
 * activity passed in, so the activity field stays null.
 */
package com.dortavex.matchlistview;

import android.view.View;
import android.widget.AdapterView;

final class MatchItemClickListener implements AdapterView.OnItemClickListener
{
    private MatchScheduleListActivity activity;

    MatchItemClickListener(MatchScheduleListActivity activity)
    {
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // item clicks are not handled
    }
}
