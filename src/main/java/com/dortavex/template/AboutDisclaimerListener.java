/*
 * Handles the disclaimer button on About: it opens Help with a fade transition, passes the label
 * About to MenuActivity.countLaunchAndShowAd, then finishes About so Back does not return to it.
 */
package com.dortavex.template;

import android.content.Intent;
import android.view.View;

import com.dortavex.mainmenu.MenuActivity;

final class AboutDisclaimerListener implements View.OnClickListener {
	private About about;
	

	AboutDisclaimerListener(About about) {
		this.about = about;

	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(about,Help.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// start the activity from the context of the parent
		about.startActivity(intent);
		about.overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
		MenuActivity.countLaunchAndShowAd("About");
		about.finish();
		
	}
}
