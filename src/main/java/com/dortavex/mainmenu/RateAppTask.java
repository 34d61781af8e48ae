/*
 * Decides whether to show the rate-app dialog, using counters kept in the "apprater" preferences
 * file. Each run adds one to launch_count and records the first-run time if none is stored. The
 * dialog is shown once there have been at least two runs and two days have passed since that first
 * time; all changes are saved by one commit at the end.
 */
package com.dortavex.mainmenu;

import android.content.Context;
import android.content.SharedPreferences;

import com.dortavex.rate.AppRater;

final class RateAppTask implements Runnable {
	private MenuActivity menuActivity;
	
	RateAppTask(MenuActivity mActivity)
	{
		menuActivity = mActivity;
	}

	@Override
	public void run() {
		Context mContext = menuActivity;
		SharedPreferences prefs = mContext.getSharedPreferences("apprater",
				Context.MODE_PRIVATE);

		// Once this flag is set, the method returns before counting, so the counters stop
		// changing.
		if (prefs.getBoolean("dontshowagain", false)) { return; }

		SharedPreferences.Editor editor = prefs.edit();

		// Increment launch counter
		long launch_count = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launch_count);

		// Get date of first launch
		
		Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
		// 0 is the default for a missing entry, so the first run stores the current time here.
		if (date_firstLaunch == 0) {
			date_firstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", date_firstLaunch);
		}

		// Wait at least two launches and two days before opening
		if (launch_count >= 2) {
			// Example: a first run at time t followed by a run at t + 100000000 ms shows nothing;
			// a run at or after t + 172800000 ms with a count of at least 2 opens the dialog.
			if (System.currentTimeMillis() >=  (date_firstLaunch + (172800000))) {
				AppRater.showRateDialog(mContext, editor);
			}
		}

		// Saves the new count and first-run time even when no dialog was shown.
		editor.commit();

	}
}
