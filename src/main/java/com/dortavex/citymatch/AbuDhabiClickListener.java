package com.dortavex.citymatch;

import android.content.Intent;
import android.view.View;

import com.dortavex.mainmenu.MenuActivity;
import com.dortavex.matchlistview.MatchScheduleListActivity;

final class AbuDhabiClickListener implements View.OnClickListener {

    private CityMatchListActivity activity;

    AbuDhabiClickListener(CityMatchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent st = new Intent(activity, MatchScheduleListActivity.class);
        st.putExtra("ScheduleType", "Abu Dhabi");
        st.putExtra("Caller", "Citymatch");
        activity.startActivity(st);

        MenuActivity.countLaunchAndShowAd("ScheduleTypeActivity");
    }
}
