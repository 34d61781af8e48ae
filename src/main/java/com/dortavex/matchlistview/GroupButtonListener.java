/*
 * Click handler that opens the match list for group matches. "Group" is cut to "Grou" and compared
 * with each match group's first four letters, ignoring case. It then calls
 * MenuActivity.countLaunchAndShowAd with the menu screen's name.
 */
package com.dortavex.matchlistview;

import android.content.Intent;
import android.view.View;

import com.dortavex.mainmenu.MenuActivity;

final class GroupButtonListener implements View.OnClickListener
{
    private ScheduleTypeActivity activity;

    GroupButtonListener(ScheduleTypeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {

        Intent intent = new Intent(activity, MatchScheduleListActivity.class);
        intent.putExtra("ScheduleType", "Group");
        intent.putExtra("Caller", "Schedule_match");
        activity.startActivity(intent);
        MenuActivity.countLaunchAndShowAd("ScheduleTypeActivity");
    }
}
