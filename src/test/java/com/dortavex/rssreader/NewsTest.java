/*
 * Checks the News and Live score screens against a local feed server that serves files from
 * stubs/feeds/site. openFromMenu taps a menu position and builds the RSSMainActivity it starts.
 * waitForFeed runs the main looper until the background load leaves either a list adapter or a
 * toast, and feedOf flattens each row's date, title, description and link. The failure cases cover
 * no network, a server that is down, and the feed trust manager's handling of a certificate chain.
 */
package com.dortavex.rssreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.dortavex.ipl2014schedule.R;
import com.dortavex.mainmenu.MenuActivity;

import feeds.FeedServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 11: News and Live score, from the feed stand-in in stubs/feeds. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

	/** Taps the menu item and opens the feed screen it starts. */
	private static RSSMainActivity openFromMenu(int position) {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		menu.onItemClick(null, null, position, position);
		// The started intent carries the feed choice, like the NEWSTYPE extra that the failure
		// test sets by hand.
		Intent started = shadowOf(menu).getNextStartedActivity();
		return Robolectric.buildActivity(RSSMainActivity.class, started).setup().get();
	}

	/** Lets the background load finish and hand its result to the main thread. */
	private static void waitForFeed(RSSMainActivity screen) throws InterruptedException {
		// Polls at most 100 times with 50 ms sleeps, about 5 seconds, and stops once an adapter is
		// set on success or a toast shows on failure.
		for (int i = 0; i < 100 && screen.listView.getAdapter() == null && ShadowToast.getLatestToast() == null; i++) {
			Thread.sleep(50);
			// Idling the main looper runs the result the background load posted; without it the
			// adapter would never be set.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private static String feedOf(int position, String heading) throws Exception {
		// Each call starts its own server on the site folder and stops it in finally, so a failed
		// check does not leave it running for the next test.
		FeedServer server = new FeedServer(new File("stubs/feeds/site"));
		server.start();
		try {
			RSSMainActivity screen = openFromMenu(position);
			waitForFeed(screen);
			// The heading differs for each feed and tells which feed was loaded.
			assertEquals(heading, ((TextView) screen.findViewById(R.id.textView1)).getText().toString());
			ListView list = (ListView) screen.findViewById(R.id.lvFeedItems);
			shadowOf(list).populateItems();
			StringBuilder rows = new StringBuilder();
			for (int i = 0; i < list.getChildCount(); i++) {
				// Each row adds its four fields joined by bars and ends with a newline, so
				// splitting on newlines counts the rows.
				for (int id : new int[] { R.id.tvPubDate, R.id.tvTitle, R.id.tvDescription, R.id.tvLnk }) {
					rows.append(((TextView) list.getChildAt(i).findViewById(id)).getText()).append('|');
				}
				rows.append('\n');
			}
			return rows.toString();
		} finally {
			server.stop();
		}
	}

	@Test
	public void newsListsTheNewsFeedsItems() throws Exception {
		// Menu position 11 opens News, and its feed has two items.
		String rows = feedOf(11, "Latest cricket news");
		assertEquals(2, rows.split("\n").length);
		assertTrue(rows.startsWith("Sun, 01 Jun 2014 19:30:00 GMT|Kolkata Knight Riders win IPL 2014|"
				+ "Kolkata Knight Riders beat Kings XI Punjab in the final in Bengaluru.|"
				+ "http://www.espncricinfo.com/ipl2014/content/story/1.html|"));
	}

	@Test
	public void liveScoreListsTheLiveScoreFeedsItems() throws Exception {
		// Menu position 3 opens Live score, which has a single item here.
		assertEquals("Sun, 01 Jun 2014 14:30:00 GMT|Kolkata Knight Riders v Kings XI Punjab|IPL 2014 final, Bengaluru|"
				+ "http://www.espncricinfo.com/ipl2014/engine/match/60.html|\n", feedOf(3, "Live cricket scores"));
	}

	@Test
	public void noNetworkOpensNothingAndFeedFailureShowsToast() throws Exception {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		// With a null active network, the menu opens nothing and shows a toast instead.
		shadowOf((ConnectivityManager) menu.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		menu.onItemClick(null, null, 11, 11);
		assertNull(shadowOf(menu).getNextStartedActivity());
		assertEquals("Please check internet connection", ShadowToast.getTextOfLatestToast());
		// Toasts are reset so the next check reads only the toast from the failed feed load.
		ShadowToast.reset();

		// the feed server is down
		RSSMainActivity screen = Robolectric.buildActivity(RSSMainActivity.class,
				new Intent().putExtra("NEWSTYPE", "LIVESCORE")).setup().get();
		// No server runs here, so the load fails with a connection error whose message reaches the
		// toast; the screen stays open with no adapter.
		waitForFeed(screen);
		assertTrue(ShadowToast.getTextOfLatestToast().contains("Connection refused"));
		assertNull(screen.listView.getAdapter());
		assertFalse(screen.isFinishing());
	}

	@Test
	public void feedTrustManagerRefusesACertificateThatNoTrustedAuthorityIssued() throws Exception {
		// a certificate the feed host signed for itself
		byte[] der = Base64.getMimeDecoder().decode("MIIBVjCB/aADAgECAghRgwI9qSDrvjAKBggqhkjOPQQDAjAfMR0wGwYDVQQDExR3"
			+ "d3cuZXNwbmNyaWNpbmZvLmNvbTAgFw0yNjEyMTIwMDA0MjBaGA8yMTI2MTExODAw"
			+ "MDQyMFowHzEdMBsGA1UEAxMUd3d3LmVzcG5jcmljaW5mby5jb20wWTATBgcqhkjO"
			+ "PQIBBggqhkjOPQMBBwNCAAQQ0cKTNr3LVLOrkYP7whEzZLiIWRGi9Wy2y/K/0e1r"
			+ "b4E2nSDjmyRsg834hzjPf0OIxpEuaRhqPlngHprgogqIoyEwHzAdBgNVHQ4EFgQU"
			+ "vDM/kTQfxfS5PAFp7utwAM1ej9YwCgYIKoZIzj0EAwIDSAAwRQIgWmUTgoPHxd1A"
			+ "yDs1i43wwZRMtqQXljXo3KWFD71pRKcCIQCsqNX+p65PQHCVOK4m6LNEx8IyxUi3"
			+ "vtnEb2H1C9r7yA==");
		// The certificate is parsed from its DER bytes; checkServerTrusted must throw
		// CertificateException for this chain of one certificate.
		X509Certificate selfSigned = (X509Certificate) CertificateFactory.getInstance("X.509")
				.generateCertificate(new ByteArrayInputStream(der));
		assertThrows(CertificateException.class,
				() -> new TrustAllManager().checkServerTrusted(new X509Certificate[] { selfSigned }, "ECDHE_ECDSA"));
	}
}
