/*
 * Checks the rate prompt and the menu's outgoing links. launch opens a new MenuActivity and runs
 * its delayed rate check, and click taps a dialog button by its text. Between launches, the
 * apprater preferences keep the launch count and the first-launch time. The second test follows
 * the Like, Follow and Share menu items to the intents they start, and checks that About's
 * disclaimer opens Help.
 */
package com.dortavex.mainmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortavex.ipl2014schedule.R;
import com.dortavex.template.About;
import com.dortavex.template.Help;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 14, 15 and 16: the rate prompt, Share, Like Us, Follow Us, About and Help. */
@RunWith(RobolectricTestRunner.class)
public class MenuExtrasTest {

	/**
	 * The preferences the rate prompt keeps: each launch adds to launch_count, and the test
	 * backdates date_firstlaunch through them.
	 */
	private final SharedPreferences rater = RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0);

	/** Opens the menu and lets its 30-second rate check run; returns the dialog it showed, if any. */
	private static Dialog launch() {
		// Clears dialogs from earlier launches so that only a dialog shown by this launch can be
		// returned.
		ShadowDialog.reset();
		Robolectric.buildActivity(MenuActivity.class).setup();
		// Advances the main looper's clock by 30 seconds so the rate check posted with that delay
		// runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		// Returns the last dialog shown, or null when the check showed none.
		return shown.isEmpty() ? null : shown.get(shown.size() - 1);
	}

	/** Taps the dialog's button that shows the given text. */
	private static void click(Dialog dialog, String text) {
		// The dialog's content holds a single group whose children are the buttons, and each one
		// is read as a text view.
		ViewGroup buttons = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		for (int i = 0; i < buttons.getChildCount(); i++) {
			// Every child with matching text is clicked; a text that matches no button clicks
			// nothing.
			if (((TextView) buttons.getChildAt(i)).getText().toString().equals(text)) {
				buttons.getChildAt(i).performClick();
			}
		}
	}

	@Test
	public void ratePromptShowsFromSecondLaunchAndTwoDaysAfterTheFirst() {
		assertNull(launch());
		assertEquals(1, rater.getLong("launch_count", 0));
		// second launch, but the first was less than two days ago
		assertNull(launch());
		// Moves the first launch back two days plus one second (172,800,000 + 1,000 ms), so the
		// next launch falls past the two-day wait.
		rater.edit().putLong("date_firstlaunch", System.currentTimeMillis() - 2 * 24 * 60 * 60 * 1000L - 1000).commit();

		Dialog dialog = launch();
		// The rate button starts the store page for the app package, the URL that RateNowListener
		// builds, and dismisses the dialog.
		click(dialog, "Rate IPL 2014 SCHEDULE");
		Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("market://details?id=com.example.ipl2014schedule", store.getDataString());
		assertTrue(shadowOf(dialog).hasBeenDismissed());

		dialog = launch();
		// Remind me later only dismisses the dialog; the next launch shows the prompt again, as
		// the following call expects.
		click(dialog, "Remind me later");
		assertTrue(shadowOf(dialog).hasBeenDismissed());

		// After No, thanks the prompt does not show again and launches stop being counted, so the
		// next launch leaves launch_count unchanged.
		click(launch(), "No, thanks");
		long launches = rater.getLong("launch_count", 0);
		assertNull(launch());
		assertEquals(launches, rater.getLong("launch_count", 0));
	}

	@Test
	public void shareLikeFollowAndAboutDisclaimerOpenTheirPages() {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		// Positions 12 and 13 start view intents for the two social pages. Position 14 starts a
		// chooser that wraps the share intent, which is read back through EXTRA_INTENT.
		menu.onItemClick(null, null, 12, 12);
		assertEquals("https://www.facebook.com/pages/ExampleStudio/100000000000000", shadowOf(menu).getNextStartedActivity().getDataString());
		menu.onItemClick(null, null, 13, 13);
		assertEquals("https://twitter.com/ExampleStudio", shadowOf(menu).getNextStartedActivity().getDataString());
		menu.onItemClick(null, null, 14, 14);
		Intent share = shadowOf(menu).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Get all information of IPL 2014 in one place"));

		About about = Robolectric.buildActivity(About.class).setup().get();
		// The disclaimer opens Help and finishes About.
		about.findViewById(R.id.disclaimer).performClick();
		assertEquals(Help.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
		assertTrue(about.isFinishing());
	}
}
