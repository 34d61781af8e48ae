package com.renvizo.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 20: a Renvizo ad view asks ContentManager for an ad and tells its listener the outcome. */
@RunWith(RobolectricTestRunner.class)
public class RenviZoAdViewTest {

	private final List<String> heard = new ArrayList<String>();

	/**
	 * Records the name of every listener method called on it, in call order.
	 */
	private final RenviZoAdListener listener = (RenviZoAdListener) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] { RenviZoAdListener.class }, (proxy, method, args) -> heard.add(method.getName()));

	/** Starts the view with the given test ad (null: ask the ad server) and waits for its answer. */
	private String answerTo(String testAd) throws InterruptedException {
		// The list is shared by every call to answerTo, so it is cleared first.
		heard.clear();
		RenviZoAdView view = new RenviZoAdView(RuntimeEnvironment.getApplication());
		view.init("site", null, RenviZoAdView.RENVIZO_AD_UNIT_320_50);
		view.setAdListener(listener);
		view.setAdForTesting(testAd);
		// Waits at most 200 × 50 ms = 10 s. The answer is posted to the main looper from another
		// thread, so the looper is idled on each pass.
		for (int i = 0; i < 200 && heard.isEmpty(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Joining the names makes any extra callback fail the equality check. An empty string
		// means no answer arrived in time.
		return String.join(",", heard);
	}

	@Test
	public void viewReportsCompletedNoAdOrFailed() throws InterruptedException {
		assertEquals("adRequestCompleted", answerTo("<html><body>IPL 2014</body></html>"));
		assertEquals("adRequestCompletedNoAd", answerTo(""));
		// the ad server's host does not resolve here
		assertEquals("adRequestFailed", answerTo(null));
	}
}
