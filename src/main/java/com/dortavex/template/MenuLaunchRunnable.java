package com.dortavex.template;

import android.content.Intent;

import com.dortavex.mainmenu.MenuActivity;

/**
 * Starts the menu activity after a certain delay
 */
final class MenuLaunchRunnable implements Runnable {
	private SplashScreen splash;

	MenuLaunchRunnable(SplashScreen splash) {
		this.splash = splash;
	}

	@Override
	public final void run() {
		Intent intent = new Intent(splash,
				MenuActivity.class);
		// start the activity from the context of the parent
		splash.startActivity(intent);
		
		// Finishing the splash keeps Back on the menu from returning to it.
		splash.finish();

	}
}
