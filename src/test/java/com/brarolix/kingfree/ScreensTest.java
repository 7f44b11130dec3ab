/*
 * Robolectric tests that drive the app's screens through their views, as a player would, on a
 * 480×800 dp screen. The helpers find each screen's root layout under the content frame and
 * collect the children of its scroll view. Text is typed one character at a time so that the name
 * fields' input filters run on each key. The tests cover several screens. Settings toggles, name
 * filtering, saving to private files and reloading. Help texts that match raw resources. About
 * taps that start view intents. The back key being ignored while the back view closes. The table's
 * starting count.
 */
package com.brarolix.kingfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/** Settings, help, about, leaving a screen and the stand-alone table. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class ScreensTest
{
	/** The screen's root, built in code as a vertical LinearLayout under the content frame. */
	private static ViewGroup content(Activity activity)
	{
		// Takes the content frame's first child as the root; if that child is not a ViewGroup, the
		// cast throws.
		return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** The views inside the screen's scroll view, in order. */
	private static List<View> scrolled(Activity activity)
	{
		List<View> views = new ArrayList<View>();
		ViewGroup root = content(activity);
		// Only ScrollView children contribute, and only through their single child; a screen
		// without a scroll view yields an empty list.
		for (int i = 0; i < root.getChildCount(); i++)
			if (root.getChildAt(i) instanceof ScrollView)
			{
				ViewGroup list = (ViewGroup) ((ViewGroup) root.getChildAt(i)).getChildAt(0);
				for (int j = 0; j < list.getChildCount(); j++)
					views.add(list.getChildAt(j));
			}
		return views;
	}

	/**
	 * Keeps the scroll order, so saveSettings can treat the first four fields as the four player
	 * names.
	 */
	private static List<EditText> names(Activity settings)
	{
		List<EditText> names = new ArrayList<EditText>();
		for (View v : scrolled(settings))
			if (v instanceof EditText)
				names.add((EditText) v);
		return names;
	}

	private static String read(Activity activity, String file) throws Exception
	{
		// Reads the app's private file in full; try-with-resources closes the stream even when the
		// read fails.
		try (InputStream in = activity.openFileInput(file))
		{
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	/** Types the text one key at a time, as a keyboard does. */
	static void type(EditText field, String text)
	{
		// Clearing first makes the typed text replace the old value rather than extend it.
		field.setText("");
		// Appending per character passes each insertion through the field's filters separately, as
		// keystrokes do.
		for (char c : text.toCharArray())
			field.getText().append(c);
	}

	/** Saves names and choices through the settings screen, as a player does. */
	static SettingsActivity saveSettings(String[] names, boolean fast, boolean easy)
	{
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		List<EditText> fields = names(settings);
		// Needs at least four names and at least four fields, or get throws.
		for (int i = 0; i < 4; i++)
			type(fields.get(i), names[i]);
		// Each choice is clicked once, and only when it should differ from the screen's starting
		// value.
		if (fast)
			settings.findViewById(1).performClick();
		if (easy)
			settings.findViewById(3).performClick();
		// Clicking view 4 writes both files and finishes the screen, as the test after this helper
		// checks.
		settings.findViewById(4).performClick();
		return settings;
	}

	@Test
	public void settingsToggleFilterNamesSaveAndShowAgain() throws Exception
	{
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		TextView animation = settings.findViewById(1), ai = settings.findViewById(3);
		assertEquals("< Yavaş >", animation.getText().toString());
		animation.performClick();
		assertEquals("< Hızlı >", animation.getText().toString());
		// A second click returns the label to its first value, so the choice toggles between two
		// values.
		animation.performClick();
		assertEquals("< Yavaş >", animation.getText().toString());
		assertEquals("< Zor >", ai.getText().toString());
		ai.performClick();
		assertEquals("< Kolay >", ai.getText().toString());

		EditText me = names(settings).get(0);
		// Per-key filtering drops the hyphen and the space and keeps eight characters: "Ali-Can
		// 12345" becomes A,l,i,C,a,n,1,2 = "AliCan12".
		type(me, "Ali-Can 12345");
		assertEquals("AliCan12", me.getText().toString());
		// Setting the whole string at once is expected to leave the field empty, unlike the
		// per-key path that dropped only the rejected keys.
		me.setText("Ali_Can");
		assertEquals("", me.getText().toString());

		settings = saveSettings(new String[] {"Ali", "Bora", "Cem", "Deniz"}, true, true);
		assertTrue(settings.isFinishing());
		// Values are joined by newlines with no trailing newline.
		assertEquals("Ali\nBora\nCem\nDeniz", read(settings, "users.txt"));
		assertEquals("Hızlı\naçık\naçık\nKolay", read(settings, "preferences.txt"));

		// A fresh activity must load the saved files back into its fields and labels.
		settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		List<EditText> fields = names(settings);
		assertEquals("Ali", fields.get(0).getText().toString());
		assertEquals("Deniz", fields.get(3).getText().toString());
		assertEquals("< Hızlı >", ((TextView) settings.findViewById(1)).getText().toString());
		assertEquals("< Kolay >", ((TextView) settings.findViewById(3)).getText().toString());
	}

	private static String raw(Activity activity, int id)
	{
		// The end-of-input delimiter makes next() return the whole resource; an empty resource
		// makes it throw.
		Scanner scan = new Scanner(activity.getResources().openRawResource(id), "UTF-8").useDelimiter("\\Z");
		return scan.next();
	}

	@Test
	public void helpShowsBothRulesTextsAndATapCloses()
	{
		HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
		List<View> texts = scrolled(help);
		assertEquals(raw(help, R.raw.kurallar), ((TextView) texts.get(0)).getText().toString());
		assertEquals(raw(help, R.raw.kurallar2), ((TextView) texts.get(1)).getText().toString());
		assertTrue(((TextView) texts.get(1)).getText().toString().contains("Rıfkı"));
		// The root's first child is the close view; tapping it finishes the screen.
		content(help).getChildAt(0).performClick();
		assertTrue(help.isFinishing());
	}

	@Test
	public void aboutLogosOpenTheirLinksAndOtherTapsClose()
	{
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		about.findViewById(11).performClick();
		// getNextStartedActivity takes queued intents in order, so each check reads its own
		// click's intent.
		Intent link = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("http://www.developer.example", link.getDataString());
		about.findViewById(12).performClick();
		assertEquals("http://www.sponsor.example", shadowOf(about).getNextStartedActivity().getDataString());
		// Link taps start an intent without closing the screen.
		assertFalse(about.isFinishing());
		content(about).getChildAt(0).performClick();
		assertTrue(about.isFinishing());
	}

	@Test
	public void theBackImageClosesEachScreenAndTheBackKeyDoesNothing()
	{
		Activity[] screens = {
				Robolectric.buildActivity(SettingsActivity.class).setup().get(),
				Robolectric.buildActivity(HelpActivity.class).setup().get(),
				Robolectric.buildActivity(AboutActivity.class).setup().get(),
				Robolectric.buildActivity(KingGameplayActivity.class).setup().get()};
		for (Activity screen : screens)
		{
			// On every screen the back key leaves the activity running.
			screen.onBackPressed();
			assertFalse(screen.isFinishing());
			// The gameplay screen's back view is found by id 9; the others use the root's first
			// child.
			View back = screen instanceof KingGameplayActivity ? screen.findViewById(9) : content(screen).getChildAt(0);
			back.performClick();
			assertTrue(screen.isFinishing());
		}
	}

	@Test
	public void standAloneTableShowsAndATapCloses()
	{
		TableActivity table = Robolectric.buildActivity(TableActivity.class).setup().get();
		// The test reads the table's views as fields; a fresh table shows a count of 0 out of 20.
		assertEquals("0/20", table.countLabel.getText().toString());
		assertTrue(table.esasToplam4.isShown());
		table.onBackPressed();
		assertFalse(table.isFinishing());
		// Here the tap goes to the root itself, not to a child.
		content(table).performClick();
		assertTrue(table.isFinishing());
	}
}
