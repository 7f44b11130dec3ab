package com.brarolix.kingfree;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Test helper: finds the game's views the way a player sees them and plays through them, and
 * reads or sets the game's private state where a rule is tested on its own.
 */
final class Play
{
	/** Picker button ids 21..30 and the game ids that isChoosable takes for them. */
	static final int[][] PICKER = {{21, 5}, {22, 6}, {23, 7}, {24, 8}, {25, 9}, {26, 10}, {27, 2}, {28, 1}, {29, 4}, {30, 3}};

	private Play()
	{
	}

	static RelativeLayout root(Activity activity)
	{
		// The activity's layout root is the first child of the content frame.
		return (RelativeLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	static void idle(int millis)
	{
		// Runs the main looper tasks that fall due within millis as the clock moves forward.
		ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
	}

	/** The score table overlay, when it is on screen. */
	static RelativeLayout table(Activity game)
	{
		RelativeLayout rl = root(game);
		for (int i = 0; i < rl.getChildCount(); i++)
			if (rl.getChildAt(i) instanceof RelativeLayout && rl.getChildAt(i).hasOnClickListeners())
				return (RelativeLayout) rl.getChildAt(i);
		return null;
	}

	/** The contract picker's panel, when it is on screen. */
	static ViewGroup picker(Activity game)
	{
		RelativeLayout rl = root(game);
		for (int i = 0; i < rl.getChildCount(); i++)
			if (rl.getChildAt(i) instanceof HorizontalScrollView
					&& ((ViewGroup) rl.getChildAt(i)).getChildAt(0) instanceof RelativeLayout)
				return (ViewGroup) ((ViewGroup) rl.getChildAt(i)).getChildAt(0);
		return null;
	}

	/** The human's cards still in hand, in hand order. */
	static List<ImageView> hand(KingGameplayActivity game)
	{
		List<ImageView> cards = new ArrayList<ImageView>();
		RelativeLayout rl = root(game);
		for (int i = 0; i < rl.getChildCount(); i++)
		{
			View v = rl.getChildAt(i);
			// Hand cards are unidentified clickable images 3/16 of the display height wide, for
			// example 150 for 800.
			if (v instanceof ImageView && v.hasOnClickListeners() && v.getId() == View.NO_ID
					&& v.getLayoutParams().width == game.getResources().getDisplayMetrics().heightPixels * 3 / 16)
				cards.add((ImageView) v);
		}
		return cards;
	}

	static boolean myTurn(Activity game)
	{
		// Seat 0's name, id 1, turns yellow on the human's turn.
		return ((TextView) root(game).findViewById(1)).getCurrentTextColor() == Color.YELLOW;
	}

	/** Taps each card twice until one is played; illegal ones only blink. */
	static boolean playACard(KingGameplayActivity game)
	{
		// Returns false when no card in hand could be played.
		int before = game.firstPlayerCards.size();
		for (ImageView card : hand(game))
		{
			card.performClick();
			card.performClick();
			if (game.firstPlayerCards.size() < before)
				return true;
		}
		return false;
	}

	/** Lets the game run for a moment, then picks the first contract offered or plays a card. */
	static void step(KingGameplayActivity game)
	{
		idle(100);
		ViewGroup picker = picker(game);
		if (picker != null)
			pickFirstOffered(picker);
		else if (myTurn(game))
			playACard(game);
	}

	/** Taps the first contract the picker shows and returns it. */
	static View pickFirstOffered(ViewGroup picker)
	{
		for (int[] button : PICKER)
		{
			View b = picker.findViewById(button[0]);
			if (b.getVisibility() == View.VISIBLE)
			{
				b.performClick();
				return b;
			}
		}
		throw new AssertionError("the picker offers no contract");
	}

	@SuppressWarnings("unchecked")
	static <T> T get(Object target, String name)
	{
		try
		{
			// Only fields declared on the target's own class are found, not inherited ones. A
			// wrong name fails the test.
			Field f = target.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return (T) f.get(target);
		}
		catch (ReflectiveOperationException e)
		{
			throw new AssertionError(e);
		}
	}

	static void set(Object target, String name, Object value)
	{
		try
		{
			Field f = target.getClass().getDeclaredField(name);
			f.setAccessible(true);
			f.set(target, value);
		}
		catch (ReflectiveOperationException e)
		{
			throw new AssertionError(e);
		}
	}
}
