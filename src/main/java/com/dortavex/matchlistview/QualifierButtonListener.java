package com.dortavex.matchlistview;

import android.content.Intent;
import android.view.View;

import com.dortavex.mainmenu.MenuActivity;

final class QualifierButtonListener implements View.OnClickListener
{
    private ScheduleTypeActivity activity;

    QualifierButtonListener(ScheduleTypeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {

        Intent in = new Intent(activity, MatchScheduleListActivity.class);
        in.putExtra("ScheduleType", "Qualifier");
        in.putExtra("Caller", "Schedule_match");
        activity.startActivity(in);
        MenuActivity.countLaunchAndShowAd("ScheduleTypeActivity");
    }
}
