/*
 * Stores the toggle's new checked state as the notification flag. It writes back the version, last
 * check time and session that IPLSettings.onCreate loaded, because savePreferences always writes
 * all four keys.
 */
package com.dortavex.template;

import android.view.View;

final class SettingsToggleListener implements View.OnClickListener {
	
	private IPLSettings settings;
	
	SettingsToggleListener(IPLSettings settings) {
		this.settings = settings;
	}
	
	@Override
	public final void onClick(View v) {
		if(settings.notificationToggle.isChecked()){
			SplashScreen.savePreferences(settings.getApplicationContext(),SplashScreen.version,
        			SplashScreen.lastCheckedTime,SplashScreen.session,true);
		}else{
			SplashScreen.savePreferences(settings.getApplicationContext(),SplashScreen.version,
        			SplashScreen.lastCheckedTime,SplashScreen.session,false);
		}
	}
}
