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

        Intent in = new Intent(activity, MatchScheduleListActivity.class);
        in.putExtra("ScheduleType", "Eliminator");
        in.putExtra("Caller", "Schedule_match");
        activity.startActivity(in);
    }
}
