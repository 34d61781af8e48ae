/*
 * Opens the match schedule list for Delhi when its city button is tapped, with ScheduleType
 * holding the city and Caller set to Citymatch.
 */
package com.dortavex.citymatch;

import android.content.Intent;
import android.view.View;

import com.dortavex.mainmenu.MenuActivity;
import com.dortavex.matchlistview.MatchScheduleListActivity;

final class DelhiClickListener implements View.OnClickListener {

    private CityMatchListActivity activity;

    DelhiClickListener(CityMatchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, MatchScheduleListActivity.class);
        intent.putExtra("ScheduleType", "Delhi");
        intent.putExtra("Caller", "Citymatch");
        activity.startActivity(intent);

        // Runs after startActivity and passes the key StadiumMenu to
        // MenuActivity.countLaunchAndShowAd.
        MenuActivity.countLaunchAndShowAd("StadiumMenu");
    }
}
