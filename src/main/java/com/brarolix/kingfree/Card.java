/*
 * Describes one playing card from a single id in 1..52. The constructor derives its rank, its suit
 * group and the drawable that shows it, and the getters only read those fields back.
 */
package com.brarolix.kingfree;

public class Card 
{
	private int cardNumber;
	private int cardID;
	/**
	 * Stays 0, the int default, when the id falls outside 1..52, since no branch in the
	 * constructor matches.
	 */
	private int drawableID;
	private int cardType;//Hangi türe ait, kupa,sinek, ekili veya maça...
	
	public Card(int ID)
	{
		cardID=ID;
		// Worked example: id 26 gives 26%13 = 0, which becomes 13, and id 27 gives 1, so each run
		// of 13 ids counts 1 to 13.
		cardNumber=ID%13;//Numarasıyla, modu 13'den alınıyor, 1-13
		if(cardNumber==0)//a(1),2,3,....10,j(11),q(12),k(13) olarak numaralandırmak için
			cardNumber=13;
		
		// (ID-1)/13 puts ids 1-13 in group 0, 14-26 in 1, 27-39 in 2 and 40-52 in 3; subtracting 1
		// keeps id 13 in group 0 with 1-12 instead of in group 1.
		cardType=(ID-1)/13;//Aynı türdeki kart numaralandırması
		
		//Card'ın drawableID'si ataması yapılıyor.
		if(ID==1)
			drawableID=R.drawable.yc1;
		else if(ID==2)
			drawableID=R.drawable.yc2;
		else if(ID==3)
			drawableID=R.drawable.yc3;
		else if(ID==4)
			drawableID=R.drawable.yc4;
		else if(ID==5)
			drawableID=R.drawable.yc5;
		else if(ID==6)
			drawableID=R.drawable.yc6;
		else if(ID==7)
			drawableID=R.drawable.yc7;
		else if(ID==8)
			drawableID=R.drawable.yc8;
		else if(ID==9)
			drawableID=R.drawable.yc9;
		else if(ID==10)
			drawableID=R.drawable.yc10;
		else if(ID==11)
			drawableID=R.drawable.yc11;
		else if(ID==12)
			drawableID=R.drawable.yc12;
		else if(ID==13)
			drawableID=R.drawable.yc13;
		else if(ID==14)
			drawableID=R.drawable.yc14;
		else if(ID==15)
			drawableID=R.drawable.yc15;
		else if(ID==16)
			drawableID=R.drawable.yc16;
		else if(ID==17)
			drawableID=R.drawable.yc17;
		else if(ID==18)
			drawableID=R.drawable.yc18;
		else if(ID==19)
			drawableID=R.drawable.yc19;
		else if(ID==20)
			drawableID=R.drawable.yc20;
		else if(ID==21)
			drawableID=R.drawable.yc21;
		else if(ID==22)
			drawableID=R.drawable.yc22;
		else if(ID==23)
			drawableID=R.drawable.yc23;
		else if(ID==24)
			drawableID=R.drawable.yc24;
		else if(ID==25)
			drawableID=R.drawable.yc25;
		else if(ID==26)
			drawableID=R.drawable.yc26;
		else if(ID==27)
			drawableID=R.drawable.yc27;
		else if(ID==28)
			drawableID=R.drawable.yc28;
		else if(ID==29)
			drawableID=R.drawable.yc29;
		else if(ID==30)
			drawableID=R.drawable.yc30;
		else if(ID==31)
			drawableID=R.drawable.yc31;
		else if(ID==32)
			drawableID=R.drawable.yc32;
		else if(ID==33)
			drawableID=R.drawable.yc33;
		else if(ID==34)
			drawableID=R.drawable.yc34;
		else if(ID==35)
			drawableID=R.drawable.yc35;
		else if(ID==36)
			drawableID=R.drawable.yc36;
		else if(ID==37)
			drawableID=R.drawable.yc37;
		else if(ID==38)
			drawableID=R.drawable.yc38;
		else if(ID==39)
			drawableID=R.drawable.yc39;
		else if(ID==40)
			drawableID=R.drawable.yc40;
		else if(ID==41)
			drawableID=R.drawable.yc41;
		else if(ID==42)
			drawableID=R.drawable.yc42;
		else if(ID==43)
			drawableID=R.drawable.yc43;
		else if(ID==44)
			drawableID=R.drawable.yc44;
		else if(ID==45)
			drawableID=R.drawable.yc45;
		else if(ID==46)
			drawableID=R.drawable.yc46;
		else if(ID==47)
			drawableID=R.drawable.yc47;
		else if(ID==48)
			drawableID=R.drawable.yc48;
		else if(ID==49)
			drawableID=R.drawable.yc49;
		else if(ID==50)
			drawableID=R.drawable.yc50;
		else if(ID==51)
			drawableID=R.drawable.yc51;
		else if(ID==52)
			drawableID=R.drawable.yc52;
	}

	/**
	 * Resource id of the card face, chosen by the constructor from yc1 to yc52 to match the card
	 * id.
	 */
	public int getDrawableID() {
		return drawableID;
	}

	public int getCardNumber() {
		return cardNumber;
	}

	public int getCardID() {
		return cardID;
	}

	/**
	 * Suit group 0 to 3 for ids in 1..52, as derived in the constructor.
	 */
	public int getCardType() {
		return cardType;
	}
}
