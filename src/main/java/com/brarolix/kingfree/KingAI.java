/*
 * Chooses moves for the computer-controlled seats of a trick-taking card game. The evaluate
 * methods score each ceza, and the koz option, for the hand of the seat named by whoStarts, so a
 * contract can be picked. Each ...KartOyna method returns the index of the card to play from the
 * hand of the seat named by whoseTurn. The methods read shared state on the KingGameplayActivity
 * given to the constructor: the four hand lists, thisEl (the cards of the current trick, with the
 * led card first), cikanKartlar, koz and the two seat fields. Each dispatcher picks one of three
 * states (leading, void in the led suit, or following) and passes it to its play method, which
 * chains the find helpers; those return an index into the given list, or -1 when nothing matches.
 */
package com.brarolix.kingfree;

import android.util.Log;

import java.util.ArrayList;
import java.util.Random;

/**
 * Holds no state besides the parent reference, so every result reflects the parent's fields at the
 * moment of the call and goes stale once the parent moves a card.
 */
public class KingAI 
{
	/**
	 * Parent activity whose hands, table and seat fields the methods read; nothing in this class
	 * assigns to it or changes its lists.
	 */
	private KingGameplayActivity hisParent;
	
	public KingAI(KingGameplayActivity baba)
	{
		hisParent = baba;
	}
	
	/**
	 * Tries the ceza codes 5 to 10 that isChoosable accepts for the whoStarts seat and keeps the
	 * lowest score; the strict less-than lets a tie keep the earlier code. It returns the loop
	 * index i, one below the code scored, so picking code 9 (evaluateRifki) returns 8. When
	 * nothing is choosable, every k stays at Integer.MAX_VALUE, no comparison succeeds, and 0
	 * comes back.
	 */
	public int evaluateCezaType()
	{
		int min = Integer.MAX_VALUE;
		int no = 0;
		
		for (int i = 4; i < 10; i++) 
		{
			int k = Integer.MAX_VALUE;
			
			if (hisParent.isChoosable(i+1, hisParent.whoStarts) == true)
				 k = evaluateCeza(i+1);
			
			if (k < min)
			{
				min = k;
				no = i;
			}
		}

		return no;
	}
	
	/**
	 * Maps ceza codes 5 to 10 onto the six evaluators, where a lower score means a better fit. Any
	 * other code scores 0, which is below every evaluator's result, so callers must pass only 5 to
	 * 10.
	 */
	public int evaluateCeza(int cezaType)
	{
		if (cezaType == 5)
		{
			return evaluateElAlmaz();
		}
		else if (cezaType == 6)
		{
			return evaluateKizAlmaz();
		}
		else if (cezaType == 7)
		{
			return evaluateErkekAlmaz();
		}
		else if (cezaType == 8)
		{
			return evaluateKupaAlmaz();
		}
		else if (cezaType == 9)
		{
			return evaluateRifki();
		}
		else if (cezaType == 10)
		{
			return evaluateSonIki();
		}

		return 0;
	}
	
	/**
	 * Folds a number into a value from 2 to 14: the remainder by 13 turns 0 into 13 before one is
	 * added. So 13 and 26 both give 14, and 5 gives 6.
	 */
	public int degerHesapla(int kartDeger)
	{
		int deger = kartDeger % 13;
		if (deger == 0)
			deger = 13;
		
		return deger + 1;
	}
	
	// el almaz için puan (küçük puan = daha uygun ceza)
	// -- 5 olabildiğince az al
	// -- 4 al yarısını önle
	// -- 3 kararsız
	// -- 2 al yarısı yap
	// -- 1 el almazı üzerine parti yap
	
	public int evaluateElAlmaz() 
	{
		// Sums getCardNumber()+1 over the hand of the whoStarts seat; a whoStarts outside 1 to 3
		// leaves the sum at 0, which scores 1. For example, thirteen cards averaging 7 total 91,
		// fall in the below-100 band and score 3.
		int toplam = 0;
		
		if (hisParent.whoStarts == 1) // -- derkenar sağdakiyse (2.oyuncu)
		{
			for (int i = 0; i < hisParent.secondPlayerCards.size(); i++)
				toplam += hisParent.secondPlayerCards.get(i).getCardNumber() + 1;			
		}
		else if (hisParent.whoStarts == 2) // -- karşıdakiyse (3.oyuncu)
		{
			for (int i = 0; i < hisParent.thirdPlayerCards.size(); i++)
				toplam += hisParent.thirdPlayerCards.get(i).getCardNumber() + 1;	
		}
		else if (hisParent.whoStarts == 3) // -- kafa soldakiyse (4.oyuncu)
		{
			for (int i = 0; i < hisParent.fourthPlayerCards.size(); i++)
				toplam += hisParent.fourthPlayerCards.get(i).getCardNumber() + 1;	
		}
		
		if (toplam < 70)
			return 1;
		else if (toplam < 80)
			return 2;
		else if (toplam < 100)
			return 3;
		else if (toplam < 120)
			return 4;
		else
			return 5;
	}
	
	
	// 0 sinek
	// 1 karo
	// 2 maca
	// 3 kupa
	
	public int evaluateKizAlmaz() 
	{
		// Counts each suit code 0 to 3 in the whoStarts hand; cards of any other code are not
		// counted, and a seat outside 1 to 3 leaves every count at 0.
		int sinekSayisi = 0, karoSayisi = 0, macaSayisi = 0, kupaSayisi = 0;

		if (hisParent.whoStarts == 1) // -- sagdaki varsa
		{
			for (int i = 0; i < hisParent.secondPlayerCards.size(); i++) 
			{
				if (hisParent.secondPlayerCards.get(i).getCardType() == 0) 
					sinekSayisi++;
				else if (hisParent.secondPlayerCards.get(i).getCardType() == 1) 
					karoSayisi++;				
				else if (hisParent.secondPlayerCards.get(i).getCardType() == 2) 
					macaSayisi++;
				else if (hisParent.secondPlayerCards.get(i).getCardType() == 3) 
					kupaSayisi++;
			}
		} 
		else if (hisParent.whoStarts == 2) // --- karsi varsa
		{
			for (int i = 0; i < hisParent.thirdPlayerCards.size(); i++) 
			{
				if (hisParent.thirdPlayerCards.get(i).getCardType() == 0) 
					sinekSayisi++;
				else if (hisParent.thirdPlayerCards.get(i).getCardType() == 1) 
					karoSayisi++;				
				else if (hisParent.thirdPlayerCards.get(i).getCardType() == 2) 
					macaSayisi++;
				else if (hisParent.thirdPlayerCards.get(i).getCardType() == 3) 
					kupaSayisi++;				
			}		
		} 
		else if (hisParent.whoStarts == 3) // --kafa soldaysa
		{
			for (int i = 0; i < hisParent.fourthPlayerCards.size(); i++) 
			{
				if (hisParent.fourthPlayerCards.get(i).getCardType() == 0) 
					sinekSayisi++;
				else if (hisParent.fourthPlayerCards.get(i).getCardType() == 1) 
					karoSayisi++;				
				else if (hisParent.fourthPlayerCards.get(i).getCardType() == 2) 
					macaSayisi++;
				else if (hisParent.fourthPlayerCards.get(i).getCardType() == 3) 
					kupaSayisi++;				
			}
		}

		// en kısa renkte kız varsa bu ceza uygun değil
		
		int minSayi = 0;
		// Every suit tied for shortest is tested in turn, so with two suits at length 2 both of
		// their IDs are checked. The four IDs 11, 24, 37 and 50 are (type+1)*13-2 for types 0 to
		// 3, the same formula playKizAlmaz uses. minSayi always ends at the shortest length, since
		// at least one suit is no longer than all the others.
		if (sinekSayisi <= Math.min(karoSayisi, Math.min(macaSayisi, kupaSayisi))) 
		{
			minSayi = sinekSayisi;
			if (doesPlayerHaveTheCard(hisParent.whoStarts, 11) == true) 
				return 5;
		}
		if (karoSayisi <= Math.min(sinekSayisi, Math.min(macaSayisi, kupaSayisi))) 
		{
			minSayi = karoSayisi;
			if (doesPlayerHaveTheCard(hisParent.whoStarts, 24) == true) 
				return 5;
		}
		if (macaSayisi <= Math.min(karoSayisi, Math.min(sinekSayisi, kupaSayisi))) 
		{
			minSayi = macaSayisi;
			if (doesPlayerHaveTheCard(hisParent.whoStarts, 37) == true) 
				return 5;
		}
		if (kupaSayisi <= Math.min(karoSayisi, Math.min(macaSayisi, sinekSayisi))) 
		{
			minSayi = kupaSayisi;
			if (doesPlayerHaveTheCard(hisParent.whoStarts, 50) == true) 
				return 5;
		}

		// The score rises with the shortest length: 0 gives 1, 3 gives 4, and a length of 4 or
		// more falls through to 5.
		if (minSayi == 0)
			return 1;
		else if (minSayi == 1)
			return 2;
		else if (minSayi == 2)
			return 3;
		else if (minSayi == 3)
			return 4;

		return 5;
	}

	/**
	 * Searches the hand of seat who for a card ID. Seats other than 1 to 3, including 0, always
	 * answer false, so firstPlayerCards is never searched here.
	 */
	public boolean doesPlayerHaveTheCard(int who, int cardID) 
	{
		if (who == 1) // sag el varsa
		{
			for (int i = 0; i < hisParent.secondPlayerCards.size(); i++) 
			{
				if (hisParent.secondPlayerCards.get(i).getCardID() == cardID) 
				{
					return true;
				}
			}
		} 
		else if (who == 2) // karsi el varsa
		{
			for (int i = 0; i < hisParent.thirdPlayerCards.size(); i++) 
			{
				if (hisParent.thirdPlayerCards.get(i).getCardID() == cardID) 
				{
					return true;
				}
			}		
		} 
		else if (who == 3) // sol kafa el varsa
		{
			for (int i = 0; i < hisParent.fourthPlayerCards.size(); i++) 
			{
				if (hisParent.fourthPlayerCards.get(i).getCardID() == cardID) 
				{
					return true;
				}
			}
		}
		return false;
	}

	
	/**
	 * Counts suits the same way as evaluateKizAlmaz, but a shortest suit rules the ceza out when
	 * it holds either of two IDs, (type+1)*13-3 or (type+1)*13-1; for suit 1 these are 23 and 25.
	 * After these checks the best it can return is 4, so 5 comes only from the ruled-out case.
	 */
	public int evaluateErkekAlmaz() 
	{
		int sinekSayisi = 0, karoSayisi = 0, macaSayisi = 0, kupaSayisi = 0;

		if (hisParent.whoStarts == 1) // -- sagdaki varsa
		{
			for (int i = 0; i < hisParent.secondPlayerCards.size(); i++) 
			{
				if (hisParent.secondPlayerCards.get(i).getCardType() == 0) 
					sinekSayisi++;
				else if (hisParent.secondPlayerCards.get(i).getCardType() == 1) 
					karoSayisi++;				
				else if (hisParent.secondPlayerCards.get(i).getCardType() == 2) 
					macaSayisi++;
				else if (hisParent.secondPlayerCards.get(i).getCardType() == 3) 
					kupaSayisi++;
			}
		} 
		else if (hisParent.whoStarts == 2) // --- karsi varsa
		{
			for (int i = 0; i < hisParent.thirdPlayerCards.size(); i++) 
			{
				if (hisParent.thirdPlayerCards.get(i).getCardType() == 0) 
					sinekSayisi++;
				else if (hisParent.thirdPlayerCards.get(i).getCardType() == 1) 
					karoSayisi++;				
				else if (hisParent.thirdPlayerCards.get(i).getCardType() == 2) 
					macaSayisi++;
				else if (hisParent.thirdPlayerCards.get(i).getCardType() == 3) 
					kupaSayisi++;				
			}		
		} 
		else if (hisParent.whoStarts == 3) // --kafa soldaysa
		{
			for (int i = 0; i < hisParent.fourthPlayerCards.size(); i++) 
			{
				if (hisParent.fourthPlayerCards.get(i).getCardType() == 0) 
					sinekSayisi++;
				else if (hisParent.fourthPlayerCards.get(i).getCardType() == 1) 
					karoSayisi++;				
				else if (hisParent.fourthPlayerCards.get(i).getCardType() == 2) 
					macaSayisi++;
				else if (hisParent.fourthPlayerCards.get(i).getCardType() == 3) 
					kupaSayisi++;				
			}
		}

		// en kısa renkte vale ya da papaz varsa bu ceza uygun değil
		
		int minSayi = 0;
		if (sinekSayisi <= Math.min(karoSayisi, Math.min(macaSayisi, kupaSayisi))) 
		{
			minSayi = sinekSayisi;			
			if (doesPlayerHaveTheCard(hisParent.whoStarts, 10) == true || doesPlayerHaveTheCard(hisParent.whoStarts, 12) == true) 
				return 5;
		}
		if (karoSayisi <= Math.min(sinekSayisi, Math.min(macaSayisi, kupaSayisi))) 
		{
			minSayi = karoSayisi;						
			if (doesPlayerHaveTheCard(hisParent.whoStarts, 23) == true || doesPlayerHaveTheCard(hisParent.whoStarts, 25) == true) 
				return 5;
		}
		if (macaSayisi <= Math.min(karoSayisi, Math.min(sinekSayisi, kupaSayisi))) 
		{
			minSayi = macaSayisi;
			if (doesPlayerHaveTheCard(hisParent.whoStarts, 36) == true || doesPlayerHaveTheCard(hisParent.whoStarts, 38) == true) 
				return 5;
		}
		if (kupaSayisi <= Math.min(karoSayisi, Math.min(macaSayisi, sinekSayisi))) 
		{
			minSayi = kupaSayisi;
			if (doesPlayerHaveTheCard(hisParent.whoStarts, 49) == true || doesPlayerHaveTheCard(hisParent.whoStarts, 51) == true) 
				return 5;
		}

		// The shorter the shortest suit, the better: 0 scores 1, 1 scores 2, 2 or 3 score 3, and
		// 4 or more score 4.
		if (minSayi == 0)
			return 1;
		else if (minSayi == 1)
			return 2;
		else if (minSayi <= 3)
			return 3;
		else 
			return 4;
	}
	
	/**
	 * Scores by the number of type-3 cards in the whoStarts hand: 6 or more score 1, exactly 5
	 * score 2, exactly 4 score 3, and 3 or fewer score 4.
	 */
	public int evaluateRifki() 
	{
		int kupaSayisi = 0;

		if (hisParent.whoStarts == 1) 
		{
			for (int i = 0; i < hisParent.secondPlayerCards.size(); i++) 
			{
				if (hisParent.secondPlayerCards.get(i).getCardType() == 3) 
					kupaSayisi++;	
			}
		} 
		else if (hisParent.whoStarts == 2) 
		{
			for (int i = 0; i < hisParent.thirdPlayerCards.size(); i++) 
			{
				if (hisParent.thirdPlayerCards.get(i).getCardType() == 3) 
					kupaSayisi++;	
			}
		} 
		else if (hisParent.whoStarts == 3) 
		{
			for (int i = 0; i < hisParent.fourthPlayerCards.size(); i++) 
			{
				if (hisParent.fourthPlayerCards.get(i).getCardType() == 3) 
					kupaSayisi++;				
			}
		}

		// kupa çoksa rifki uygun
		
		if (kupaSayisi > 5)
			return 1;		
		else if (kupaSayisi > 4)
			return 2;
		else if (kupaSayisi > 3)
			return 3;
		else
			return 4;
	}

	/**
	 * Looks only at cards whose value getCardNumber()+1 is below 5, summing them in toplam and
	 * counting them in sayi. A lower average and more such cards give a lower, better score.
	 */
	public int evaluateSonIki() 
	{
		int toplam = 0, sayi = 0;
		
		if (hisParent.whoStarts == 1) // -- derkenar sağdakiyse (2.oyuncu)
		{
			for (int i = 0; i < hisParent.secondPlayerCards.size(); i++)
			{
				if (hisParent.secondPlayerCards.get(i).getCardNumber() + 1 < 5)
				{
					toplam += hisParent.secondPlayerCards.get(i).getCardNumber() + 1;			
					sayi++;
				}
			}
		}
		else if (hisParent.whoStarts == 2) // -- karşıdakiyse (3.oyuncu)
		{
			for (int i = 0; i < hisParent.thirdPlayerCards.size(); i++)
			{
				if (hisParent.thirdPlayerCards.get(i).getCardNumber() + 1 < 5)
				{
					toplam += hisParent.thirdPlayerCards.get(i).getCardNumber() + 1;	
					sayi++;
				}
			}
		}
		else if (hisParent.whoStarts == 3) // -- kafa soldakiyse (4.oyuncu)
		{
			for (int i = 0; i < hisParent.fourthPlayerCards.size(); i++)
			{
				if (hisParent.fourthPlayerCards.get(i).getCardNumber() + 1 < 5)
				{
					toplam += hisParent.fourthPlayerCards.get(i).getCardNumber() + 1;	
					sayi++;
				}
			}
		}
		
		// With no qualifying card the score is 9, above the 1 to 6 this method otherwise returns
		// and the 1 to 5 of the other evaluators, so this ceza loses to any other choosable one.
		// Testing sayi first keeps the division from running on zero.
		if (sayi != 0)
		{
			// The average is a fraction, so it can fall into the 2.3 and 2.5 bands. For example a
			// total of 7 over 3 cards gives 2.33.
			double ortalama = (double) toplam / sayi;
			if (ortalama == 0)
				return 9;
			else if (ortalama < 2.3)
			{
					// Within each band, more low cards score better: under an average of 2.3, four
					// or more cards score 1, exactly three score 2, and fewer score 3. For
					// example, values 2, 2, 2 and 3 average 2.25 over four cards and score 1.
					if (sayi > 3)
						return 1;
					else if (sayi > 2)
						return 2;					
					else
						return 3;
			}
			else if (ortalama < 2.5)
			{
					if (sayi > 3)
						return 2;					
					else if (sayi > 2)
						return 3;
					else
						return 4;
			}
			else if (ortalama < 3)
			{
					if (sayi > 3)
						return 3;	
					else				
						return 4;
			}
			else if (ortalama < 4)
			{
					if (sayi > 3)
						return 4;	
					else				
						return 5;
			}
			else
				return 6;
		}
		else
			return 9;
	}
	
	/**
	 * Uses the same type-3 count and thresholds as evaluateRifki, so both return the same score
	 * for any hand. On that tie evaluateCezaType keeps code 8 over code 9, because code 8 is tried
	 * first.
	 */
	public int evaluateKupaAlmaz() 
	{
		int kupaSayisi = 0;
		
		if (hisParent.whoStarts == 1) 
		{
			for (int i = 0; i < hisParent.secondPlayerCards.size(); i++) 
			{
				if (hisParent.secondPlayerCards.get(i).getCardType() == 3) 
					kupaSayisi++;	
			}
		} 
		else if (hisParent.whoStarts == 2) 
		{
			for (int i = 0; i < hisParent.thirdPlayerCards.size(); i++) 
			{
				if (hisParent.thirdPlayerCards.get(i).getCardType() == 3) 
					kupaSayisi++;	
			}
		} 
		else if (hisParent.whoStarts == 3) 
		{
			for (int i = 0; i < hisParent.fourthPlayerCards.size(); i++) 
			{
				if (hisParent.fourthPlayerCards.get(i).getCardType() == 3) 
					kupaSayisi++;				
			}
		}

		// kupa çoksa kupa almaz uygun
		
		if (kupaSayisi > 5)
			return 1;		
		else if (kupaSayisi > 4)
			return 2;
		else if (kupaSayisi > 3)
			return 3;
		else
			return 4;
	}
	
	/**
	 * Rates each suit of the whoStarts hand by card count times value sum and returns a koz
	 * choice. Seats other than 1 and 2 take the else branch and read fourthPlayerCards, unlike the
	 * evaluators above. getCardType must be 0 to 3 here, since it indexes both arrays.
	 */
	public int evaluateKozType()
	{
		int[] types = {0,0,0,0};
		int[] adet = {0,0,0,0};
		
		if (hisParent.whoStarts == 1)
		{
			for (int i = 0; i < hisParent.secondPlayerCards.size(); i++) 
			{			
				int k = hisParent.secondPlayerCards.get(i).getCardNumber() + 1;
				types[hisParent.secondPlayerCards.get(i).getCardType()] += k;
				adet[hisParent.secondPlayerCards.get(i).getCardType()]++;
			}
		}
		else if (hisParent.whoStarts == 2)
		{
			for (int i = 0; i < hisParent.thirdPlayerCards.size(); i++) 
			{
				int k = hisParent.thirdPlayerCards.get(i).getCardNumber() + 1;
				types[hisParent.thirdPlayerCards.get(i).getCardType()] += k;
				adet[hisParent.thirdPlayerCards.get(i).getCardType()]++;
			}		
		}		
		else
		{
			for (int i = 0; i < hisParent.fourthPlayerCards.size(); i++) 
			{			
				int k = hisParent.fourthPlayerCards.get(i).getCardNumber() + 1;
				types[hisParent.fourthPlayerCards.get(i).getCardType()] += k;				
				adet[hisParent.fourthPlayerCards.get(i).getCardType()]++;
			}
		}

		// adet * toplam değeri en yüksek olan renk
		int no = 0, max = 0;
		// The strict greater-than keeps the first suit on ties, and an empty hand leaves no at 0.
		// For example, five cards summing 45 rate 225 and beat four cards summing 50, which rate
		// 200.
		for (int i = 0; i < 4; i++) 
		{
			if (adet[i] * types[i] > max)
			{
				max = adet[i] * types[i];
				no = i;
			}
		}

		// The suit index is not returned as is: suits 0 and 1 swap codes (0 gives 1 and 1 gives
		// 0), while 2 and 3 pass through unchanged.
		if (no == 0)
			return 1;
		else if (no == 1)
			return 0;
		else if(no == 2)
			return 2;
		else if(no == 3)
			return 3;
		else
			return 0;		
	}
	
	/**
	 * Decides between koz and ceza with the same count-times-sum rating as evaluateKozType. Only a
	 * best rating above 190 leads to koz: five cards summing 40 rate 200 and qualify, while four
	 * cards summing 45 rate 180 and fall back to evaluateCezaType.
	 */
	public int evaluateBothTypes()
	{
		int[] types = {0,0,0,0};
		int[] adet = {0,0,0,0};
		
		if (hisParent.whoStarts == 1)
		{
			for (int i = 0; i < hisParent.secondPlayerCards.size(); i++) 
			{			
				int k = hisParent.secondPlayerCards.get(i).getCardNumber() + 1;
				types[hisParent.secondPlayerCards.get(i).getCardType()] += k;
				adet[hisParent.secondPlayerCards.get(i).getCardType()]++;
			}
		}
		else if (hisParent.whoStarts == 2)
		{
			for (int i = 0; i < hisParent.thirdPlayerCards.size(); i++) 
			{
				int k = hisParent.thirdPlayerCards.get(i).getCardNumber() + 1;
				types[hisParent.thirdPlayerCards.get(i).getCardType()] += k;
				adet[hisParent.thirdPlayerCards.get(i).getCardType()]++;
			}		
		}		
		else
		{
			for (int i = 0; i < hisParent.fourthPlayerCards.size(); i++) 
			{			
				int k = hisParent.fourthPlayerCards.get(i).getCardNumber() + 1;
				types[hisParent.fourthPlayerCards.get(i).getCardType()] += k;				
				adet[hisParent.fourthPlayerCards.get(i).getCardType()]++;
			}
		}

		int no = 0, max = 0;
		for (int i = 0; i < 4; i++) 
		{
			if (adet[i] * types[i] > max)
			{
				max = adet[i] * types[i];
				no = i;
			}
		}
		
		// el yeterince güçlüyse koz, değilse ceza seç
		if (max > 190)
		{
			if (no == 0)
				return 1;
			else if (no == 1)
				return 0;
			else if(no == 2)
				return 2;
			else if(no == 3)
				return 3;
			else
				return 0;		
		}
		else
		{
			int a = evaluateCezaType();
			return a;
		}
	}
	
	/**
	 * Builds a new list holding the same Card objects, in cardArray's order; adding to it or
	 * removing from it leaves cardArray unchanged.
	 */
	public ArrayList<Card> getSameColored(int cardColor, ArrayList<Card> cardArray) 
	{
		ArrayList<Card> temp = new ArrayList<Card>();

		for (int i = 0; i < cardArray.size(); i++) 
		{
			if(cardArray.get(i).getCardType() == cardColor) 
				temp.add(cardArray.get(i));
		}

		return temp;
	}
	
	public int countSameColored(int cardColor, ArrayList<Card> cardArray) 
	{
		return getSameColored(cardColor, cardArray).size();
	}
	
	/**
	 * Maps a seat to its hand: 1, 2 and 3 give the second, third and fourth lists, and any other
	 * seat gives null, so the ...KartOyna methods depend on whoseTurn being 1 to 3. The list
	 * returned is the parent's own, so the indexes the play methods return point straight into the
	 * live hand.
	 */
	public ArrayList<Card> playersCards(int turn)
	{
		if (turn == 1)
			return hisParent.secondPlayerCards;
		else if (turn == 2)
			return hisParent.thirdPlayerCards;
		else if (turn == 3)	
			return hisParent.fourthPlayerCards;
		else
			return null;
	}

	// el almaz cezasi
	public int elAlmazKartOyna() 
	{
		// Chooses the state for playElAlmaz from the table: 1 when thisEl is empty, 2 when the
		// hand has no card of the led suit, and 3 when it must follow. The other dispatchers use
		// the same split, and the result is an index into the whoseTurn hand.
		int no = 0;

		Log.v("ai", "el almaz oyna.");
		
		if (hisParent.thisEl.size() == 0) // hiç kart yerde yoksa
		{
			no = playElAlmaz(1, playersCards(hisParent.whoseTurn));
		} 
		else 
		{
			ArrayList<Card> temp = getSameColored(hisParent.thisEl.get(0).getCardType(), playersCards(hisParent.whoseTurn));
			if (temp.size() == 0) 
			{
				no = playElAlmaz(2, playersCards(hisParent.whoseTurn));
			} 
			else 
			{
				no = playElAlmaz(3, playersCards(hisParent.whoseTurn));
			}
		}
		return no;
	}

	/**
	 * Plays to stay under tricks: it leads its lowest card, discards its highest when void, and
	 * when following keeps just below the best led-suit card on the table.
	 */
	public int playElAlmaz(int state, ArrayList<Card> cardArray) 
	{
		int no = 0;

		// States 1 and 2 read the hand through playersCards rather than cardArray; the dispatcher
		// passes that same list, so both see the same cards.
		if (state == 1) // yere elden koy
		{
			// yerde kart yoksa en düsük degerli karti başla
			no = findMinCard(playersCards(hisParent.whoseTurn));
		} 
		else if (state == 2) 
		{
			no = findMaxCard(playersCards(hisParent.whoseTurn));
		} 
		else if (state == 3) 
		{
			// yerde kart var ve elde o renkten kart var
			int enYuksek = hisParent.thisEl.get(0).getCardNumber() + 1;

			// Only led-suit cards raise enYuksek, and off-suit cards on the table are ignored. For
			// example, a led 7, an off-suit 13 and a led-suit 10 give 10.
			for (int i = 0; i < hisParent.thisEl.size(); i++)
				if (hisParent.thisEl.get(i).getCardType() == hisParent.thisEl.get(0).getCardType()
						&& hisParent.thisEl.get(i).getCardNumber() + 1 > enYuksek)
					enYuksek = hisParent.thisEl.get(i).getCardNumber() + 1;

			// yerdeki en yüksekten küçük olanların en büyüğünü bul
			int oncekiKartDeger = 0;
			no = -1;
			// Keeps the highest led-suit card strictly below enYuksek. With enYuksek 10 and hand
			// values 4, 9 and 12 in that suit, it picks the 9; with only the 12, no stays -1.
			for (int i = 0; i < cardArray.size(); i++) {
				if (cardArray.get(i).getCardType() == hisParent.thisEl.get(0).getCardType()) {
					int kartDeger = cardArray.get(i).getCardNumber() + 1;
					if (kartDeger > oncekiKartDeger && kartDeger < enYuksek) {
						oncekiKartDeger = kartDeger;
						no = i;
					}
				}
			}

			// When no card fits under the table, the fourth card of the trick (three already on
			// the table) sheds its highest of the suit, while an earlier seat plays its lowest of
			// the suit.
			if (no == -1) {
				// bu türden küçük bir kart yoktu
				if (hisParent.thisEl.size() == 3) // son sensin
				{
					no = findMaxCardOfType(playersCards(hisParent.whoseTurn), hisParent.thisEl.get(0).getCardType());
				} 
				else 
				{
					no = findMinCardOfType(playersCards(hisParent.whoseTurn), hisParent.thisEl.get(0).getCardType());
				}
			}
		}
		return no;
	}

	/**
	 * Returns the index of the lowest value; the strict test keeps the first position on ties, and
	 * an empty list gives -1. The starting minimum of 99 works only while values stay below 99.
	 */
	public int findMinCard(ArrayList<Card> cardArray) {
		int no = -1;
		int min = 99;
		for (int i = 0; i < cardArray.size(); i++) {
			int deger = cardArray.get(i).getCardNumber() + 1;
			if (deger < min) {
				min = deger;
				no = i;
			}
		}
		if (no > -1)
			return no;
		else
			return -1;
	}

	/**
	 * Works like findMinCard restricted to one suit, and returns -1 when the list has no card of
	 * that type, which a caller must rule out before using the index.
	 */
	public int findMinCardOfType(ArrayList<Card> cardArray, int type) {
		int no = -1;
		int min = 99;
		for (int i = 0; i < cardArray.size(); i++) {
			if (cardArray.get(i).getCardType() == type) {
				int deger = cardArray.get(i).getCardNumber() + 1;
				if (deger < min) {
					min = deger;
					no = i;
				}
			}
		}
		if (no > -1)
			return no;
		else
			return -1;
	}

	/**
	 * Returns the index of the highest value, keeping the first position on ties, and -1 for an
	 * empty list.
	 */
	public int findMaxCard(ArrayList<Card> cardArray) {
		int no = -1;
		int max = -1;
		for (int i = 0; i < cardArray.size(); i++) {
			int deger = cardArray.get(i).getCardNumber() + 1;
			if (deger > max) {
				max = deger;
				no = i;
			}
		}
		if (no > -1)
			return no;
		else
			return -1;
	}

	/**
	 * Returns the highest card of one suit, or -1 when that suit is absent.
	 */
	public int findMaxCardOfType(ArrayList<Card> cardArray, int type) {
		int no = -1;
		int max = -1;
		for (int i = 0; i < cardArray.size(); i++) {
			if (cardArray.get(i).getCardType() == type) {
				int deger = cardArray.get(i).getCardNumber() + 1;
				if (deger > max) {
					max = deger;
					no = i;
				}
			}
		}
		if (no > -1)
			return no;
		else
			return -1;
	}

	// degerden küçük kartlar içinde degere en yakın olanı bul
	public int findPrevMaxCardSmallerThan(ArrayList<Card> cardArray, int deger) {
		// The smallest gap below deger wins, so this returns the highest card strictly under
		// deger; a card equal to deger is skipped. For example, deger 12 with values 5, 10, 11 and
		// 12 gives the 11.
		int diff = 99;
		int no = -1;
		for (int i = 0; i < cardArray.size(); i++) {
			int temp = cardArray.get(i).getCardNumber() + 1;
			if (temp < deger && deger - temp < diff) {
				diff = deger - temp;
				no = i;
			}
		}
		if (no > -1)
			return no;
		else
			return -1;
	}

	// ayni mantık, yalnızca verilen renkte
	public int findPrevMaxCardSmallerThanOfType(ArrayList<Card> cardArray, int deger, int type) {
		// For example, deger 12 and type 2 with a type-2 hand of 3, 9 and 14 give the 9, while
		// cards of other suits are ignored.
		int diff = 99;
		int no = -1;
		for (int i = 0; i < cardArray.size(); i++) {
			if (cardArray.get(i).getCardType() == type) {
				int temp = cardArray.get(i).getCardNumber() + 1;
				if (temp < deger && deger - temp < diff) {
					diff = deger - temp;
					no = i;
				}
			}
		}
		if (no > -1)
			return no;
		else			
			return -1;
	}

	/**
	 * Returns a new list of the cikanKartlar cards of one suit, the same result as
	 * getSameColored(type, hisParent.cikanKartlar).
	 */
	public ArrayList<Card> getCikanKartlarOfType(int type) 
	{
		ArrayList<Card> temp = new ArrayList<Card>();
		
		for (int i = 0; i < hisParent.cikanKartlar.size(); i++) 
			if (hisParent.cikanKartlar.get(i).getCardType() == type) 
				temp.add(hisParent.cikanKartlar.get(i));
		return temp;
	}

	/**
	 * Returns true when any card has the given value getCardNumber()+1. The suit is not checked,
	 * so callers pass lists already filtered to one suit.
	 */
	public boolean buDegerdeKartVarMi(int deger, ArrayList<Card> cardArray) 
	{
		for (int i = 0; i < cardArray.size(); i++) 
			if (cardArray.get(i).getCardNumber() + 1 == deger)
				return true;
		return false;
	}

	// kiz almaz cezasi
	public int kizAlmazKartOyna() 
	{
		// Uses the same three-state split as elAlmazKartOyna, feeding playKizAlmaz.
		int no = 0;

		if (hisParent.thisEl.size() == 0) // hiç kart yerde yoksa
		{
			no = playKizAlmaz(1, playersCards(hisParent.whoseTurn));
		} 
		else 
		{
			ArrayList<Card> temp = getSameColored(hisParent.thisEl.get(0).getCardType(), playersCards(hisParent.whoseTurn));
			if (temp.size() == 0) 
			{
				no = playKizAlmaz(2, playersCards(hisParent.whoseTurn));
			} 
			else 
			{
				no = playKizAlmaz(3, playersCards(hisParent.whoseTurn));
			}
		}

		return no;
	}

	/**
	 * Plays around the kız cards, which have value 12 and IDs (type+1)*13-2. State 1 leads from
	 * the least seen suit, state 2 sheds a kız when one is held, and state 3 gives up the suit's
	 * kız when a higher card of that suit is already on the table, otherwise staying under 12
	 * where it can.
	 */
	public int playKizAlmaz(int state, ArrayList<Card> cardArray) 
	{
		int no = 0;

		if (state == 1) // yere sen aç
		{
			// elde olan renkler içinde elde ve çıkanlarda toplamı en az olan rengi seç
			int min = 14, no2 = 0;
			// Compares only the suits held, by hand count plus that suit's count in cikanKartlar.
			// Ties keep the lower suit, and if no suit totals under 14, no2 stays 0. For example,
			// 3 in hand and 2 in cikanKartlar total 5.
			for (int i = 0; i < 4; i++) {
				ArrayList<Card> temp = getSameColored(i, cardArray);
				if (temp.size() != 0) {
					ArrayList<Card> cikanlar = getCikanKartlarOfType(i);
					int toplamKart = temp.size() + cikanlar.size();
					if (toplamKart < min) {
						min = toplamKart;
						no2 = i;
					}
				}
			}

			ArrayList<Card> cikanlar = getCikanKartlarOfType(no2);
			// When value 12 of the chosen suit is already in cikanKartlar, a total under 8 leads
			// the suit's highest card and a total of 8 or more leads its lowest.
			if (buDegerdeKartVarMi(12, cikanlar)) {
				// kız çıkmış
				if (min < 8) {
					no = findMaxCardOfType(cardArray, no2);
				} else {
					no = findMinCardOfType(cardArray, no2);
				}

			} else {
				// kiz çıkmamış, kızdan küçük bir kart dene
				int lady = findPrevMaxCardSmallerThanOfType(cardArray, 12, no2);
				// lady holds an index here, the highest card of the suit under 12. If there is
				// none, it falls back to the highest card under 12 in any suit, then to the lowest
				// card overall.
				if (lady == -1) {
					// o renkte kızdan küçük kart yok, başka renkte olabilir
					no = findPrevMaxCardSmallerThan(cardArray, 12);
					if (no == -1) {
						no = findMinCard(cardArray);
					}
				} else if (min < 8) {
					// kısa seri: kıza en yakın küçük kart
					no = lady;
				} else {
					// uzun seri
					no = findMinCardOfType(cardArray, no2);
				}
			}
		} 
		else if (state == 2) 
		{
			// o renk yok; elde kız var mı bak
			boolean lady = false;
			// count is how many of the four kız IDs the hand holds.
			int count = 0;
			if (doesPlayerHaveTheCard(hisParent.whoseTurn, 11) == true) 
			{
				lady = true;
				count++;
			}
			if (doesPlayerHaveTheCard(hisParent.whoseTurn, 24) == true) 
			{
				lady = true;
				count++;
			}
			if (doesPlayerHaveTheCard(hisParent.whoseTurn, 37) == true) 
			{
				lady = true;
				count++;
			}
			if (doesPlayerHaveTheCard(hisParent.whoseTurn, 50) == true) 
			{
				lady = true;
				count++;
			}

			if (lady == false) 
			{
				no = findMaxCard(cardArray);
			} 
			else 
			{
				Random rand = new Random();

				// randomNumber is drawn from 0 to count-1, so only the first count IDs of 11, 24,
				// 37 and 50 can come up, whichever suits are held. For example, holding only 50
				// gives count 1 and draws 11; the first loop misses, and the second loop returns
				// the 50.
				int randomNumber = rand.nextInt(count);

				int thatID = (randomNumber + 1) * 13 - 2;

				// rastgele seçilen kız eldeyse onu ver
				for (int i = 0; i < cardArray.size(); i++)
					if (cardArray.get(i).getCardID() == thatID)
						return i;

				// yoksa eldeki ilk kızı ver
				for (int i = 0; i < cardArray.size(); i++)
					if (cardArray.get(i).getCardID() == 11 || cardArray.get(i).getCardID() == 24
							|| cardArray.get(i).getCardID() == 37 || cardArray.get(i).getCardID() == 50)
						return i;
			}
		} 
		else if (state == 3) 
		{
			boolean check = false;
			// check is set when a led-suit card on the table has ID%13 of 0 or 12, that is ID
			// (type+1)*13 or (type+1)*13-1, the two IDs right after the suit's kız ID. For suit 0
			// these are 13 and 12, next to kız ID 11.
			for (int i = 0; i < hisParent.thisEl.size(); i++)
				if (hisParent.thisEl.get(i).getCardType() == hisParent.thisEl.get(0).getCardType())
					if (hisParent.thisEl.get(i).getCardID() % 13 == 0 || hisParent.thisEl.get(i).getCardID() % 13 == 12)
						check = true;

			if (check == true) 
			{
				// yerde kızdan büyük kart var; o rengin kızı elde mi

				boolean lady = false;
				int count = 0;
				int type = hisParent.thisEl.get(0).getCardType();
				if (doesPlayerHaveTheCard(hisParent.whoseTurn, (type + 1) * 13 - 2) == true) {
					lady = true;
					count++;
				}

				if (lady == true) 
				{
					int thatID = (type + 1) * 13 - 2;
					for (int i = 0; i < cardArray.size(); i++)
						if (cardArray.get(i).getCardID() == thatID)
							return i;
				} 
					else 
				{
					// o rengin kızı yok, yerdeki en yüksekten küçük bir kart oyna
					int enYuksek = hisParent.thisEl.get(0).getCardNumber() + 1;
					for (int i = 0; i < hisParent.thisEl.size(); i++)
						if (hisParent.thisEl.get(i).getCardType() == hisParent.thisEl.get(0).getCardType()
								&& hisParent.thisEl.get(i).getCardNumber() + 1 > enYuksek)
							enYuksek = hisParent.thisEl.get(i).getCardNumber() + 1;
					// Without the suit's kız, it plays the highest card under the table's best;
					// failing that, a random card of the led suit, where count2 is at least 1
					// because state 3 means the hand holds that suit.
					int durum = findPrevMaxCardSmallerThanOfType(cardArray, enYuksek, type);
					if (durum != -1)
						return durum;

					// yoksa o renkten rastgele bir kart ver
					int count2 = getSameColored(type, cardArray).size();
					Random rand = new Random();

					int randomNumber = rand.nextInt(count2);

					int count3 = 0;
					for (int i = 0; i < cardArray.size(); i++) {
						if (cardArray.get(i).getCardType() == hisParent.thisEl.get(0).getCardType()) {
							if (count3 == randomNumber) {
								return i;
							}
							count3++;
						}
					}
				}
			} else {
				// The branch below runs when no card above the kız is on the table.
				if (hisParent.thisEl.size() == 3) // son benim
				{
					// yerde kız varsa en yüksekten küçük kart ver, yoksa en büyüğü ver
					boolean check2 = false;
					// check2 looks at all three table cards for value 12, whatever their suit.
					for (int i = 0; i < 3; i++) {
						if (hisParent.thisEl.get(i).getCardNumber() + 1 == 12)
							check2 = true;
					}
					if (check2) {
						int enYuksek = hisParent.thisEl.get(0).getCardNumber() + 1;
						for (int i = 0; i < hisParent.thisEl.size(); i++)
							if (hisParent.thisEl.get(i).getCardType() == hisParent.thisEl.get(0).getCardType()
									&& hisParent.thisEl.get(i).getCardNumber() + 1 > enYuksek)
								enYuksek = hisParent.thisEl.get(i).getCardNumber() + 1;
						int type = hisParent.thisEl.get(0).getCardType();
						int durum = findPrevMaxCardSmallerThanOfType(cardArray, enYuksek, type);
						if (durum == -1)
							durum = findMaxCardOfType(cardArray, type);
						return durum;
					} else {
						// With no 12 on the table, the fourth seat plays its highest card of the
						// suit, but a 12 at the top is swapped for the next card under it when
						// there is one. maxCard is never -1, since state 3 guarantees a card of
						// the suit.
						int type = hisParent.thisEl.get(0).getCardType();
						int maxCard = findMaxCardOfType(cardArray, type);
						if (cardArray.get(maxCard).getCardNumber() + 1 == 12) {
							// en büyük kart kızsa ondan küçüğünü ver
							int dusukKart = findPrevMaxCardSmallerThanOfType(cardArray, 12, type);
							if (dusukKart == -1)
								return maxCard;
							else
								return dusukKart;
						} else {
							return maxCard;
						}
					}
				} else {
					int type = hisParent.thisEl.get(0).getCardType();
					ArrayList<Card> temp = getSameColored(type, cardArray);
					ArrayList<Card> cikanlar = getCikanKartlarOfType(type);
					// A suit with more than 8 counted in hand plus cikanKartlar switches to
					// playing under the table's best, otherwise the suit's lowest.
					if (temp.size() + cikanlar.size() > 8) {
						// bu renk çok dolaşmış, en yüksekten küçük bir kart ver
						int enYuksek = hisParent.thisEl.get(0).getCardNumber() + 1;
						for (int i = 0; i < hisParent.thisEl.size(); i++)
							if (hisParent.thisEl.get(i).getCardType() == hisParent.thisEl.get(0).getCardType()
									&& hisParent.thisEl.get(i).getCardNumber() + 1 > enYuksek)
								enYuksek = hisParent.thisEl.get(i).getCardNumber() + 1;
						int durum = findPrevMaxCardSmallerThanOfType(cardArray, enYuksek, type);
						if (durum == -1)
							durum = findMinCardOfType(cardArray, type);
						return durum;
					}

					// bu rengin kızı daha önce çıkmış mı
					boolean kizCikanlar = false;
					// kizCikanlar means the led suit's value-12 card is in cikanKartlar; kizEl,
					// set below, means that card is on the table now.
					for (int i = 0; i < hisParent.cikanKartlar.size(); i++)
						if (hisParent.cikanKartlar.get(i).getCardType() == hisParent.thisEl.get(0).getCardType())
							if (hisParent.cikanKartlar.get(i).getCardNumber() + 1 == 12)
								kizCikanlar = true;

					if (kizCikanlar == true) {
						boolean kizEl = false;
						for (int i = 0; i < hisParent.thisEl.size(); i++)
							if (hisParent.thisEl.get(i).getCardType() == hisParent.thisEl.get(0).getCardType())
								if (hisParent.thisEl.get(i).getCardNumber() + 1 == 12)
									kizEl = true;

						if (kizEl) {
							// kız yerde, ondan küçük bir kart ver
							int durum = findPrevMaxCardSmallerThanOfType(cardArray, 12, type);
							if (durum == -1)
								durum = findMinCardOfType(cardArray, type);
							return durum;
						} else {
							// The suit's kız is out and not on the table, so the suit's highest
							// card is played.
							int durum = findMaxCardOfType(cardArray, type);
							return durum;
						}
					} else {
						// kız henüz çıkmamış, 12 den küçük bir kart ver
						int durum = findPrevMaxCardSmallerThanOfType(cardArray, 12, type);
						if (durum != -1)
							return durum;
						else {
							// o renkten rastgele bir kart ver
							int count2 = getSameColored(type, cardArray).size();
							Random rand = new Random();

							int randomNumber = rand.nextInt(count2);

							int count3 = 0;
							for (int i = 0; i < cardArray.size(); i++) {
								if (cardArray.get(i).getCardType() == hisParent.thisEl.get(0).getCardType())
								{
									if (count3 == randomNumber)
										return i;
									count3++;
								}
							}
						}
					}
				}
			}
		}
		// State 1 and state 2 without a kız end here with no set; the other branches return
		// directly.
		return no;
	}

	/**
	 * The mirror of findPrevMaxCardSmallerThan: it finds the card closest above deger, or -1.
	 */
	public int findNextMinCardBiggerThan(ArrayList<Card> cardArray, int deger) {
		int diff = 99;
		int no = -1;
		for (int i = 0; i < cardArray.size(); i++) {
			int temp = cardArray.get(i).getCardNumber() + 1;
			if (temp > deger && temp - deger < diff) {
				diff = temp - deger;
				no = i;
			}
		}
		if (no > -1)
			return no;
		else
			return -1;
	}

	/**
	 * Suit-restricted form of findNextMinCardBiggerThan. For example, deger 11 and type-1 values
	 * 9, 13 and 14 give the 13; only values strictly above deger qualify.
	 */
	public int findNextMinCardBiggerThanOfType(ArrayList<Card> cardArray, int deger, int type) {
		int diff = 99;
		int no = -1;
		for (int i = 0; i < cardArray.size(); i++) {
			if (cardArray.get(i).getCardType() == type) {
				int temp = cardArray.get(i).getCardNumber() + 1;
				if (temp > deger && temp - deger < diff) {
					diff = temp - deger;
					no = i;
				}
			}
		}
		if (no > -1)
			return no;
		else
			return -1;
	}

	// erkek almaz cezasi
	public int erkekAlmazKartOyna() {
		// Uses the same three-state split as elAlmazKartOyna, feeding playErkekAlmaz.
		int no = 0;

		if (hisParent.thisEl.size() == 0) {
			// hiç kart yerde yoksa
			no = playErkekAlmaz(1, playersCards(hisParent.whoseTurn));
		} else {
			ArrayList<Card> temp = getSameColored(hisParent.thisEl.get(0).getCardType(), playersCards(hisParent.whoseTurn));
			if (temp.size() == 0) {
				no = playErkekAlmaz(2, playersCards(hisParent.whoseTurn));
			} else {
				no = playErkekAlmaz(3, playersCards(hisParent.whoseTurn));
			}
		}
		return no;
	}

	/**
	 * Plays around values 11 and 13, with IDs (type+1)*13-3 and (type+1)*13-1. It leads a short
	 * suit under 11 while those cards are live, sheds them first when void, and when following
	 * gives one up only under a higher card of the suit.
	 */
	public int playErkekAlmaz(int state, ArrayList<Card> cardArray) {
		int no = 0;

		if (state == 1) // yere sen aç
		{
			// elde olan renkler içinde elde ve çıkanlarda toplamı en az olan rengi seç
			int min = 14, no2 = 0;
			// Picks the lead suit with the same lowest hand-plus-cikanKartlar total as
			// playKizAlmaz, with no2 staying 0 when no suit qualifies.
			for (int i = 0; i < 4; i++) {
				ArrayList<Card> temp = getSameColored(i, cardArray);
				if (temp.size() != 0) {
					ArrayList<Card> cikanlar = getCikanKartlarOfType(i);
					int toplamKart = temp.size() + cikanlar.size();
					if (toplamKart < min) {
						min = toplamKart;
						no2 = i;
					}
				}
			}
			ArrayList<Card> cikanlar = getCikanKartlarOfType(no2);
			// Branches on which of values 13 and 11 of the chosen suit are in cikanKartlar. With
			// both gone, a total under 8 leads the suit's top card and 8 or more its lowest.
			// Otherwise it leads the suit's highest card under 11, or under 13 when only 11 is
			// gone, and a total of 8 or more leads the suit's lowest instead.
			if (buDegerdeKartVarMi(13, cikanlar)) {
				// papaz çıkmış

				if (buDegerdeKartVarMi(11, cikanlar)) {
					// vale de çıkmış
					if (min < 8) {
						no = findMaxCardOfType(cardArray, no2);
					} else {
						no = findMinCardOfType(cardArray, no2);
					}
				} else {
					// valeden küçük bir kart bul

					int dusuk2 = findPrevMaxCardSmallerThanOfType(cardArray, 11, no2);
					if (dusuk2 == -1) {
						// o renkte valeden küçük kart yok, başka renkte olabilir
						no = findPrevMaxCardSmallerThan(cardArray, 11);
						if (no == -1) {
							no = findMinCard(cardArray);
						}
					} else if (min < 8) {
						no = dusuk2;
					} else {
						// uzun seri
						no = findMinCardOfType(cardArray, no2);
					}
				}
			} else {
				// papaz çıkmamış
				if (buDegerdeKartVarMi(11, cikanlar)) {
					// vale çıkmış
					int dusuk2 = findPrevMaxCardSmallerThanOfType(cardArray, 13, no2);
					// Even when the search under 13 in the suit fails, the fallback searches under
					// 11 in any suit, then takes the lowest card.
					if (dusuk2 == -1) {
						no = findPrevMaxCardSmallerThan(cardArray, 11);
						if (no == -1) {
							no = findMinCard(cardArray);
						}
					} else if (min < 8) {
						no = dusuk2;
					} else {
						no = findMinCardOfType(cardArray, no2);
					}
				} else {
					// ne papaz ne vale çıkmış
					int dusuk2 = findPrevMaxCardSmallerThanOfType(cardArray, 11, no2);
					if (dusuk2 == -1) {
						no = findPrevMaxCardSmallerThan(cardArray, 11);
						if (no == -1) {
							no = findMinCard(cardArray);
						}
					} else if (min < 8) {
						no = dusuk2;
					} else {
						no = findMinCardOfType(cardArray, no2);
					}
				}
			}
		} else if (state == 2) {
			// o renk yok; elde erkek kart var mı bak
			boolean erkek = false;
			int count = 0;
			if (doesPlayerHaveTheCard(hisParent.whoseTurn, 10) == true) {
				erkek = true;
				count++;
			}
			if (doesPlayerHaveTheCard(hisParent.whoseTurn, 12) == true) {
				erkek = true;
				count++;
			}
			if (doesPlayerHaveTheCard(hisParent.whoseTurn, 23) == true) {
				erkek = true;
				count++;
			}
			if (doesPlayerHaveTheCard(hisParent.whoseTurn, 25) == true) {
				erkek = true;
				count++;
			}
			if (doesPlayerHaveTheCard(hisParent.whoseTurn, 36) == true) {
				erkek = true;
				count++;
			}
			if (doesPlayerHaveTheCard(hisParent.whoseTurn, 38) == true) {
				erkek = true;
				count++;
			}
			if (doesPlayerHaveTheCard(hisParent.whoseTurn, 49) == true) {
				erkek = true;
				count++;
			}
			if (doesPlayerHaveTheCard(hisParent.whoseTurn, 51) == true) {
				erkek = true;
				count++;
			}

			// Without any of the eight IDs, the highest card goes. Otherwise each card is tested
			// against all eight IDs before the loop moves on, so the order of the tests does not
			// matter: the first such card by hand position is played.
			if (erkek == false) {
				no = findMaxCard(cardArray);
			} else {
				// eldeki ilk erkek kartı ver
				for(int i=0;i<cardArray.size();i++)
				{
					if (cardArray.get(i).getCardID() == 51)
						return i;
					if (cardArray.get(i).getCardID() == 25)
						return i;
					if (cardArray.get(i).getCardID() == 38)
						return i;
					if (cardArray.get(i).getCardID() == 10)
						return i;
					if (cardArray.get(i).getCardID() == 49)
						return i;
					if (cardArray.get(i).getCardID() == 12)
						return i;
					if (cardArray.get(i).getCardID() == 23)
						return i;
					if (cardArray.get(i).getCardID() == 36)
						return i;
				}
			}
		} else if (state == 3) {
			boolean vale = false, papaz = false;

			for (int i = 0; i < hisParent.thisEl.size(); i++)
			{
				if (hisParent.thisEl.get(i).getCardType() == hisParent.thisEl.get(0).getCardType())
				{
					// getCardNumber() without the +1: 11 to 13 are the queen, king and ace, the
					// cards a jack goes under; 13, the ace, is the one a king goes under.
					int temp = hisParent.thisEl.get(i).getCardNumber();
					if (temp == 11 || temp == 12 || temp == 13)
						vale = true;
					if (temp == 13)
						papaz = true;
				}
			}

			if (vale == true) {
				// o rengin valesi ya da papazı elde mi
				boolean validekExist = false;
				boolean papazdakiExist = false;
				int type = hisParent.thisEl.get(0).getCardType();
				// For suit 2 the IDs checked are 36 and 38, the pair evaluateErkekAlmaz tests; the
				// second ID is considered only when papaz is set.
				if (doesPlayerHaveTheCard(hisParent.whoseTurn, (type + 1) * 13 - 3) == true) {
					validekExist = true;
				}
				if (papaz)
					if (doesPlayerHaveTheCard(hisParent.whoseTurn, (type + 1) * 13 - 1) == true) {
						papazdakiExist = true;
					}

				if (validekExist == true || papazdakiExist == true) {
					int thatID = (type + 1) * 13 - 3; // vale
					int thatID2 = (type + 1) * 13 - 1; // papaz

					// eldeki ilk vale ya da papazı ver. The king only goes when an ace is down;
					// under a queen or a king only the jack is safe.
					for (int i = 0; i < cardArray.size(); i++)
					{
						if (cardArray.get(i).getCardID() == thatID)
							return i;
						if (papazdakiExist && cardArray.get(i).getCardID() == thatID2)
							return i;
					}
				} else {
					// o renkten küçük bir kart ver
					int enYuksek = hisParent.thisEl.get(0).getCardNumber() + 1;
					for (int i = 0; i < hisParent.thisEl.size(); i++)
						if (hisParent.thisEl.get(i).getCardType() == hisParent.thisEl.get(0).getCardType()
								&& hisParent.thisEl.get(i).getCardNumber() + 1 > enYuksek)
							enYuksek = hisParent.thisEl.get(i).getCardNumber() + 1;
					// Holding neither card, it plays the highest card of the suit under the
					// table's best; failing that, the lowest, but a lowest of value 13 means every
					// card held in the suit is 13 or above, so the highest goes instead.
					int durum = findPrevMaxCardSmallerThanOfType(cardArray, enYuksek, type);
					if (durum == -1) {
						durum = findMinCardOfType(cardArray, type);
						if (cardArray.get(durum).getCardNumber() + 1 == 13)
							durum = findMaxCardOfType(cardArray, type);
					}
					return durum;
				}
			} else {

				// This branch covers the fourth seat when no led-suit card of value 12 or above is
				// on the table. vale_yerde and papaz_yerde look at every table card, whatever its
				// suit.
				if (hisParent.thisEl.size() == 3) {
					// son sensin; yerde vale ya da papaz var mı

					boolean vale_yerde = false;
					boolean papaz_yerde = false;
					for (int i = 0; i < hisParent.thisEl.size(); i++) {
						if (hisParent.thisEl.get(i).getCardNumber() + 1 == 11) {
							vale_yerde = true;
						}
						if (hisParent.thisEl.get(i).getCardNumber() + 1 == 13) {
							papaz_yerde = true;
						}
					}

					// Each case plays the highest card under the table's best of the led suit, and
					// the fallbacks differ: with both 11 and 13 on the table, or only 13, the
					// suit's highest; with only 11, the highest unless it is 13, then the lowest.
					if (vale_yerde == true) {
						if (papaz_yerde == true) {
							// yerde hem vale hem papaz var, küçük bir kart ver
							int enYuksek = hisParent.thisEl.get(0).getCardNumber() + 1;
							for (int i = 0; i < hisParent.thisEl.size(); i++) {
								if (hisParent.thisEl.get(i).getCardType() == hisParent.thisEl.get(0).getCardType()
										&& hisParent.thisEl.get(i).getCardNumber() + 1 > enYuksek) {
									enYuksek = hisParent.thisEl.get(i).getCardNumber() + 1;
								}
							}
							int type = hisParent.thisEl.get(0).getCardType();
							no = findPrevMaxCardSmallerThanOfType(cardArray, enYuksek, type);
							if (no == -1) {
								no = findMaxCardOfType(cardArray, type);
							}
							return no;
						} else {
							// yerde vale var ama papaz yok, küçük bir kart ver
							int enYuksek = hisParent.thisEl.get(0).getCardNumber() + 1;
							for (int i = 0; i < hisParent.thisEl.size(); i++) {
								if (hisParent.thisEl.get(i).getCardType() == hisParent.thisEl.get(0).getCardType()
										&& hisParent.thisEl.get(i).getCardNumber() + 1 > enYuksek) {
									enYuksek = hisParent.thisEl.get(i).getCardNumber() + 1;
								}
							}
							int type = hisParent.thisEl.get(0).getCardType();
							no = findPrevMaxCardSmallerThanOfType(cardArray, enYuksek, type);
							
							if (no == -1) {
								no = findMaxCardOfType(cardArray, type);

								if (cardArray.get(no).getCardNumber() + 1 == 13) {
									// papazı verme, en küçüğü ver
									no = findMinCardOfType(cardArray, type);
								}
							}

							return no;
						}
					} else {
						if (papaz_yerde == true) {
							// yerde vale yok, papaz var; küçük bir kart ver
							int enYuksek = hisParent.thisEl.get(0).getCardNumber() + 1;
							for (int i = 0; i < hisParent.thisEl.size(); i++) {
								if (hisParent.thisEl.get(i).getCardType() == hisParent.thisEl.get(0).getCardType()
										&& hisParent.thisEl.get(i).getCardNumber() + 1 > enYuksek) {
									enYuksek = hisParent.thisEl.get(i).getCardNumber() + 1;
								}
							}
							int type = hisParent.thisEl.get(0).getCardType();
							no = findPrevMaxCardSmallerThanOfType(cardArray, enYuksek, type);
							if (no == -1) {
								no = findMaxCardOfType(cardArray, type);
							}
							return no;
						} else {
							// yerde ne vale var ne de papaz

							int type = hisParent.thisEl.get(0).getCardType();
							// With neither value on the table, it plays the suit's highest card
							// but steps down past a top 11 or 13. For example, suit values 5, 11
							// and 13 give maxCard 13; the card under 13 is the 11, so it steps
							// again to the 5.
							int maxCard = findMaxCardOfType(cardArray, type);
							if (cardArray.get(maxCard).getCardNumber() + 1 == 11) {
								// en büyük kart vale, ondan küçüğünü ver
								no = findPrevMaxCardSmallerThanOfType(cardArray, 11, type);
								if (no == -1)
									no = maxCard;
								return no;
							} else if (cardArray.get(maxCard).getCardNumber() + 1 == 13) {
								// en büyük kart papaz, ondan küçüğünü ver
								no = findPrevMaxCardSmallerThanOfType(cardArray, 13, type);

								if (no == -1)
									no = maxCard;
								else {
									if (cardArray.get(no).getCardNumber() + 1 == 11) {
										// papazdan küçük olan vale, daha küçüğünü ara
										int dahaDusuk = findPrevMaxCardSmallerThanOfType(cardArray, 11, type);
										if (dahaDusuk == -1) {
											no = maxCard;
											return no;
										} else {
											no = dahaDusuk;
										}
									}
								}

								return no;
							} else {
								no = maxCard;
								return no;
							}
						}
					}
				} else {

					// This branch covers an earlier seat when no high led-suit card is on the
					// table.
					int type = hisParent.thisEl.get(0).getCardType();
					ArrayList<Card> temp = getSameColored(type, cardArray);
					ArrayList<Card> cikanlar = getCikanKartlarOfType(type);
					// A suit with more than 8 counted in hand plus cikanKartlar plays under the
					// table's best, otherwise the lowest.
					if (temp.size() + cikanlar.size() > 8) {
						// bu renk çok dolaşmış, küçük bir kart ver
						int enYukseK = hisParent.thisEl.get(0).getCardNumber() + 1;
						for (int i = 0; i < hisParent.thisEl.size(); i++) {
							if (hisParent.thisEl.get(i).getCardType() == type
									&& hisParent.thisEl.get(i).getCardNumber() + 1 > enYukseK) {
								enYukseK = hisParent.thisEl.get(i).getCardNumber() + 1;
							}
						}

						no = findPrevMaxCardSmallerThanOfType(cardArray, enYukseK, type);
						if (no == -1)
							no = findMinCardOfType(cardArray, type);
						return no;
					} else {

						// bu rengin valesi ve papazı çıkmış mı, yerde mi
						boolean vale_cikti_mi = false;
						boolean vale_yerde_mi = false;

						boolean papaz_cikti_mi = false;
						boolean papaz_yerde_mi = false;

						for (int i = 0; i < hisParent.cikanKartlar.size(); i++) {
							if (hisParent.cikanKartlar.get(i).getCardType() == type) {
								if (hisParent.cikanKartlar.get(i).getCardNumber() + 1 == 11) {
									vale_cikti_mi = true;
								}
								if (hisParent.cikanKartlar.get(i).getCardNumber() + 1 == 13) {
									papaz_cikti_mi = true;
								}
							}
						}
						// şimdi yerdekiler
						for (int i = 0; i < hisParent.thisEl.size(); i++) {
							if (hisParent.thisEl.get(i).getCardType() == type) {
								if (hisParent.thisEl.get(i).getCardNumber() + 1 == 11) {
									vale_yerde_mi = true;
								}
								if (hisParent.thisEl.get(i).getCardNumber() + 1 == 13) {
									papaz_yerde_mi = true;
								}
							}
						}

						// yerdeki en yüksek kart
						int enYukseK = hisParent.thisEl.get(0).getCardNumber() + 1;
						for (int i = 0; i < hisParent.thisEl.size(); i++) {
							if (hisParent.thisEl.get(i).getCardType() == type
									&& hisParent.thisEl.get(i).getCardNumber() + 1 > enYukseK) {
								enYukseK = hisParent.thisEl.get(i).getCardNumber() + 1;
							}
						}

						if (vale_cikti_mi) {
							if (vale_yerde_mi) {
								if (papaz_cikti_mi) {
									if (papaz_yerde_mi) {
										no = findPrevMaxCardSmallerThanOfType(cardArray, enYukseK, type);

										if (no == -1) {
											no = findMinCardOfType(cardArray, type);
										}
										return no;
									} else {
										no = findPrevMaxCardSmallerThanOfType(cardArray, enYukseK, type);

										if (no == -1) {
											no = findMaxCardOfType(cardArray, type);
										}
										return no;
									}
								} else {
									no = findPrevMaxCardSmallerThanOfType(cardArray, enYukseK, type);

									if (no == -1) {
										no = findMinCardOfType(cardArray, type);
										if (cardArray.get(no).getCardNumber() + 1 == 13) {
											// en küçük kart papazsa en büyüğü ver
											no = findMaxCardOfType(cardArray, type);
											return no;
										}
									}
									return no;
								}
							} else {
								if (papaz_cikti_mi) {
									if (papaz_yerde_mi) {
										no = findPrevMaxCardSmallerThanOfType(cardArray, enYukseK, type);

										if (no == -1) {
											no = findMinCardOfType(cardArray, type);
										}
										return no;
									} else {
										no = findMaxCardOfType(cardArray, type);
										return no;
									}
								} else {
									// papazdan küçük bir kart ver
									no = findPrevMaxCardSmallerThanOfType(cardArray, 13, type);
									if (no == -1) {
										no = findMinCardOfType(cardArray, type);
										if (cardArray.get(no).getCardNumber() + 1 == 13) {
											no = findMaxCardOfType(cardArray, type);
											return no;
										}
									}
									return no;
								}
							}
						} else {
							// vale cıkmamış

							if (papaz_cikti_mi) {

								if (papaz_yerde_mi) {
									no = findPrevMaxCardSmallerThanOfType(cardArray, enYukseK, type);

									if (no == -1) {
										no = findMaxCardOfType(cardArray, type);
										return no;
									} else {
										// elde bu rengin valesi varsa onu ver
										for (int i = 0; i < cardArray.size(); i++) {
											if (cardArray.get(i).getCardType() == type
													&& cardArray.get(i).getCardNumber() + 1 == 11) {
												no = i;
												return no;
											}
										}

										return no;
									}
								} else {
									no = findPrevMaxCardSmallerThanOfType(cardArray, enYukseK, type);

									if (no == -1) {
										no = findMinCardOfType(cardArray, type);

										if (cardArray.get(no).getCardNumber() + 1 == 11) {
											no = findMaxCardOfType(cardArray, type);
											return no;
										} else
											return no;
									} else {
										// A found card of value 12 is swapped for a held 11 of the
										// suit when there is one.
										if (cardArray.get(no).getCardNumber() + 1 == 12) {
											// kız yerine elde vale varsa onu ver
											for (int i = 0; i < cardArray.size(); i++) {
												if (cardArray.get(i).getCardType() == type
														&& cardArray.get(i).getCardNumber() + 1 == 11) {
													no = i;
													return no;
												}
											}
											return no;
										} else
											return no;
									}
								}
							} else {
								// ikisi de cikmamış, valeden küçük bir kart ver
								no = findPrevMaxCardSmallerThanOfType(cardArray, 11, type);

								if (no == -1) {
									no = findMinCardOfType(cardArray, type);
									if (cardArray.get(no).getCardNumber() + 1 == 13) {
										no = findMaxCardOfType(cardArray, type);
										return no;
									} else if (cardArray.get(no).getCardNumber() + 1 == 11) {
										// en küçük kart vale, valeden büyük en küçüğü dene
										no = findNextMinCardBiggerThanOfType(cardArray, 11, type);
										if (no == -1) {
											no = findMinCardOfType(cardArray, type);
											return no;
										} else if (cardArray.get(no).getCardNumber() + 1 == 13) {
											no = findMaxCardOfType(cardArray, type);
											return no;
										} else {
											return no;
										}
									} else {
										return no;
									}
								} else {

									return no;
								}
							}
						}
					}
				}
			}
		}
		// State 1, state 2 without such cards, and any state outside 1 to 3 end here; the other
		// branches return directly.
		return no;
	}

	/**
	 * Uses the same three-state split for playKupaAlmaz; unlike the el almaz dispatcher, it logs
	 * nothing.
	 */
	public int kupaAlmazKartOyna() {
		int no = 0;

		if (hisParent.thisEl.size() == 0) // hiç kart yerde yoksa
		{
			no = playKupaAlmaz(1, playersCards(hisParent.whoseTurn));
		} else {
			ArrayList<Card> temp = getSameColored(hisParent.thisEl.get(0).getCardType(), playersCards(hisParent.whoseTurn));
			if (temp.size() == 0) {
				no = playKupaAlmaz(2, playersCards(hisParent.whoseTurn));
			} else {
				no = playKupaAlmaz(3, playersCards(hisParent.whoseTurn));
			}
		}
		return no;
	}

	/**
	 * Plays to avoid taking kupa (type 3). It leads short side suits while kupa are unplayed,
	 * leads low kupa once some are out, dumps its highest kupa when void, and when following stays
	 * under the table's best once a kupa is in the trick.
	 */
	public int playKupaAlmaz(int state, ArrayList<Card> cardArray) {
		int no = 0;

		if (state == 1) // yere sen aç
		{
			// The lead depends first on whether any kupa is in cikanKartlar.
			ArrayList<Card> temp = getSameColored(3, hisParent.cikanKartlar);
			if (temp.size() == 0) {
				// hiç kupa çıkmamış
				ArrayList<Card> tt = getSameColored(3, cardArray);
				int kupaCount = tt.size();
				if (kupaCount == cardArray.size()) {
					// elde yalnızca kupa var
					no = findMinCard(cardArray);
				} else {
					// kupa dışındaki renklerden, çakılmamış ve elde en az kartı olanı bul
					boolean cakilmayanVar = false;
					// cakilmayanMin starts at 4, so only side suits with 1 to 3 cards in hand
					// qualify, and only while hand plus cikanKartlar stays under 8; the shortest
					// such suit leads its highest card. For example, 2 in hand and 3 out total 5,
					// so with no shorter suit its highest card leads.
					int cakilmayan = 0;
					int cakilmayanMin = 4;

					for (int i = 0; i < 4; i++)
					{
						if (i != 3) {
							ArrayList<Card> bendekiORenk = getSameColored(i, cardArray);
							int elimdekiKartAdedi = bendekiORenk.size();
							if (elimdekiKartAdedi != 0) {
								ArrayList<Card> cikanlarORenk = getSameColored(i, hisParent.cikanKartlar);
								int toplamKart = elimdekiKartAdedi + cikanlarORenk.size();

								if (toplamKart < 8 && cakilmayanMin > elimdekiKartAdedi) {
									cakilmayanMin = elimdekiKartAdedi;
									cakilmayanVar = true;
									cakilmayan = i;
								}
							}
						}
					}

					if (cakilmayanVar == true) {
						no = findMaxCardOfType(cardArray, cakilmayan);
					} else {
						// When no suit qualifies, it leads the lowest non-kupa card. One exists
						// here, because the all-kupa hand was handled above.
						no = findMinCardOfNotType(cardArray, 3);
					}
				}
			} else {

				// kupa çıkmış; kalan kupalara bak
				ArrayList<Card> kalanKupa = getKalanKupalar();
				int minKupa = findMinCard(kalanKupa);
				int minKupaDeger = kalanKupa.get(minKupa).getCardNumber() + 1;

				// elimdeki en küçük kupa
				no = findMinCardOfType(cardArray, 3);
				int ex = findPrevMaxCardSmallerThanOfType(cardArray, minKupaDeger, 3);
				if (ex == -1) {
					// Hearts still held by the other seats. 0 means only this hand has hearts left.
					int disardakiKupaSayisi = kalanKupa.size() - countSameColored(3, cardArray);

					// When only this hand has kupa left, it leads a short side suit as in the case
					// with no kupa out, falling back to the lowest kupa for an all-kupa hand, else
					// the lowest non-kupa card.
					if (disardakiKupaSayisi == 0) {
						boolean cakilmayanVar = false;
						int cakilmayan = 0;
						int cakilmayanMin = 4;

						for (int i = 0; i < 4; i++)
						{
							if (i != 3)
							{
								ArrayList<Card> bendekiORenk = getSameColored(i, cardArray);
								int elimdekiKartAdedi = bendekiORenk.size();
								if (elimdekiKartAdedi != 0) 
								{
									ArrayList<Card> cikanlarORenk = getSameColored(i, hisParent.cikanKartlar);
									int toplamKart = elimdekiKartAdedi + cikanlarORenk.size();

									if (toplamKart < 8 && cakilmayanMin > elimdekiKartAdedi) 
									{
										cakilmayanMin = elimdekiKartAdedi;
										cakilmayanVar = true;
										cakilmayan = i;
									}
								}
							}
						}

						if (cakilmayanVar == true) 
						{
							no = findMaxCardOfType(cardArray, cakilmayan);
						} 
						else 
						{
							int kupaSayisi = countSameColored(3, cardArray);
							if (kupaSayisi == cardArray.size()) 
							{
								no = findMinCardOfType(cardArray, 3);
							} 
							else 
							{
								no = findMinCardOfNotType(cardArray, 3);
							}
						}
					} else {
						if (no != -1 && cardArray.get(no).getCardNumber() + 1 == minKupaDeger) {
							// kalanların en küçük kupası bende
							return no;
						} else {
							if (disardakiKupaSayisi > 3) {
								// en küçük kupaya yakın bir kupa varsa onu ver
								int no2 = findNextMinCardBiggerThanOfType(cardArray, minKupaDeger, 3);
								// It leads a heart that is at most 2 above the lowest remaining
								// heart, but only when the others hold more than 3 hearts.
								if (no2 != -1 && cardArray.get(no2).getCardNumber() + 1 - minKupaDeger < 3) {
									no = no2;
									return no;
								}
							}
							boolean cakilmayanVar = false;
							int cakilmayan = 0;
							int cakilmayanMin = 4;

							for (int i = 0; i < 4; i++) {
								if (i != 3) {
									ArrayList<Card> bendekiORenk = getSameColored(i, cardArray);
									int elimdekiKartAdedi = bendekiORenk.size();
									if (elimdekiKartAdedi != 0) {
										ArrayList<Card> cikanlarORenk = getSameColored(i, hisParent.cikanKartlar);
										int toplamKart = elimdekiKartAdedi + cikanlarORenk.size();

										if (toplamKart < 8 && cakilmayanMin > elimdekiKartAdedi) {
											cakilmayanMin = elimdekiKartAdedi;
											cakilmayanVar = true;
											cakilmayan = i;
										}
									}
								}
							}

							if (cakilmayanVar == true) 
							{
								no = findMaxCardOfType(cardArray, cakilmayan);
							} 
							else 
							{								
								int kupaSayisi = countSameColored(3, cardArray);
								if (kupaSayisi == cardArray.size()) 
								{
									no = findMinCardOfType(cardArray, 3);
								} 
								else 
								{
									no = findMinCardOfNotType(cardArray, 3);
								}
							}
						}
					}
				} else {
					// kalanların en küçüğünden küçük kupam var
					no = ex;
				}
			}
		} 
		else if (state == 2) 
		{
			// o renk yok
			int kupaSayisi = countSameColored(3, cardArray);
			// When void in the led suit, it sheds its highest kupa if it holds one, otherwise its
			// highest card.
			if (kupaSayisi == 0)
				no = findMaxCard(cardArray);
			else 
			{
				no = findMaxCardOfType(cardArray, 3);
			}
		} 
		else if (state == 3) 
		{
			// For the fourth seat, with no kupa on the table the suit's highest goes; with one,
			// the highest under the table's best of the led suit, else the suit's highest.
			if (hisParent.thisEl.size() == 3) 
			{
				// son sensin
				int kupaSayisi = 0;
				for (int i = 0; i < hisParent.thisEl.size(); i++) 
					if (hisParent.thisEl.get(i).getCardType() == 3)
						kupaSayisi++;				
				
				int type = hisParent.thisEl.get(0).getCardType();
				
				int enYuksek = hisParent.thisEl.get(0).getCardNumber() + 1;
				for (int i = 0; i < hisParent.thisEl.size(); i++) 
					if (hisParent.thisEl.get(i).getCardType() == type && 
							hisParent.thisEl.get(i).getCardNumber() + 1 > enYuksek)
						enYuksek = hisParent.thisEl.get(i).getCardNumber() + 1;

				if (kupaSayisi == 0)
				{
					// yerde kupa yok, en büyüğü ver
					no = findMaxCardOfType(cardArray, type);
				}
				else
				{					
					no = findPrevMaxCardSmallerThanOfType(cardArray, enYuksek, type);
					if (no == -1)
					{
						no = findMaxCardOfType(cardArray, type);
					}
				}
			} 
			else 
			{
				int kupaSayisi = 0;
				for (int i = 0; i < hisParent.thisEl.size(); i++) 
					if (hisParent.thisEl.get(i).getCardType() == 3)
						kupaSayisi++;	
				
				int type = hisParent.thisEl.get(0).getCardType();
				
				int enYuksek = hisParent.thisEl.get(0).getCardNumber() + 1;
				for (int i = 0; i < hisParent.thisEl.size(); i++) 
					if (hisParent.thisEl.get(i).getCardType() == type && 
							hisParent.thisEl.get(i).getCardNumber() + 1 > enYuksek)
						enYuksek = hisParent.thisEl.get(i).getCardNumber() + 1;
				
				// For an earlier seat with no kupa on the table, a suit counting more than 8 in
				// hand plus cikanKartlar plays under the table's best or the lowest, otherwise the
				// suit's highest. With a kupa on the table, it plays under the best or the lowest.
				if (kupaSayisi == 0)
				{
					// bu renk çok dolaştıysa küçük kart, değilse en büyüğü ver
					int elimdekiKartAdedi = countSameColored(type, cardArray);
					int toplamKart = elimdekiKartAdedi + countSameColored(type, hisParent.cikanKartlar);

					if (toplamKart > 8)
					{
						no = findPrevMaxCardSmallerThanOfType(cardArray, enYuksek, type);
						if (no == -1)
						{
							no = findMinCardOfType(cardArray, type);
						}
					}
					else
					{					
						no = findMaxCardOfType(cardArray, type);
					}
				}
				else
				{					
					no = findPrevMaxCardSmallerThanOfType(cardArray, enYuksek, type);
					if (no == -1)
					{
						no = findMinCardOfType(cardArray, type);
					}
				}
			}
		}
		return no;
	}

	/**
	 * Returns the lowest card of any suit except type, keeping the first position on ties, and -1
	 * when every card is of that type.
	 */
	public int findMinCardOfNotType(ArrayList<Card> cardArray, int type) {
		int no = -1;
		int min = 99;
		for (int i = 0; i < cardArray.size(); i++) {
			if (cardArray.get(i).getCardType() != type) {
				int deger = cardArray.get(i).getCardNumber() + 1;
				if (deger < min) {
					min = deger;
					no = i;
				}
			}
		}
		if (no > -1)
			return no;
		else
			return -1;
	}

	/**
	 * Collects kupa from firstPlayerCards through fourthPlayerCards in that order, so the result
	 * includes the calling seat's own kupa.
	 */
	public ArrayList<Card> getKalanKupalar() 
	{
		ArrayList<Card> temp = new ArrayList<Card>();

		for (int i = 0; i < hisParent.firstPlayerCards.size(); i++) 
			if (hisParent.firstPlayerCards.get(i).getCardType() == 3)
				temp.add(hisParent.firstPlayerCards.get(i));
		

		for (int i = 0; i < hisParent.secondPlayerCards.size(); i++)
			if (hisParent.secondPlayerCards.get(i).getCardType() == 3) 
				temp.add(hisParent.secondPlayerCards.get(i));
		

		for (int i = 0; i < hisParent.thirdPlayerCards.size(); i++)
			if (hisParent.thirdPlayerCards.get(i).getCardType() == 3) 
				temp.add(hisParent.thirdPlayerCards.get(i));
		

		for (int i = 0; i < hisParent.fourthPlayerCards.size(); i++) 
			if (hisParent.fourthPlayerCards.get(i).getCardType() == 3) 
				temp.add(hisParent.fourthPlayerCards.get(i));

		return temp;
	}

	/**
	 * Uses the same three-state split for playRifki, testing the led suit with countSameColored.
	 */
	public int rifkiKartOyna() 
	{
		int no = 0;

		if (hisParent.thisEl.size() == 0) // hiç kart yerde yoksa
		{
			no = playRifki(1, playersCards(hisParent.whoseTurn));
		} 
		else 
		{
			int sayi = countSameColored(hisParent.thisEl.get(0).getCardType(), playersCards(hisParent.whoseTurn));
			if (sayi == 0) 
			{
				no = playRifki(2, playersCards(hisParent.whoseTurn));
			} 
			else 
			{
				no = playRifki(3, playersCards(hisParent.whoseTurn));
			}
		}
		return no;
	}

	/**
	 * Most choices turn on card IDs 51 and 52: whether this hand holds 51 or 52, whether either is
	 * on the table, and how many kupa the other seats still hold.
	 */
	public int playRifki(int state, ArrayList<Card> cardArray) 
	{
		int no = 0;
		if (state == 1) // yeri sen açtın
		{
			// This branch runs while no kupa is in cikanKartlar yet.
			if (countSameColored(3, hisParent.cikanKartlar) == 0) 
			{
				// hiç kupa çıkmamış
				
				int kupaSayisi = countSameColored(3, cardArray);
				if (kupaSayisi == cardArray.size()) 
				{
					// elde yalnızca kupa var
					no = findPrevMaxCardSmallerThan(cardArray, 13);
					if (no == -1) 
					{
						no = findMaxCard(cardArray);
					}
				} 
				else 
				{
					// kupa dışındaki renklerden, elde ve çıkanlarda toplamı en az olanı bul
					boolean cakilmayanVar = false;
					int cakilmayan = 0;
					// cakilmayanMin starts at 8, so a side suit qualifies only while hand plus
					// cikanKartlar stays under 8, and the smallest total leads its highest card.
					// For example, 1 in hand and 4 out total 5.
					int cakilmayanMin = 8;

					for (int i = 0; i < 4; i++) 
					{
						if (i != 3) 
						{
							ArrayList<Card> bendekiORenk = getSameColored(i, cardArray);
							int elimdekiKartAdedi = bendekiORenk.size();
							if (elimdekiKartAdedi != 0) 
							{
								int cikanlarORenkCount = countSameColored(i, hisParent.cikanKartlar);
								int toplamKart = elimdekiKartAdedi + cikanlarORenkCount;

								if (toplamKart < cakilmayanMin) 
								{
									cakilmayanMin = toplamKart;
									cakilmayanVar = true;
									cakilmayan = i;
								}
							}
						}
					}

					if (cakilmayanVar == true) 
					{
						no = findMaxCardOfType(cardArray, cakilmayan);
					} 
					else 
					{
						no = findMinCardOfNotType(cardArray, 3);
					}
				}
			} 
			else 
			{
				// kupa çıkmış
				
				int i;				
				int kupaSayisi = countSameColored(3, cardArray);
				
				ArrayList<Card> kalanKupa = getKalanKupalar();
				int toplamKalanKupaCount = kalanKupa.size();

				// Kupa are already out. Holding 51, it leads 51 when fewer than 3 kupa remain in
				// the other hands, a value-14 kupa remains somewhere, and this hand does not hold
				// it.
				if (doesPlayerHaveTheCard(hisParent.whoseTurn, 51))
				{
					// rifki elde
					if (toplamKalanKupaCount - kupaSayisi < 3 && buDegerdeKartVarMi(14, kalanKupa) == true
							&& buDegerdeKartVarMi(14, getSameColored(3, cardArray)) == false) 
					{
						for (i = 0; i < cardArray.size(); i++) 
							if (cardArray.get(i).getCardID() == 51)
								return i;						
					} 
					else 
					{
						// kupa dışında, dışarıda çok kartı kalan ve elde az olan renk
						boolean cakilanVar = false;
						// Otherwise it looks for a side suit where 13 minus its cikanKartlar count
						// exceeds three times the hand count, taking the fewest in hand, as
						// cakilanMin starts at 13. For example, 1 in hand and 2 out give 11, which
						// exceeds 3, so that suit's lowest card leads; with no such suit, the
						// lowest card overall.
						int cakilan = 0;
						int cakilanMin = 13;
						for (i = 0; i < 4; i++)
						{
							if (i != 3) 
							{
								int elimdekiKartAdedi = countSameColored(i, cardArray);
								if (elimdekiKartAdedi != 0) 
								{
									int disardakiKartAdedi = 13 - countSameColored(i, hisParent.cikanKartlar);

									if (disardakiKartAdedi > elimdekiKartAdedi * 3 && cakilanMin > elimdekiKartAdedi) 
									{
										cakilanMin = elimdekiKartAdedi;
										cakilanVar = true;
										cakilan = i;
									}
								}
							}
						}

						if (cakilanVar == true) 
						{
							no = findMinCardOfType(cardArray, cakilan);
						} 
						else 
						{
							no = findMinCard(cardArray);
						}
					}
				}
				else if (doesPlayerHaveTheCard(hisParent.whoseTurn, 52))
				{
					// Holding 52 but not 51: a single kupa means the lowest card leads. When 13
					// minus the kupa in cikanKartlar is below three times the kupa held, it leads
					// the highest kupa under 13; otherwise the lowest card. For example, 9 kupa
					// out and 2 held give 4, which is below 6.
					if (kupaSayisi == 1) 
					{
						no = findMinCard(cardArray);
					} 
					else if (13 - countSameColored(3, hisParent.cikanKartlar) < kupaSayisi * 3) 
					{
						no = findPrevMaxCardSmallerThanOfType(cardArray, 13, 3);
						if (no == -1)
							no = findMinCard(cardArray);
					}
					else 
					{
						no = findMinCard(cardArray);
					}
				}
				else
				{
					// findPrevMaxCardSmallerThanOfType can return -1 here, and no fallback is
					// applied.
					if (13 - countSameColored(3, hisParent.cikanKartlar) < kupaSayisi * 4) 
					{
						no = findPrevMaxCardSmallerThanOfType(cardArray, 13, 3);
					} 
					else
						no = findMinCard(cardArray);
				}
			}
		}
		else if (state == 2) // o renkten sende yok
		{
			// When void, 51 goes first if held. Otherwise the side suit with the largest
			// hand-plus-cikanKartlar total loses its highest card, or, with kupa in hand, the
			// highest kupa under 13 goes, else the highest kupa.
			if (doesPlayerHaveTheCard(hisParent.whoseTurn, 51)) 
			{				
				for (int i = 0; i < cardArray.size(); i++) 
					if (cardArray.get(i).getCardID() == 51) 				
						return i;
				
			} 
			else 
			{
				int kupaSayisi = countSameColored(3, cardArray);
				if (kupaSayisi == 0) 
				{
					// kupa dışında, elde ve çıkanlarda toplamı en çok olan rengin en büyüğü
					int cakilan = 0;
					int cakilanMax = 0;
					for (int i = 0; i < 4; i++) {
						if (i != 3) {
							if (countSameColored(i, cardArray) != 0) {
								ArrayList<Card> elimdekiKartAdedi = getSameColored(i, cardArray);
								ArrayList<Card> disardakiKartAdedi = getSameColored(i, hisParent.cikanKartlar);
								int toplamKart = elimdekiKartAdedi.size() + disardakiKartAdedi.size();

								if (toplamKart > cakilanMax) {
									cakilanMax = toplamKart;
									cakilan = i;
								}
							}
						}
					}

					no = findMaxCardOfType(cardArray, cakilan);
					return no;
				} else 
				{
					no = findPrevMaxCardSmallerThanOfType(cardArray, 13, 3);
					if (no == -1)
						no = findMaxCardOfType(cardArray, 3);
					return no;
				}
			}
		} 
		else if (state == 3) // o renkten sende var
		{
			int type = hisParent.thisEl.get(0).getCardType();

			// For the fourth seat, with 51 on the table the lowest card of the suit goes.
			if (hisParent.thisEl.size() == 3) 
			{
				// son sensin
				
				boolean rifki_yerde = false;
				for (int i = 0; i < hisParent.thisEl.size(); i++) 					
					if (hisParent.thisEl.get(i).getCardID() == 51) 
						rifki_yerde = true;					
				
				if (rifki_yerde) 
				{
					no = findMinCardOfType(cardArray, type);
				} 
				else 
				{
					// When kupa is led without 51 on the table, it plays the highest kupa unless
					// that is 51. Then 51 still goes if 52 is on the table; otherwise the highest
					// kupa under value 13, falling back to the highest.
					if (type == 3) 
					{
						no = findMaxCardOfType(cardArray, 3);
						if (cardArray.get(no).getCardID() == 51) 
						{
							// en büyük kupa rifki; yerde as varsa rifkiyi ver
							boolean asYerde = false;
							for (int i = 0; i < hisParent.thisEl.size(); i++) 
							{
								if (hisParent.thisEl.get(i).getCardID() == 52)
								{
									asYerde = true;
								}
							}
							if (asYerde)
							{
								no = findMaxCardOfType(cardArray, type);
								return no;
							}
							
							no = findPrevMaxCardSmallerThanOfType(cardArray, 13, type);
							if (no == -1) 
							{
								no = findMaxCardOfType(cardArray, type);
							}
							return no;
						}

						no = findMaxCardOfType(cardArray, type);
						return no;
					}
					// Any other led suit gets its highest card.
					no = findMaxCardOfType(cardArray, type);
				}
			} 
			else 
			{				
				// This branch covers an earlier seat.
				boolean rifki_yerde = false;
				for (int i = 0; i < hisParent.thisEl.size(); i++) 
					if (hisParent.thisEl.get(i).getCardID() == 51) 
						rifki_yerde = true;					
				
				if (rifki_yerde) 
				{
					no = findMinCardOfType(cardArray, type);
					return no;
				} 

				// When kupa is led: 52 on the table brings out the highest kupa. Without 51 in
				// hand, the lowest kupa goes; with at most 11 kupa in hand plus cikanKartlar, the
				// lowest unless that lowest is 51. Once a value-14 kupa is in cikanKartlar, the
				// lowest; otherwise 51 itself.
				if (type == 3) 
				{
					// yerde as varsa en büyüğü ver
					boolean asYerde = false;
					for (int i = 0; i < hisParent.thisEl.size(); i++) 
					{
						if (hisParent.thisEl.get(i).getCardID() == 52)
						{
							asYerde = true;
						}
					}
					if (asYerde)
					{
						no = findMaxCardOfType(cardArray, type);
						return no;
					}

					int elimdekiKartAdedi = countSameColored(type, cardArray);
					int toplamKart = countSameColored(type, hisParent.cikanKartlar) + elimdekiKartAdedi;

					if (!doesPlayerHaveTheCard(hisParent.whoseTurn, 51)) 
					{
						no = findMinCardOfType(cardArray, type);
						return no;
					}

					if (toplamKart <= 11) 
					{
						int minCard = findMinCardOfType(cardArray, type);
						if (cardArray.get(minCard).getCardID() == 51) 
						{
							no = findMaxCardOfType(cardArray, type);
							return no;
						}
						no = minCard;
						return no;
					}

					if (buDegerdeKartVarMi(14, getSameColored(type, hisParent.cikanKartlar))) 
					{
						no = findMinCardOfType(cardArray, type);
						return no;
					}

					for (int i = 0; i < cardArray.size(); i++) 
						if (cardArray.get(i).getCardID() == 51)
							return i;
				}
				else
				{
					int elimdekiKartAdedi = countSameColored(type, cardArray);
					int toplamKart = countSameColored(type, hisParent.cikanKartlar) + elimdekiKartAdedi;

					// When a side suit is led, more than 7 in hand plus cikanKartlar means playing
					// under the table's best, else the lowest. With fewer, a random card of the
					// suit goes, counted over the led-suit cards in hand order.
					if (toplamKart > 7) 
					{
						int enYuksek = hisParent.thisEl.get(0).getCardNumber() + 1;
						for (int i = 0; i < hisParent.thisEl.size(); i++)
							if (hisParent.thisEl.get(i).getCardType() == type
									&& hisParent.thisEl.get(i).getCardNumber() + 1 > enYuksek)
								enYuksek = hisParent.thisEl.get(i).getCardNumber() + 1;

						no = findPrevMaxCardSmallerThanOfType(cardArray, enYuksek, type);
						if (no == -1)
							no = findMinCardOfType(cardArray, type);
						return no;
					}

					// o renkten rastgele bir kart ver
					int oRenktenKartSayisi = countSameColored(type, cardArray);
					Random rand = new Random();
					int randomKart = rand.nextInt(oRenktenKartSayisi);

					int j = 0;
					for (int i = 0; i < cardArray.size(); i++) {
						if (cardArray.get(i).getCardType() == type) {
							if (j == randomKart)
								return i;
							j++;
						}
					}
				}
			}
		}
		// State 1 and parts of the fourth seat's state 3 end here with no set; the other branches
		// return directly.
		return no;
	}

	/**
	 * Uses the same three-state split for playSonIki.
	 */
	public int sonIkiKartOyna() {
		int no = 0;
		
		if (hisParent.thisEl.size() == 0) // hiç kart yerde yoksa
		{
			no = playSonIki(1, playersCards(hisParent.whoseTurn));
		} 
		else 
		{
			int sayi = countSameColored(hisParent.thisEl.get(0).getCardType(), playersCards(hisParent.whoseTurn));
			if (sayi == 0) 
			{
				no = playSonIki(2, playersCards(hisParent.whoseTurn));
			} 
			else 
			{
				no = playSonIki(3, playersCards(hisParent.whoseTurn));
			}
		}
		return no;
	}

	/**
	 * Early on it plays its highest cards, whether leading or following. Once more than 43 cards
	 * are in cikanKartlar, it leads a suit whose lowest card sits below every other seat's lowest
	 * in that suit, and it follows under the table's best. With 13 cards a suit, as the test below
	 * assumes, 44 in cikanKartlar leave 8 in play.
	 */
	public int playSonIki(int state, ArrayList<Card> cardArray) 
	{
		int no = 0;
		
		int dusukKart;
		
		if (state == 1) // yere sen aç
		{
			// son ellere yaklaşıldıysa dikkatli oyna
			if (hisParent.cikanKartlar.size() > 43) 
			{
				for (int i = 0; i < 4; i++) 
				{
					int elimdekiKartAdedi = countSameColored(i, cardArray);
					if (elimdekiKartAdedi != 0) 
					{
						int disardakiKartAdedi = countSameColored(i, hisParent.cikanKartlar);
						int toplamKart = elimdekiKartAdedi + disardakiKartAdedi;

						// A suit whose 13 cards are all in this hand or in cikanKartlar has no
						// cards elsewhere, so it is skipped.
						if (toplamKart != 13) 
						{
							// bu renkte benim en küçük kartım
							 dusukKart = findMinCardOfType(cardArray, i);

							int bendekiMinDeger = cardArray.get(dusukKart).getCardNumber() + 1;

							ArrayList<Card> temp = new ArrayList<Card>();
							// diğer oyuncuların bu renkteki kartları

							if (hisParent.whoseTurn == 1) 
							{
								// Each seat skips its own list and reads the other three, indexing
								// them by positions 0 to cardArray.size()-1, so this relies on
								// each other hand holding at least as many cards as this one.
								for (int j = 0; j < cardArray.size(); j++) 
								{
									if (hisParent.thirdPlayerCards.get(j).getCardType() == i)
										temp.add(hisParent.thirdPlayerCards.get(j));
									if (hisParent.fourthPlayerCards.get(j).getCardType() == i)
										temp.add(hisParent.fourthPlayerCards.get(j));
									if (hisParent.firstPlayerCards.get(j).getCardType() == i)
										temp.add(hisParent.firstPlayerCards.get(j));
								}
							} else if (hisParent.whoseTurn == 2) {
								for (int j = 0; j < cardArray.size(); j++) {
									if (hisParent.secondPlayerCards.get(j).getCardType() == i)
										temp.add(hisParent.secondPlayerCards.get(j));
									if (hisParent.fourthPlayerCards.get(j).getCardType() == i)
										temp.add(hisParent.fourthPlayerCards.get(j));
									if (hisParent.firstPlayerCards.get(j).getCardType() == i)
										temp.add(hisParent.firstPlayerCards.get(j));
								}

							} else if (hisParent.whoseTurn == 3) {
								for (int j = 0; j < cardArray.size(); j++) {
									if (hisParent.thirdPlayerCards.get(j).getCardType() == i)
										temp.add(hisParent.thirdPlayerCards.get(j));
									if (hisParent.secondPlayerCards.get(j).getCardType() == i)
										temp.add(hisParent.secondPlayerCards.get(j));
									if (hisParent.firstPlayerCards.get(j).getCardType() == i)
										temp.add(hisParent.firstPlayerCards.get(j));
								}
							}

							// başkalarında benimkinden büyük en küçük kart varsa bu renkle aç
							int baskasiMin = findMinCard(temp);
							// Leads the suit's lowest card when it is below the lowest value any
							// other seat holds in the suit. For example, an own 3 against others'
							// 5 and 9 leads; an own 6 against a 5 does not, and the next suit is
							// tried.
							if (baskasiMin != -1) 
							{
								int baskasiMinDeger = temp.get(baskasiMin).getCardNumber() + 1;
								if (bendekiMinDeger < baskasiMinDeger) 
								{
									no = dusukKart;
									return no;
								}
							}
						}
					}
				}
				// When no suit qualifies, the lowest card overall leads.
				no = findMinCard(cardArray);
			} 
			else 
			{
				no = findMaxCard(cardArray);
			}
		} 
		else if (state == 2) 
		{
			// o renk yok, en büyük kartı ver
			no = findMaxCard(cardArray);
			return no;
		} 
		else if (state == 3) 
		{
			int type = hisParent.thisEl.get(0).getCardType();
			
			// Late in the hand it plays the highest card under the table's best, else the suit's
			// lowest; earlier, the suit's highest.
			if (hisParent.cikanKartlar.size() > 43) 
			{
				int enYuksek = hisParent.thisEl.get(0).getCardNumber() + 1;
				for (int i = 0; i < hisParent.thisEl.size(); i++)
					if (hisParent.thisEl.get(i).getCardType() == hisParent.thisEl.get(0).getCardType()
							&& hisParent.thisEl.get(i).getCardNumber() + 1 > enYuksek)
						enYuksek = hisParent.thisEl.get(i).getCardNumber() + 1;

				// yerdeki en yüksekten küçük olanların en büyüğü
				no = findPrevMaxCardSmallerThanOfType(cardArray, enYuksek, type);

				if (no == -1) 
					no = findMinCardOfType(cardArray, type);				
			} 
			else 
			{
				no = findMaxCardOfType(cardArray, type);
				return no;
			}
		}
		return no;
	}

	/**
	 * Uses the same three-state split for playKoz.
	 */
	public int kozKartOyna() 
	{
		int no = 0;
		if (hisParent.thisEl.size() == 0) // hiç kart yerde yoksa
		{
			no = playKoz(1, playersCards(hisParent.whoseTurn));
		} 
		else 
		{
			int sayi = countSameColored(hisParent.thisEl.get(0).getCardType(), playersCards(hisParent.whoseTurn));
			if (sayi == 0) 
			{
				no = playKoz(2, playersCards(hisParent.whoseTurn));
			} 
			else 
			{
				no = playKoz(3, playersCards(hisParent.whoseTurn));
			}
		}
		return no;
	}

	/**
	 * Plays the koz contract, where hisParent.koz is the trump suit. It leads a card that is the
	 * top unplayed value of its suit, trumps when void, and when following tries to win with the
	 * cheapest card that beats the table.
	 */
	public int playKoz(int state, ArrayList<Card> cardArray) 
	{
		int no = 0;
		int koz = hisParent.koz;
		if (state == 1) 
		{
			// elde koz varsa ve en büyük kozum kalanların en büyüğüyse onu oyna
			if (countSameColored(koz, cardArray) != 0) 
			{
				// When leading with koz in hand, the highest koz leads only if no higher koz is
				// unplayed.
				no = findMaxCardOfType(cardArray, koz);

				int bendekiMaxKozDeger = cardArray.get(no).getCardNumber() + 1;
				// çıkmamış kozların en büyük değeri
				ArrayList<Card> temp = getSameColored(koz, hisParent.cikanKartlar);
				// maxDeger is the highest value from 2 to 14 not found among the koz in
				// cikanKartlar, so it counts cards in every hand, this one included. For example,
				// with the 14 and 13 of koz out it is 12, and holding the 12 means leading it.
				int maxDeger = 0;
				for (int j = 2; j < 15; j++)
				{
					boolean check = false;
					for (int i = 0; i < temp.size(); i++) {
						if (temp.get(i).getCardNumber() + 1 == j) {
							check = true;
						}
					}
					if (check == false)
						maxDeger = j;
				}

				int kalanKozlarMaxDeger = maxDeger;

				if (bendekiMaxKozDeger == kalanKozlarMaxDeger) 
				{
					return no;
				}
			}

			// koz dışında, elde ve çıkanlarda toplamı en az olan renk
			int no2 = -1;
			int min = 14;
			for (int i = 0; i < 4; i++) {
				if (i != koz && countSameColored(i, cardArray) != 0) {
					int toplamKart = countSameColored(i, hisParent.cikanKartlar) + countSameColored(i, cardArray);
					if (toplamKart < min) {
						min = toplamKart;
						no2 = i;
					}
				}
			}

			// With a total under 11, it runs the same top-card test: it leads the highest card if
			// that is the suit's top unplayed value, otherwise the next card under it, falling
			// back to the lowest card overall.
			if ((min < 11 && no2 != -1)) {
				no = findMaxCardOfType(cardArray, no2);
				int bendekiMaxKartDeger = cardArray.get(no).getCardNumber() + 1;
				// bu renkte çıkmamış kartların en büyük değeri
				ArrayList<Card> temp = getSameColored(no2, hisParent.cikanKartlar);
				int maxDeger = 0;
				for (int j = 2; j < 15; j++) {
					boolean check = false;
					for (int i = 0; i < temp.size(); i++) {
						if (temp.get(i).getCardNumber() + 1 == j) {
							check = true;
						}
					}
					if (check == false)
						maxDeger = j;
				}

				int buRenktenKalanlarMaxDeger = maxDeger;

				if (bendekiMaxKartDeger == buRenktenKalanlarMaxDeger) {
					// en büyük kart bende, onu oyna
					return no;
				} else {
					no = findPrevMaxCardSmallerThanOfType(cardArray, bendekiMaxKartDeger, no2);
					if (no == -1) {
						no = findMinCard(cardArray);

						return no;
					} else {
						return no;
					}
				}
			} else {
				// An all-koz hand plays a random card, and the loop returns randomNumber itself,
				// which is always a valid index. A side suit totalling 11 or more leads the lowest
				// card instead.
				if (no2 == -1) {
					// elde yalnızca koz var, rastgele bir kart ver
					int kartSayisi = cardArray.size();
					Random rand = new Random();

					int randomNumber = rand.nextInt(kartSayisi);

					for (int i = 0; i < cardArray.size(); i++) {
						if (i == randomNumber) {
							no = i;
							return no;
						}
					}

					return 0;
				} else {
					no = findMinCard(cardArray);
					return no;
				}
			}
		} 
		
		else if (state == 2) 
		{
			// o renk yok; koz var mı
			if (countSameColored(koz, cardArray) == 0)
			{
				// When void without koz, it plays the lowest card.
				no = findMinCard(cardArray);				
				return no;
			}
			else
			{
				// yerdeki en yüksek koz
				int enYuksekKoz = 0;
				// enYuksekKoz is the best koz already on the table, or 0 when there is none.
				for (int i = 0; i < hisParent.thisEl.size(); i++) 
				{
					if (hisParent.thisEl.get(i).getCardType() == koz && hisParent.thisEl.get(i).getCardNumber() + 1 > enYuksekKoz)
					{
						enYuksekKoz = hisParent.thisEl.get(i).getCardNumber() + 1;
					}
				}

				// yerdekinden büyük kozlarım
				ArrayList<Card> yerdenBuyukKozlar = new ArrayList<Card>();
				ArrayList<Card> temp = getSameColored(koz, cardArray);
				for (int i = 0; i < temp.size(); i++) 				
					if (enYuksekKoz < temp.get(i).getCardNumber() + 1) 					
						yerdenBuyukKozlar.add(temp.get(i));					
				
				// büyük koz yoksa en küçük kozu ver
				if (yerdenBuyukKozlar.size() == 0) 
				{
					no = findMinCardOfType(cardArray, koz);
					return no;
				}

				// buRenktenCikanlar counts the led suit in cikanKartlar; the second scan of
				// enYuksekKoz gives the same value as the first.
				int type = hisParent.thisEl.get(0).getCardType();
				int buRenktenCikanlar = countSameColored(type, hisParent.cikanKartlar);
				
				enYuksekKoz = 0;
				for (int i = 0; i < hisParent.thisEl.size(); i++) 
				{
					if (hisParent.thisEl.get(i).getCardType() == koz && hisParent.thisEl.get(i).getCardNumber() + 1 > enYuksekKoz)
					{
						enYuksekKoz = hisParent.thisEl.get(i).getCardNumber() + 1;
					}
				}
								
				// The fourth seat plays the smallest koz above the table. An earlier seat with
				// more than 11 of the led suit in cikanKartlar plays a random koz from those above
				// the table, matched back to its hand index by ID; otherwise the smallest koz
				// above the table.
				if (hisParent.thisEl.size() == 3) 
				{
					// son sensin, yerdekinden büyük en küçük kozu ver
					no = findNextMinCardBiggerThanOfType(cardArray, enYuksekKoz, koz);
				} 
				else 
				{
					if (buRenktenCikanlar > 11) 
					{
						// büyük kozlardan rastgele birini ver
						int elimdekiYuksekKozSayisi = yerdenBuyukKozlar.size();
						Random rand = new Random();
						int randomYuksek = rand.nextInt(elimdekiYuksekKozSayisi);
						for (int i = 0; i < cardArray.size(); i++) 
						{
							if (cardArray.get(i).getCardType() == koz) 
							{
								if (cardArray.get(i).getCardID() == yerdenBuyukKozlar.get(randomYuksek).getCardID()) 
								{
									no = i;
									return no;
								}
								
							}
						}
						return 0;
					}
					else
					{
						no = findNextMinCardBiggerThanOfType(cardArray, enYuksekKoz, koz);
					}
				}
			}
		}
		else if (state == 3) 
		{				
			// When koz is led, the fourth seat plays the smallest koz above the table. An earlier
			// seat plays its highest if that is the top unplayed koz, otherwise a random higher
			// one, swapped for the smallest higher one when the draw has the same value as its
			// highest.
			if (hisParent.thisEl.get(0).getCardType() == koz) 
			{
				// koz açılmış
				int enYuksekKoz = 0;
				for (int i = 0; i < hisParent.thisEl.size(); i++) 
				{
					if (hisParent.thisEl.get(i).getCardType() == koz
							&& hisParent.thisEl.get(i).getCardNumber() + 1 > enYuksekKoz)
						enYuksekKoz = hisParent.thisEl.get(i).getCardNumber() + 1;
				}

				ArrayList<Card> yerdenBuyukKozlar = new ArrayList<Card>();
				ArrayList<Card> temp = getSameColored(koz, cardArray);
				for (int i = 0; i < temp.size(); i++)								
					if (enYuksekKoz < temp.get(i).getCardNumber() + 1)												
						yerdenBuyukKozlar.add(temp.get(i));
				
				// büyük koz yoksa en küçük kozu ver
				if (yerdenBuyukKozlar.size() == 0) 
				{
					no = findMinCardOfType(cardArray, koz);
					return no;
				}

				if (hisParent.thisEl.size() == 3) // son sensin
				{					
					no = findNextMinCardBiggerThanOfType(cardArray, enYuksekKoz, koz);					
					return no;
				} 
				
				else 
				{
					no = findMaxCardOfType(cardArray, koz);
					int bendekiMaxKozDeger = cardArray.get(no).getCardNumber() + 1;
					// çıkmamış kozların en büyük değeri
					temp = getSameColored(koz, hisParent.cikanKartlar);
					int maxDeger = 0;
					for (int j = 2; j < 15; j++) {
						boolean check = false;
						for (int i = 0; i < temp.size(); i++) {
							if (temp.get(i).getCardNumber() + 1 == j) {
								check = true;
							}
						}
						if (check == false)
							maxDeger = j;
					}

					int buRenktenKalanlarMaxDeger = maxDeger;

					if (bendekiMaxKozDeger == buRenktenKalanlarMaxDeger && bendekiMaxKozDeger > enYuksekKoz) {
						// en büyük koz bende
						return no;
					} else {
						// büyük kozlardan rastgele birini seç
						int elimdekiYuksekKozSayisi = yerdenBuyukKozlar.size();						
						Random rand = new Random();
						int randomYuksek = rand.nextInt(elimdekiYuksekKozSayisi);
						// no ends at the hand index of the drawn card; the card comes from this
						// hand's koz, so a match is always found.
						no = -1;
						for (int i = 0; i < cardArray.size(); i++) {
							if (cardArray.get(i).getCardType() == koz) {
								if (cardArray.get(i).getCardID() == yerdenBuyukKozlar.get(randomYuksek).getCardID()) {
									no = i;
								}
								
							}
						}

						// seçilen en büyük kozsa yerdekinden büyük en küçük kozu ver
						int bendekiMax = findMaxCardOfType(cardArray, koz);
						if (cardArray.get(bendekiMax).getCardNumber() + 1 == cardArray.get(no).getCardNumber() + 1) {
							no = findNextMinCardBiggerThanOfType(cardArray, enYuksekKoz, koz);
							return no;
						}

						return no;
					}
				}

			} 
			else 
			{
				// This branch handles a side suit being led.
				int type = hisParent.thisEl.get(0).getCardType();
				// yere koz atılmışsa en küçüğü ver
				if (countSameColored(koz, hisParent.thisEl) != 0) 
				{
					no = findMinCardOfType(cardArray, type);
					
					return no;
				}

				// The fourth seat plays the smallest card of the suit above the table's best, else
				// the lowest.
				if (hisParent.thisEl.size() == 3) // son bensem
				{
					int enYuksek = hisParent.thisEl.get(0).getCardNumber() + 1;
					for (int i = 0; i < hisParent.thisEl.size(); i++)
						if (hisParent.thisEl.get(i).getCardType() == hisParent.thisEl.get(0).getCardType()
								&& hisParent.thisEl.get(i).getCardNumber() + 1 > enYuksek)
							enYuksek = hisParent.thisEl.get(i).getCardNumber() + 1;

					// yerdeki en yüksekten büyük en küçük kart
					int yuksekKart = findNextMinCardBiggerThanOfType(cardArray, enYuksek, type);
					if (yuksekKart == -1) {
						no = findMinCardOfType(cardArray, type);
						return no;
					} else {
						no = yuksekKart;
						return no;
					}
				} 
				
				else
				{
					int bendekiORenkCount = countSameColored(type, cardArray);
					int cikanlarORenkCount = countSameColored(type, hisParent.cikanKartlar);
					// For an earlier seat, more than 11 counted means playing the lowest. For
					// example, 4 in hand and 8 out total 12.
					if (bendekiORenkCount + cikanlarORenkCount > 11) 
					{
						// bu renk büyük olasılıkla kozlanır
						no = findMinCardOfType(cardArray, type);
						return no;
					}
					
					no = findMaxCardOfType(cardArray, type);
					int bendekiMaxDeger = cardArray.get(no).getCardNumber() + 1;
					// bu renkte çıkmamış kartların en büyük değeri
					ArrayList<Card> temp = getSameColored(type, hisParent.cikanKartlar);
					// Runs the same top-unplayed-value scan as in state 1, for the led suit.
					int maxDeger = 0;
					for (int j = 2; j < 15; j++) 
					{
						boolean check = false;
						for (int i = 0; i < temp.size(); i++) 
						{
							if (temp.get(i).getCardNumber() + 1 == j) 
							{
								check = true;
							}
						}
						if (check == false) 
						{
							maxDeger = j;
						}
					}
					int buRenktenKalanlarMaxDeger = maxDeger;

					int enYuksek = hisParent.thisEl.get(0).getCardNumber() + 1;
					for (int i = 0; i < hisParent.thisEl.size(); i++)
						if (hisParent.thisEl.get(i).getCardType() == type
								&& hisParent.thisEl.get(i).getCardNumber() + 1 > enYuksek)
							enYuksek = hisParent.thisEl.get(i).getCardNumber() + 1;

					if (bendekiMaxDeger == buRenktenKalanlarMaxDeger && bendekiMaxDeger > enYuksek) 
					{
						// bu rengin kalan en büyük kartı bende ve yerdekinden büyük
						return no;
					} 
					else 
					{						
						// yerdekinden büyük en küçük kart; en büyük kartımsa verme
						int yuksekKart = findNextMinCardBiggerThanOfType(cardArray, enYuksek, type);
						// yuksekKart equal to no means the smallest card above the table is also
						// the hand's highest, which the top-card test has already turned down, so
						// the lowest card goes instead.
						if (yuksekKart == -1 || yuksekKart == no) 
						{
							no = findMinCardOfType(cardArray, type);
							return no;
						} 
						else 
						{
							no = yuksekKart;
							return no;
						}
					}
				}
			}
		}
		// The void-koz branches of state 2 that set no without returning end here.
		return no;
	}
}
