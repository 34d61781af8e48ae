/*
 * Runs on the background thread that SplashScreen.onCreate starts. If the remote version line
 * equals NOTVALIDSESSION, ignoring case, it stores that session, which stops later checks.
 * Otherwise it keeps the session, downloads the match list, reloads the schedule, then downloads
 * the point table and caps files. Both paths store splash.now as the check time.
 */
package com.dortavex.template;

import com.dortavex.matchlistview.MatchDataLoader;

final class SessionCheckTask implements Runnable{
    private SplashScreen splash;
    
    SessionCheckTask(SplashScreen splash){
            this.splash = splash;
    }
    @Override
    public final void run(){

        if (splash.fetchRemoteVersion().equalsIgnoreCase("NOTVALIDSESSION")) {
        	SplashScreen.savePreferences(splash.getApplicationContext(), SplashScreen.version,
        			splash.now,"NOTVALIDSESSION",SplashScreen.notificationOn);
        } else {
        	SplashScreen.savePreferences(splash.getApplicationContext(), SplashScreen.version,
        			splash.now,SplashScreen.session,SplashScreen.notificationOn);
			splash.downloadFile(splash.matchListUrl, SplashScreen.matchListFileName);
			new MatchDataLoader().loadSchedule(SplashScreen.instance);
			splash.downloadFile(splash.pointTableUrl, SplashScreen.pointTableFileName);
			splash.downloadFile(splash.capsUrl, SplashScreen.capsFileName);
        }

        return;
    }
}
