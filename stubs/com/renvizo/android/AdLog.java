// Stand-in for the Renvizo ad SDK's AdLog, which is not part of this project's sources.
package com.renvizo.android;

import android.util.Log;

public class AdLog {

	public void log(int level, int type, String message, String detail) {
		Log.println(level == 1 ? Log.ERROR : Log.DEBUG, "AdLog", message + ": " + detail);
	}
}
