/*
 * Decides when to ask the player to rate the app, using a launch count, a first-launch time and a
 * never-ask flag kept in the private "rate_app" preferences. onStart adds one to the count and
 * stamps the first launch once. showRateDialogIfNeeded reads all three values and offers rate,
 * later or no thanks, and each button rewrites that state.
 */
package com.brarolix.kingfree.others;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Asks the player to rate the game once it has been launched often enough and long enough ago.
 * onStart counts the launches; showRateDialogIfNeeded shows the question when both are due.
 */
public class RateApp
{
	private static final String PREFERENCES = "rate_app";
	private static final String LAUNCH_COUNT = "launch_count";
	private static final String FIRST_LAUNCH = "first_launch";
	private static final String NEVER_ASK = "never_ask";

	private static final int LAUNCHES_UNTIL_PROMPT = 5;
	private static final int DAYS_UNTIL_PROMPT = 3;
	/**
	 * This is a long, so DAYS_UNTIL_PROMPT * DAY_MILLIS (3 × 86,400,000 = 259,200,000) is computed
	 * in long arithmetic.
	 */
	private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

	private RateApp()
	{
	}

	public static void onStart(Context context)
	{
		SharedPreferences prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(LAUNCH_COUNT, prefs.getInt(LAUNCH_COUNT, 0) + 1);
		// The first launch is stamped only when no stamp exists yet, so the three-day wait counts
		// from it until Later restamps it.
		if (!prefs.contains(FIRST_LAUNCH))
			editor.putLong(FIRST_LAUNCH, System.currentTimeMillis());
		editor.apply();
	}

	public static void showRateDialogIfNeeded(final Context context)
	{
		final SharedPreferences prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
		// The method returns unless all three hold: not opted out, at least 5 launches, and 3 days
		// since the first launch. For example, with a first launch at T, a fifth launch at T+2
		// days stays quiet and a launch at T+3 days asks. A missing FIRST_LAUNCH reads as 0 and
		// passes the time test.
		if (prefs.getBoolean(NEVER_ASK, false)
				|| prefs.getInt(LAUNCH_COUNT, 0) < LAUNCHES_UNTIL_PROMPT
				|| System.currentTimeMillis() < prefs.getLong(FIRST_LAUNCH, 0) + DAYS_UNTIL_PROMPT * DAY_MILLIS)
			return;

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("Oyunu Değerlendir");
		builder.setMessage("Oyunu beğendiyseniz bir dakikanızı ayırıp değerlendirir misiniz?");
		builder.setPositiveButton("Değerlendir", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				prefs.edit().putBoolean(NEVER_ASK, true).apply();
				Intent market = new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + context.getPackageName()));
				// context need not be an Activity, and starting an activity from a non-Activity
				// context needs a new task.
				market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(market);
			}
		});
		builder.setNeutralButton("Daha Sonra", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Later restarts both limits, so five more launches and three more days are needed
				// before the next question.
				prefs.edit().putInt(LAUNCH_COUNT, 0)
						.putLong(FIRST_LAUNCH, System.currentTimeMillis()).apply();
			}
		});
		builder.setNegativeButton("Hayır, Teşekkürler", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				prefs.edit().putBoolean(NEVER_ASK, true).apply();
			}
		});
		builder.create().show();
	}
}
