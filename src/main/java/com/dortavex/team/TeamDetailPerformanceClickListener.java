/*
 * Starts Pastperformense for the team code held by TeamDetailMenu, passed on as the TeamName
 * extra. It then calls MenuActivity.countLaunchAndShowAd with the same label the other detail
 * buttons use.
 */
package com.dortavex.team;

import android.content.Intent;
import android.view.View;

import com.dortavex.mainmenu.MenuActivity;

final class TeamDetailPerformanceClickListener implements View.OnClickListener {

	private TeamDetailMenu activity;

	TeamDetailPerformanceClickListener(TeamDetailMenu activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, Pastperformense.class);
		intent.putExtra("TeamName", activity.teamName);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
		MenuActivity.countLaunchAndShowAd("ScheduleTypeActivity");
	}
}
