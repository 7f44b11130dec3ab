package com.brarolix.kingfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules the game rests on: contract choice, the card rules, the trick winner and the points. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class RulesTest
{
	private static final int CLUBS = 0, DIAMONDS = 1, SPADES = 2, HEARTS = 3;
	/**
	 * Since number 1 is the two, the jack is 10 and the ace is 13.
	 */
	private static final int J = 10, Q = 11, K = 12, A = 13;

	private KingGameplayActivity game;

	@Before
	public void openTheGame()
	{
		game = Robolectric.buildActivity(KingGameplayActivity.class).setup().get();
	}

	/** Number 1 is the two, 13 the ace. */
	private static Card card(int suit, int number)
	{
		// Ids run from 1 for the two of clubs to 3 * 13 + 13 = 52 for the ace of hearts.
		return new Card(suit * 13 + number);
	}

	/** The human holds the given cards and plays after the cards on the table. */
	private void position(Card[] hand, Card... table)
	{
		// Seat 0 plays next, and the table cards are the trick so far.
		game.whoseTurn = 0;
		game.firstPlayerCards = new ArrayList<Card>(Arrays.asList(hand));
		game.thisEl = new ArrayList<Card>(Arrays.asList(table));
	}

	@Test
	public void contractChoice()
	{
		int[][] chosen = Play.get(game, "chosenGames");
		int[] played = Play.get(game, "gamePlayed");
		// no trumps in the first four hands
		assertTrue(game.isChoosable(5, 0));
		assertFalse(game.isChoosable(1, 0));
		// A gameCount of 4 opens trumps from the fifth hand on.
		Play.set(game, "gameCount", 4);
		assertTrue(game.isChoosable(4, 0));
		// two trumps a player
		chosen[0][0] = 2;
		chosen[0][1] = 3;
		// Player 0 already holds trump ids 2 and 3, so a third is refused, while player 1 may
		// still choose one.
		assertFalse(game.isChoosable(1, 0));
		assertTrue(game.isChoosable(1, 1));
		// three penalties a player
		chosen[1][0] = 5;
		chosen[1][1] = 7;
		chosen[1][2] = 10;
		// Player 1 already holds three penalties.
		assertFalse(game.isChoosable(6, 1));
		assertTrue(game.isChoosable(6, 0));
		// each penalty twice
		played[5] = 2;
		// gamePlayed[5] is game id 6, which is closed at 2 plays while id 7 stays open.
		assertFalse(game.isChoosable(6, 0));
		assertTrue(game.isChoosable(7, 0));

		// the computer's choice keeps to the same rule: only Son İki is left open
		game.whoStarts = 2;
		// Indexes 4 to 8 cover ids 5 to 9 and leave only id 10 open. The answer 9 is its
		// gamePlayed index.
		for (int g = 4; g < 9; g++)
			played[g] = 2;
		assertEquals(9, new KingAI(game).evaluateCezaType());
	}

	@Test
	public void followSuit()
	{
		Card[] hand = {card(CLUBS, 4), card(HEARTS, 9)};
		position(hand);
		assertTrue(game.isPlayableCard(hand[1]));
		position(hand, card(CLUBS, 2));
		assertTrue(game.isPlayableCard(hand[0]));
		assertFalse(game.isPlayableCard(hand[1]));
		position(hand, card(SPADES, 2));
		assertTrue(game.isPlayableCard(hand[1]));
	}

	@Test
	public void queenRule()
	{
		Card[] hand = {card(CLUBS, 4), card(CLUBS, Q), card(DIAMONDS, Q), card(SPADES, 3)};
		position(hand, card(CLUBS, K));
		// Under a higher club the held queen must go, while under a lower club any club will do.
		assertTrue(game.isPlayableCardKA(hand[1]));
		assertFalse(game.isPlayableCardKA(hand[0]));
		position(hand, card(CLUBS, 9));
		assertTrue(game.isPlayableCardKA(hand[0]));
		position(hand, card(HEARTS, A));
		// When void in the led suit, a held queen of another suit must be given.
		assertTrue(game.isPlayableCardKA(hand[2]));
		assertFalse(game.isPlayableCardKA(hand[3]));
	}

	@Test
	public void kingAndJackRule()
	{
		Card[] hand = {card(SPADES, 5), card(SPADES, J), card(SPADES, K), card(DIAMONDS, K), card(CLUBS, 3)};
		// Under a higher spade both the jack and the king may go, but the 5 may not.
		position(hand, card(SPADES, A));
		assertTrue(game.isPlayableCardEA(hand[1]));
		assertTrue(game.isPlayableCardEA(hand[2]));
		assertFalse(game.isPlayableCardEA(hand[0]));
		position(hand, card(SPADES, Q));
		// Under the queen of spades the jack may go but not the king.
		assertTrue(game.isPlayableCardEA(hand[1]));
		assertFalse(game.isPlayableCardEA(hand[2]));
		position(hand, card(HEARTS, 2));
		// When void in the led suit, a held king must be given.
		assertTrue(game.isPlayableCardEA(hand[3]));
		assertFalse(game.isPlayableCardEA(hand[4]));

		// the computer keeps to it: under a queen it gives the jack, not the king it holds first
		game.whoseTurn = 1;
		game.secondPlayerCards = new ArrayList<Card>(Arrays.asList(hand[2], hand[1], hand[0]));
		game.thisEl = new ArrayList<Card>(Arrays.asList(card(SPADES, 2), card(SPADES, Q)));
		// The hand order is K, J, 5, so the answer 1 is the jack's index.
		assertEquals(1, new KingAI(game).erkekAlmazKartOyna());
	}

	@Test
	public void heartsRules()
	{
		Card[] hand = {card(HEARTS, 5), card(HEARTS, K), card(CLUBS, 3)};
		position(hand);
		// Hearts may not be led while heartsCount is 0, unless the hand holds only hearts.
		assertFalse(game.isPlayableCardKupaAlmaz(hand[0]));
		assertFalse(game.isPlayableCardRifki(hand[0]));
		Card[] onlyHearts = {card(HEARTS, 5), card(HEARTS, 7)};
		position(onlyHearts);
		assertTrue(game.isPlayableCardKupaAlmaz(onlyHearts[0]));
		Play.set(game, "heartsCount", 1);
		position(hand);
		assertTrue(game.isPlayableCardKupaAlmaz(hand[0]));
		assertTrue(game.isPlayableCardRifki(hand[0]));
		// void in the led suit: a heart in Kupa Almaz, the king of hearts in Rıfkı
		position(hand, card(DIAMONDS, 4));
		// With a heart already played, Kupa Almaz allows any heart when void, and Rıfkı allows
		// only the king.
		assertTrue(game.isPlayableCardKupaAlmaz(hand[0]));
		assertFalse(game.isPlayableCardKupaAlmaz(hand[2]));
		assertTrue(game.isPlayableCardRifki(hand[1]));
		assertFalse(game.isPlayableCardRifki(hand[0]));
		assertFalse(game.isPlayableCardRifki(hand[2]));
		Card[] noKing = {card(HEARTS, 5), card(CLUBS, 3)};
		position(noKing, card(DIAMONDS, 4));
		assertTrue(game.isPlayableCardRifki(noKing[0]));
		assertFalse(game.isPlayableCardRifki(noKing[1]));
	}

	@Test
	public void trumpRules()
	{
		game.koz = SPADES;
		Card[] hand = {card(SPADES, 3), card(SPADES, 10), card(CLUBS, 8), card(HEARTS, 2)};
		// trump led: overtrump when possible
		position(hand, card(SPADES, 6));
		assertTrue(game.isPlayableCardKoz(hand[1]));
		assertFalse(game.isPlayableCardKoz(hand[0]));
		// void in the led suit: trump, and overtrump when possible
		position(hand, card(DIAMONDS, 2), card(SPADES, 5));
		assertTrue(game.isPlayableCardKoz(hand[1]));
		assertFalse(game.isPlayableCardKoz(hand[0]));
		assertFalse(game.isPlayableCardKoz(hand[3]));
		// following suit needs no trump
		position(hand, card(CLUBS, 2), card(SPADES, 5));
		assertTrue(game.isPlayableCardKoz(hand[2]));
		assertFalse(game.isPlayableCardKoz(hand[1]));
		// void in both: anything
		Card[] noTrump = {card(CLUBS, 8), card(HEARTS, 2)};
		position(noTrump, card(DIAMONDS, 2));
		assertTrue(game.isPlayableCardKoz(noTrump[1]));
	}

	/** Seat 1 leads 5♣, seat 2 plays A♣, seat 3 plays 2♠ and the human K♣; returns the winner. */
	private int trickWinner(int gameType, int trump)
	{
		// gameType picks the rule, and koz is the trump suit used only for type 6.
		Play.set(game, "gameType", gameType);
		game.koz = trump;
		Play.<int[]>get(game, "gamePlayed")[gameType == 6 ? trump : 4] = 1;
		position(new Card[0], card(CLUBS, 4), card(CLUBS, A), card(SPADES, 1), card(CLUBS, K));
		// afterPlay reads the four table cards as one trick and gives the turn to its winner.
		game.afterPlay();
		return game.whoseTurn;
	}

	@Test
	public void trickWinnerWithAndWithoutTrump()
	{
		// With no trump, seat 2's ace wins. With spades as trump, seat 3's 2♠ wins. With hearts as
		// trump and no heart played, seat 2 wins again. Each case opens a fresh game.
		assertEquals(2, trickWinner(0, CLUBS));
		openTheGame();
		assertEquals(3, trickWinner(6, SPADES));
		openTheGame();
		assertEquals(2, trickWinner(6, HEARTS));
	}

	@Test
	public void pointsOfAFinishedHand()
	{
		Helper table = Play.get(game, "myTable");
		table.kizAlmaz11.setText("1");
		table.erkekAlmaz12.setText("2");
		table.kupaAlmaz11.setText("3");
		table.rifki12.setText("1");
		table.sonIki11.setText("1");
		table.koz11.setText("4");
		table.koz28.setText("9");
		Play.set(game, "gameType", 0);
		Play.<int[]>get(game, "gamePlayed")[4] = 1;
		int[][] elAlmaz = Play.get(game, "elAlmazSkor");
		elAlmaz[0][0] = 2;
		elAlmaz[1][0] = 11;
		// the hand is not over before the thirteenth trick
		Play.set(game, "elCount", 12);
		game.helperCleaner();
		assertEquals("", table.cezaToplam1.getText().toString());

		Play.set(game, "elCount", 13);
		// the table button tapped after the last trick, before the hand's end is handled
		game.findViewById(60).performClick();
		game.helperCleaner();
		assertNotNull(Play.table(game));
		assertEquals("2", table.elAlmaz11.getText().toString());
		// Per unit, El Almaz is -50, Kız -100, Erkek -60, Kupa -30, Rıfkı -320, Son İki -180 and
		// trumps +50. Player 1 scores -910 + 4 * 50 = -710, and player 2 scores 11 * -50 + 9 * 50
		// = -100.
		assertEquals(-100 - 100 - 120 - 90 - 320 - 180, Integer.parseInt(table.cezaToplam1.getText().toString()));
		assertEquals("200", table.kozToplam1.getText().toString());
		assertEquals("-710", table.esasToplam1.getText().toString());
		assertEquals("-550", table.cezaToplam2.getText().toString());
		assertEquals("450", table.kozToplam2.getText().toString());
		assertEquals("-100", table.esasToplam2.getText().toString());
		// One hand has been counted.
		assertEquals("1/20", table.countLabel.getText().toString());
	}
}
