/*
 * Robolectric tests of the app's start, the main menu and the rate prompt on a 480×800 dp screen.
 * launchAndLeave drives one fresh KingActivity from creation to stop. prompt returns the rate
 * dialog only while it shows, and answer taps one of its buttons and runs the work it queued. The
 * rate tests chain these calls and move the clock forward by whole days with ShadowSystemClock.
 */
package com.brarolix.kingfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Map;

/** The start, the main menu and the rate prompt. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class AppTest
{
	@Test
	public void startsFromTheLauncherWithItsTrackerAndFourMenuButtons()
	{
		Context app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof FreeKingApplication);
		// The tracker map is read by reflection, and the APP tracker must already exist once the
		// application has started, before any activity is built.
		Map<?, ?> trackers = Play.get(AnalyticsTrackers.getInstance(), "mTrackers");
		assertNotNull(trackers.get(AnalyticsTrackers.Target.APP));

		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(KingActivity.class.getName(), launch.getComponent().getClassName());
		KingActivity menu = Robolectric.buildActivity(KingActivity.class, launch).setup().get();
		for (int id = 1; id <= 4; id++)
		{
			Button button = menu.findViewById(id);
			assertTrue(button.isShown());
			assertNotNull(button.getBackground());
		}
	}

	@Test
	public void eachMenuButtonOpensItsScreen()
	{
		KingActivity menu = Robolectric.buildActivity(KingActivity.class).setup().get();
		Class<?>[] screens = {KingGameplayActivity.class, SettingsActivity.class, HelpActivity.class, AboutActivity.class};
		for (int id = 1; id <= 4; id++)
		{
			menu.findViewById(id).performClick();
			ShadowActivity.IntentForResult started = shadowOf(menu).getNextStartedActivityForResult();
			assertEquals(screens[id - 1].getName(), started.intent.getComponent().getClassName());
			// Each screen is started for a result with request code 0, in button order: gameplay,
			// settings, help, about.
			assertEquals(0, started.requestCode);
		}
	}

	private static KingActivity launchAndLeave()
	{
		// Each call builds a new activity, which the rate tests count as one launch.
		return Robolectric.buildActivity(KingActivity.class).setup().pause().stop().get();
	}

	private static void answer(AlertDialog dialog, int button)
	{
		dialog.getButton(button).performClick();
		Play.idle(0);
	}

	private static AlertDialog prompt()
	{
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The latest dialog is still returned after it is dismissed, so only a showing one counts
		// as a prompt.
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	/**
	 * The others package is instrumented so that RateApp's System.currentTimeMillis follows
	 * ShadowSystemClock, which the day advances rely on.
	 */
	@Test
	@Config(instrumentedPackages = "com.brarolix.kingfree.others")
	public void ratePromptWaitsForLaunchesAndDaysThenRateOpensTheStore()
	{
		// Five launches reach the count but not the three days, so no prompt appears. The sixth
		// launch, three days on, asks.
		for (int i = 0; i < 5; i++)
		{
			launchAndLeave();
			assertEquals(null, prompt());
		}
		ShadowSystemClock.advanceBy(Duration.ofDays(3));
		KingActivity menu = launchAndLeave();
		AlertDialog dialog = prompt();
		assertNotNull(dialog);

		answer(dialog, AlertDialog.BUTTON_POSITIVE);
		Intent store = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.brarolix.kingfree", store.getData().toString());
		launchAndLeave();
		assertEquals(null, prompt());
	}

	@Test
	@Config(instrumentedPackages = "com.brarolix.kingfree.others")
	public void screensOpenedFromTheMenuAreNoLaunches()
	{
		ActivityController<KingActivity> menu = Robolectric.buildActivity(KingActivity.class).setup();
		for (int i = 0; i < 5; i++)
		{
			// Stopping and restarting one activity must not count as a launch. With fresh launches
			// a day apart, the fifth would prompt, at 5 launches and 4 days.
			menu.pause().stop();
			assertEquals(null, prompt());
			menu.restart().start().resume();
			ShadowSystemClock.advanceBy(Duration.ofDays(1));
		}
	}

	@Test
	@Config(instrumentedPackages = "com.brarolix.kingfree.others")
	public void laterStartsTheCountAgainAndNeverStopsTheAsking()
	{
		for (int i = 0; i < 4; i++)
			launchAndLeave();
		ShadowSystemClock.advanceBy(Duration.ofDays(3));
		launchAndLeave();
		AlertDialog dialog = prompt();
		answer(dialog, AlertDialog.BUTTON_NEUTRAL);
		// After Later the count is 0 and the clock is restarted. Three days pass, yet launches one
		// to four stay quiet and the fifth asks again.
		ShadowSystemClock.advanceBy(Duration.ofDays(3));
		for (int i = 0; i < 4; i++)
		{
			launchAndLeave();
			assertEquals(null, prompt());
		}
		launchAndLeave();
		dialog = prompt();
		answer(dialog, AlertDialog.BUTTON_NEGATIVE);
		// No thanks sets never-ask, so 30 days and six more launches bring no prompt.
		ShadowSystemClock.advanceBy(Duration.ofDays(30));
		for (int i = 0; i < 6; i++)
		{
			launchAndLeave();
			assertEquals(null, prompt());
		}
	}
}
