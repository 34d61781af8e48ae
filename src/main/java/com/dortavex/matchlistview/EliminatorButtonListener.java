/*
 * Click handler that opens the match list for eliminator matches. The list screen keeps the first
 * four letters, "Elim", and shows matches whose group starts with them, ignoring case.
 */
package com.dortavex.matchlistview;

import android.content.Intent;
import android.view.View;

final class EliminatorButtonListener implements View.OnClickListener
{
    private ScheduleTypeActivity activity;

    EliminatorButtonListener(ScheduleTypeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {

        Intent intent = new Intent(activity, MatchScheduleListActivity.class);
        intent.putExtra("ScheduleType", "Eliminator");
        intent.putExtra("Caller", "Schedule_match");
        activity.startActivity(intent);
    }
}
