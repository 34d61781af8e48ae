// Stand-in for the ad network SDK's loader com.b.a.a, which cannot be had here.
// It serves no ads and never calls its listener back on its own: only a test's own call
// hands an ad to the listener, as the network would.
package com.b.a;

import android.app.Activity;

public class a {

	private boolean visible;

	public a(String publisherId, int mode, String appId, Object options, d listener, Activity activity) {
	}

	/** Shows (true) or hides (false) the network's ad. */
	public void a(boolean show) {
		visible = show;
	}
}
