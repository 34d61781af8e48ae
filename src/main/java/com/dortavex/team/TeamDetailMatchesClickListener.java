/*
 * Opens the match schedule for the team shown in TeamDetailMenu. It starts
 * MatchScheduleListActivity with the team code as ScheduleType and "TeamDetailMenu" as Caller,
 * then passes a label to MenuActivity.countLaunchAndShowAd.
 */
package com.dortavex.team;

import android.content.Intent;
import android.view.View;

import com.dortavex.mainmenu.MenuActivity;
import com.dortavex.matchlistview.MatchScheduleListActivity;

final class TeamDetailMatchesClickListener implements View.OnClickListener {

	private TeamDetailMenu activity;

	TeamDetailMatchesClickListener(TeamDetailMenu activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, MatchScheduleListActivity.class);
		// teamName is the code TeamDetailMenu read from its TeamName extra in onCreate, for
		// example "DD".
		intent.putExtra("ScheduleType", activity.teamName);
		intent.putExtra("Caller", "TeamDetailMenu");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intent);
		MenuActivity.countLaunchAndShowAd("ScheduleTypeActivity");
	}
}
