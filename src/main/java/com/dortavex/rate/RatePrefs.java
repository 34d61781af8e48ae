/*
 * Keeps a last-prompt time and a rated flag in the private preferences file named by prefsName,
 * under the keys lastTimeKey and isRatedKey.
 */
package com.dortavex.rate;

import android.content.Context;
import android.content.SharedPreferences;

public final class RatePrefs{
   
    private static String prefsName="IPL_Rate";
    private static String lastTimeKey="lastTime";
     private static long lastPromptTime;
    private static String isRatedKey="isRated";

    private static boolean rated;
    
    private static void readPrefs(Context context) {
	try {
	    SharedPreferences sharedPref=
	    context.getSharedPreferences(prefsName,  0);
	    sharedPref.getLong(lastTimeKey, 0);
	    sharedPref.getBoolean(isRatedKey, false);
	} catch (Exception ex) {
	    
	}
    }
    /**
     * Writes both keys through one editor; commit stores them together and blocks the calling
     * thread until the write finishes. Mode 0 is Context.MODE_PRIVATE.
     */
    private static void savePrefs(Context context, long time,boolean isRated) {
	SharedPreferences sharedPref=
	context.getSharedPreferences(prefsName,  0);
	SharedPreferences.Editor editor=
		sharedPref.edit();
	editor.putLong(lastTimeKey, time);
	editor.putBoolean(isRatedKey, isRated);
	editor.commit();
    }
}
