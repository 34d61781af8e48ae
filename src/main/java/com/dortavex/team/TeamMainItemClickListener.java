/*
 * Opens TeamDetailMenu for the tapped grid cell, passing teamCodes[position] as TeamName, then
 * calls MenuActivity.countLaunchAndShowAd with the label "TeamMainActivity".
 */
package com.dortavex.team;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dortavex.mainmenu.MenuActivity;

final class TeamMainItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {
	private TeamMainActivity activity;

	TeamMainItemClickListener(TeamMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		Intent intent = new Intent(activity, TeamDetailMenu.class);
		// The position stays in range because the grid's count equals teamCodes.length; for
		// example, position 2 sends "RCB".
		intent.putExtra("TeamName", activity.teamCodes[position]);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
		MenuActivity.countLaunchAndShowAd("TeamMainActivity");
	}
}
