/*
 * Starts PlayerListActivity for TeamDetailMenu's current team code, passed as the TeamName extra.
 * It then calls MenuActivity.countLaunchAndShowAd with the "ScheduleTypeActivity" label shared by
 * all three detail buttons.
 */
package com.dortavex.team;

import android.content.Intent;
import android.view.View;

import com.dortavex.mainmenu.MenuActivity;

final class TeamDetailPlayerClickListener implements View.OnClickListener {

	private TeamDetailMenu activity;

	TeamDetailPlayerClickListener(TeamDetailMenu activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, PlayerListActivity.class);
		intent.putExtra("TeamName", activity.teamName);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
		MenuActivity.countLaunchAndShowAd("ScheduleTypeActivity");
	}
}
