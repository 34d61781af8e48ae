package com.dortavex.citymatch;

import android.content.Intent;
import android.view.View;

import com.dortavex.mainmenu.MenuActivity;
import com.dortavex.matchlistview.MatchScheduleListActivity;

final class DubaiClickListener implements View.OnClickListener {

    private CityMatchListActivity activity;

    DubaiClickListener(CityMatchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent st = new Intent(activity, MatchScheduleListActivity.class);
        st.putExtra("ScheduleType", "Dubai");
        st.putExtra("Caller", "Citymatch");
        activity.startActivity(st);

        MenuActivity.countLaunchAndShowAd("ScheduleTypeActivity");
    }
}
