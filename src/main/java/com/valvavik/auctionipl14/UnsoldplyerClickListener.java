/*
 * Starts the Unsoldplyer screen when the unsold button on the auction menu is clicked.
 */
package com.valvavik.auctionipl14;

import android.content.Intent;
import android.view.View;

import com.dortavex.mainmenu.MenuActivity;

final class UnsoldplyerClickListener implements View.OnClickListener {

    private Auctionmenu activity;

    UnsoldplyerClickListener(Auctionmenu activity) {
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {
           final Intent intent=new Intent(activity,Unsoldplyer.class);
        	activity.startActivity(intent);
        	// Called after startActivity, with the same fixed tag string that every menu listener
        	// here passes to MenuActivity.
        	MenuActivity.countLaunchAndShowAd("ScheduleTypeActivity");
	}

}
