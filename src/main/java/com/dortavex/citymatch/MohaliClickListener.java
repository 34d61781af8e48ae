/*
 * Opens the match schedule list for Mohali when its city button is tapped, with ScheduleType
 * holding the city and Caller set to Citymatch.
 */
package com.dortavex.citymatch;

import android.content.Intent;
import android.view.View;

import com.dortavex.mainmenu.MenuActivity;
import com.dortavex.matchlistview.MatchScheduleListActivity;

final class MohaliClickListener implements View.OnClickListener {
    private CityMatchListActivity activity;
    MohaliClickListener(CityMatchListActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, MatchScheduleListActivity.class);
        intent.putExtra("ScheduleType", "Mohali");
        intent.putExtra("Caller", "Citymatch");
        activity.startActivity(intent);

        // Runs after startActivity and passes the key StadiumMenu to
        // MenuActivity.countLaunchAndShowAd.
        MenuActivity.countLaunchAndShowAd("StadiumMenu");
    }
}
