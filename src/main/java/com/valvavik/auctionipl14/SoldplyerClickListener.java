/*
 * Starts the Soldplyere screen from the auction menu on a button click.
 */
package com.valvavik.auctionipl14;

import android.content.Intent;
import android.view.View;

import com.dortavex.mainmenu.MenuActivity;

final class SoldplyerClickListener implements View.OnClickListener {

    private Auctionmenu activity;

    SoldplyerClickListener(Auctionmenu activity) {
        this.activity = activity;

    }

    @Override
    public final void onClick(View view) {
           final Intent intent=new Intent(activity,Soldplyere.class);
        	activity.startActivity(intent);
        	// Runs after startActivity. Each menu listener hands MenuActivity this same tag
        	// string.
        	MenuActivity.countLaunchAndShowAd("ScheduleTypeActivity");
	}

}
