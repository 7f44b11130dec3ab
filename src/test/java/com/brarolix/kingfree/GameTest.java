/*
 * Robolectric tests that play whole games of KingGameplayActivity through its views. The Play
 * helpers find the score table overlay, the contract picker and the hand, and reach private
 * fields. playWholeGame repeatedly lets the game run for 100 ms, then checks and closes the table
 * after each hand, checks and uses the picker, tries an illegal card and plays a legal one, until
 * the end dialog appears. checkTheDeal runs before it and checkTheEnd after it. Other tests cover
 * the taken-card panels and the table button while play is paused or waiting on an ad.
 */
package com.brarolix.kingfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Whole games played through the views, the table, the panels and the ad. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class GameTest
{
	/** What each finished contract adds to the four totals together. */
	private static final Map<String, Integer> HAND_TOTAL = new HashMap<String, Integer>();
	/**
	 * The totals follow from the per-card points: 13 × -50 = -650, 4 × -100 = -400, 8 × -60 =
	 * -480, 13 × -30 = -390, one -320, 2 × -180 = -360, and 13 × 50 = 650 for each trump contract.
	 */
	static
	{
		HAND_TOTAL.put("El Almaz", -650);
		HAND_TOTAL.put("Kız Almaz", -400);
		HAND_TOTAL.put("Erkek Almaz", -480);
		HAND_TOTAL.put("Kupa Almaz", -390);
		HAND_TOTAL.put("Rıfkı", -320);
		HAND_TOTAL.put("Son İki", -360);
		for (String suit : new String[] {"Karo", "Sinek", "Maça", "Kupa"})
			HAND_TOTAL.put("Koz " + suit, 650);
	}

	private static List<Card> hand(KingGameplayActivity game, int seat)
	{
		// Seat 0 is the human, whose cards the views show; any seat above 2 falls to the fourth
		// hand.
		return seat == 0 ? game.firstPlayerCards : seat == 1 ? game.secondPlayerCards
				: seat == 2 ? game.thirdPlayerCards : game.fourthPlayerCards;
	}

	/** The game's own rule for the contract being played, for the seat whose turn it is. */
	static boolean legal(KingGameplayActivity game, Card card)
	{
		// Types 6, 5, 4, 3 and 1 each have their own rule, and every other type, 0 and 2 among
		// them, uses the plain isPlayableCard check.
		int type = Play.<Integer>get(game, "gameType");
		return type == 6 ? game.isPlayableCardKoz(card) : type == 5 ? game.isPlayableCardRifki(card)
				: type == 4 ? game.isPlayableCardKupaAlmaz(card) : type == 3 ? game.isPlayableCardEA(card)
				: type == 1 ? game.isPlayableCardKA(card) : game.isPlayableCard(card);
	}

	private static int total(TextView cell)
	{
		// An empty cell throws NumberFormatException, so this is only called on cells that are
		// already filled in.
		return Integer.parseInt(cell.getText().toString());
	}

	/** 13 cards each, 52 in all, and the holder of card 14 chooses when the deal is shown. */
	private static void checkTheDeal(KingGameplayActivity game, int wait)
	{
		// 52 distinct ids over four hands of 13 mean that no card was dealt twice.
		Set<Integer> ids = new HashSet<Integer>();
		int holder = -1;
		for (int seat = 0; seat < 4; seat++)
		{
			assertEquals(13, hand(game, seat).size());
			for (Card c : hand(game, seat))
			{
				ids.add(c.getCardID());
				if (c.getCardID() == 14)
					holder = seat;
			}
		}
		assertEquals(52, ids.size());
		// After wait ms, the chooser must hold the turn and be the only name shown in yellow.
		Play.idle(wait);
		assertEquals(holder, game.whoseTurn);
		assertEquals(holder, indexOfYellowName(game));
	}

	/**
	 * Plays a whole game as the human seat through the views, checking the deal, the picker, the
	 * illegal taps, the table after each hand, the status images and, on the easy level, that the
	 * computer plays its first legal card. Returns the closing dialog.
	 */
	private static AlertDialog playWholeGame(KingGameplayActivity game, boolean easy)
	{
		Helper table = Play.get(game, "myTable");
		TextView contract = null;
		// The contract label is picked out by its width, 480 * 3 / 8 = 180.
		for (int i = 0; i < Play.root(game).getChildCount(); i++)
			if (Play.root(game).getChildAt(i).getLayoutParams().width == 480 * 3 / 8)
				contract = (TextView) Play.root(game).getChildAt(i);
		int hands = 0, expectedSum = 0, myPenalties = 0, myTrumps = 0;
		boolean sawIllegal = false;
		int firstLegalPlays = 0;
		// The 100000-step cap turns a stalled game into a failure instead of a test that never
		// ends.
		for (int step = 0; step < 100000 && !game.isFinishing(); step++)
		{
			int seat = game.whoseTurn, before = hand(game, seat).size();
			Card expected = null;
			// On easy, before a computer seat moves in an unfinished trick while the game runs,
			// the first legal card in that seat's hand order is remembered.
			if (easy && seat != 0 && game.thisEl.size() < 4 && Play.<Boolean>get(game, "playOrPause"))
				for (Card c : hand(game, seat))
					if (expected == null && legal(game, c))
						expected = c;
			List<Card> held = new ArrayList<Card>(hand(game, seat));
			Play.idle(100);
			// Only a seat whose hand shrank by exactly one played during the idle. The one card
			// left in held after removeAll is the card it played, and it must be the remembered
			// object.
			if (expected != null && hand(game, seat).size() == before - 1)
			{
				held.removeAll(hand(game, seat));
				assertSame(expected, held.get(0));
				firstLegalPlays++;
			}

			RelativeLayout overlay = Play.table(game);
			// Any alert dialog means the game is over. By then an illegal tap must have been tried
			// and, on easy, at least one computer move checked.
			AlertDialog end = ShadowAlertDialog.getLatestAlertDialog();
			if (end != null)
			{
				assertTrue(sawIllegal);
				assertTrue(!easy || firstLegalPlays > 0);
				return end;
			}
			if (overlay != null)
			{
				// the table after each hand holds that hand and the running totals
				hands++;
				// This is a running sum over hands, so El Almaz followed by Koz Kupa gives -650 +
				// 650 = 0.
				expectedSum += HAND_TOTAL.get(contract.getText().toString());
				assertEquals(hands + "/20", table.countLabel.getText().toString());
				int sum = 0;
				TextView[][] cells = {{table.cezaToplam1, table.kozToplam1, table.esasToplam1},
						{table.cezaToplam2, table.kozToplam2, table.esasToplam2},
						{table.cezaToplam3, table.kozToplam3, table.esasToplam3},
						{table.cezaToplam4, table.kozToplam4, table.esasToplam4}};
				for (TextView[] player : cells)
				{
					assertEquals(total(player[0]) + total(player[1]), total(player[2]));
					sum += total(player[2]);
				}
				assertEquals(expectedSum, sum);
				// The human's status image is named from its picks so far, so two penalties and
				// one trump give tablo21.
				int status = game.getResources().getIdentifier("tablo" + myPenalties + myTrumps, "drawable", game.getPackageName());
				assertEquals(status, shadowOf(table.firstStatus.getDrawable()).getCreatedFromResId());
				overlay.performClick();
				assertNull(Play.table(game));
				// After the twentieth hand no new deal follows, so the 13-card check is skipped.
				if (hands < 20)
					assertEquals(13, game.firstPlayerCards.size());
				continue;
			}
			ViewGroup picker = Play.picker(game);
			if (picker != null)
			{
				// the picker shows just what isChoosable allows
				for (int[] button : Play.PICKER)
					assertEquals(game.isChoosable(button[1], 0), picker.findViewById(button[0]).getVisibility() == View.VISIBLE);
				// Picker ids 21 to 26 are the penalty contracts (game ids 5 to 10) and 27 to 30
				// the trumps, so the id tells the kind of pick.
				if (Play.pickFirstOffered(picker).getId() <= 26)
					myPenalties++;
				else
					myTrumps++;
				assertNull(Play.picker(game));
				continue;
			}
			if (Play.myTurn(game) && game.thisEl.size() > 0 && game.thisEl.size() < 4)
			{
				// a card off the led suit while holding it blinks and stays
				int led = game.thisEl.get(0).getCardType();
				// Views and firstPlayerCards are walked with one index, which relies on the views
				// being in hand order.
				List<ImageView> views = Play.hand(game);
				boolean holdsLed = false;
				for (Card c : game.firstPlayerCards)
					holdsLed |= c.getCardType() == led;
				// This runs only when the human holds the led suit, since otherwise off-suit cards
				// can be legal. At most one illegal card is tried per step.
				for (int i = 0; holdsLed && i < views.size(); i++)
					if (game.firstPlayerCards.get(i).getCardType() != led)
					{
						int cards = game.firstPlayerCards.size();
						// Two taps are how playACard plays a card, and an illegal card stays in
						// hand and keeps its listener.
						views.get(i).performClick();
						views.get(i).performClick();
						assertEquals(cards, game.firstPlayerCards.size());
						assertTrue(views.get(i).hasOnClickListeners());
						sawIllegal = true;
						break;
					}
			}
			if (Play.myTurn(game))
				Play.playACard(game);
		}
		throw new AssertionError("the game did not end; hands played: " + hands + ", illegal tries: " + sawIllegal);
	}

	/** The final totals and the contract rules over a whole game. */
	private static void checkTheEnd(KingGameplayActivity game, AlertDialog end)
	{
		Helper table = Play.get(game, "myTable");
		assertEquals("20/20", table.countLabel.getText().toString());
		String message = shadowOf(end).getMessage().toString();
		TextView[] totals = {table.esasToplam1, table.esasToplam2, table.esasToplam3, table.esasToplam4};
		int sum = 0;
		for (TextView t : totals)
		{
			// Each final total must appear in the message after " : ".
			assertTrue(message.contains(" : " + t.getText() + ""));
			sum += total(t);
		}
		// Twelve penalty hands, 2 × -2600 = -5200, and eight trump hands, 8 × 650 = 5200, cancel
		// out to 0.
		assertEquals(0, sum);
		assertEquals("Oyun Bitti!", shadowOf(end).getTitle().toString());

		int[][] chosen = Play.get(game, "chosenGames");
		for (int[] player : chosen)
		{
			int penalties = 0, trumps = 0;
			// Values above 4 are penalties, 1 to 4 are trumps and 0 counts as neither. Three plus
			// two picks for each of four players make the 20 hands, and each player's first pick
			// is a penalty.
			for (int g : player)
				if (g > 4)
					penalties++;
				else if (g > 0)
					trumps++;
			assertEquals(3, penalties);
			assertEquals(2, trumps);
			assertTrue(player[0] > 4);
		}
		int[] played = Play.get(game, "gamePlayed");
		// Indices 4 to 9 must each show two plays.
		for (int g = 4; g < 10; g++)
			assertEquals(2, played[g]);
		// Any log entry under the tag randomOyna fails the test.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("randomOyna"))
			throw new AssertionError("the computer chose an illegal card: " + item.msg);

		end.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Play.idle(0);
		assertTrue(game.isFinishing());
	}

	@Test
	public void wholeGameAgainstTheHardComputer()
	{
		KingGameplayActivity game = Robolectric.buildActivity(KingGameplayActivity.class).setup().get();
		// With default settings, checkTheDeal idles 900 ms before it expects the chooser's turn.
		checkTheDeal(game, 900);
		checkTheEnd(game, playWholeGame(game, false));
	}

	@Test
	public void settingsReachTheGameAndTheEasyComputerPlaysItsFirstLegalCard()
	{
		ScreensTest.saveSettings(new String[] {"Ali", "Bora", "Cem", "Deniz"}, true, true);
		// The time is taken before setup, so the 600 ms count from just before the deal.
		long dealt = SystemClock.uptimeMillis();
		KingGameplayActivity game = Robolectric.buildActivity(KingGameplayActivity.class).setup().get();
		// Name labels sit at ids 1, 3, 5 and 7 and show the score in parentheses.
		assertEquals("Ali (0)", ((TextView) game.findViewById(1)).getText().toString());
		assertEquals("Bora (0)", ((TextView) game.findViewById(3)).getText().toString());
		assertEquals("Cem (0)", ((TextView) game.findViewById(5)).getText().toString());
		assertEquals("Deniz (0)", ((TextView) game.findViewById(7)).getText().toString());
		Helper table = Play.get(game, "myTable");
		assertEquals("Ali", table.firstName.getText().toString());
		assertEquals("Deniz", table.fourthName.getText().toString());
		// "Hızlı": the contract is chosen 600 ms after the deal
		Play.idle((int) (dealt + 599 - SystemClock.uptimeMillis()));
		assertEquals(-1, indexOfYellowName(game));
		Play.idle(1);
		checkTheDeal(game, 0);
		checkTheEnd(game, playWholeGame(game, true));
	}

	private static int indexOfYellowName(KingGameplayActivity game)
	{
		for (int seat = 0; seat < 4; seat++)
			if (((TextView) game.findViewById(1 + 2 * seat)).getCurrentTextColor() == android.graphics.Color.YELLOW)
				return seat;
		return -1;
	}

	private static View specialButton(KingGameplayActivity game)
	{
		RelativeLayout rl = Play.root(game);
		for (int i = 0; i < rl.getChildCount(); i++)
		{
			View v = rl.getChildAt(i);
			// The special button is a clickable ImageView without an id, 480 / 10 = 48 wide.
			if (v instanceof ImageView && v.getId() == View.NO_ID && v.hasOnClickListeners() && v.getLayoutParams().width == 480 / 10)
				return v;
		}
		return null;
	}

	private static int score(KingGameplayActivity game, int seat)
	{
		String bar = ((TextView) game.findViewById(1 + 2 * seat)).getText().toString();
		// This reads the number in the last parentheses, so "Cem (3)" gives 3.
		return Integer.parseInt(bar.substring(bar.lastIndexOf('(') + 1, bar.length() - 1));
	}

	@Test
	public void specialButtonShowsAndHidesTheTakenPenaltyCards()
	{
		KingGameplayActivity game = Robolectric.buildActivity(KingGameplayActivity.class).setup().get();
		String[] panels = {"fLinear", "sLinear", "tLinear", "foLinear"};
		for (int step = 0; step < 100000; step++)
		{
			Play.step(game);
			if (Play.table(game) != null)
				Play.table(game).performClick();
			View special = specialButton(game);
			// The loop waits until some seat has scored and the special button is on screen.
			if (special == null || score(game, 0) + score(game, 1) + score(game, 2) + score(game, 3) == 0)
				continue;
			special.performClick();
			for (int seat = 0; seat < 4; seat++)
			{
				ViewGroup panel = Play.get(game, panels[seat]);
				// Shown panels hang two levels under the root, each with as many children as its
				// seat's score.
				assertSame(Play.root(game), panel.getParent().getParent());
				assertEquals(score(game, seat), panel.getChildCount());
			}
			special.performClick();
			for (String name : panels)
				assertNull(Play.<ViewGroup>get(game, name).getParent().getParent());
			return;
		}
		throw new AssertionError("no queen, king/jack or hearts contract was played");
	}

	@Test
	public void tableButtonOpensTheTableMidHandAndNoInterstitialShowsWhileNoneHasLoaded()
	{
		KingGameplayActivity game = Robolectric.buildActivity(KingGameplayActivity.class).setup().get();
		// Play steps until cikanKartlar holds six cards, which is partway through a hand.
		while (game.cikanKartlar.size() < 6)
			Play.step(game);
		View tableButton = game.findViewById(60);
		tableButton.performClick();
		RelativeLayout table = Play.table(game);
		assertNotNull(table);
		// While the table is up, view 9 is not clickable and 5 s of idling plays no card.
		assertFalse(game.findViewById(9).isClickable());
		int played = game.cikanKartlar.size();
		Play.idle(5000);
		assertEquals(played, game.cikanKartlar.size());
		table.performClick();
		assertNull(Play.table(game));
		// Play steps until the hand ends and the table comes up by itself.
		while (Play.table(game) == null)
			Play.step(game);
		// the hand is over and its table is up: no ad has loaded, so none is shown
		assertNull(shadowOf(game).getNextStartedActivity());
		Play.table(game).performClick();
		tableButton.performClick();
		assertNotNull(Play.table(game));
		Play.table(game).performClick();

		// once a shown ad is closed, the table button works again
		Play.set(game, "waitingForAd", true);
		Play.<InterstitialAd>get(game, "i_ad").getAdListener().onAdClosed();
		tableButton.performClick();
		assertNotNull(Play.table(game));
	}
}
