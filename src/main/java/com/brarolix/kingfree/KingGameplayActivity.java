/*
 * Runs a four-seat trick-taking card game on one screen: seat 0 is the human at the bottom, and
 * seats 1 to 3 are moved by randomOyna, either with the first legal card or with an index from
 * gameAI. A hand flows from beginTheGame (deal) to chooseTheGame (contract picked by the picker
 * buttons in onClick or by gameAI), then through repeated plays from onClick, onTouch or
 * randomOyna into afterPlay. After four cards, afterPlay settles the trick and posts clearTable,
 * which either reopens play or posts helperCleaner to score the finished hand and show the table.
 * Shared fields tie these steps together, chiefly whoseTurn, thisEl, gameType, koz and the
 * per-hand counters. Handler delays of animationDuration order the steps so each animation
 * finishes before the next step starts, and twenty finished hands end the game.
 */
package com.brarolix.kingfree;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Random;

public class KingGameplayActivity extends Activity implements View.OnClickListener, View.OnTouchListener{

	/**
	 * Runs every delayed step on the thread that created it in onCreate. Nearly all game progress
	 * after the first deal is a Runnable posted here with a delay of animationDuration ms.
	 */
	private Handler theTimer;

	/**
	 * True while the seat in whoseTurn may play a card; onTouch, the card branch of onClick and
	 * randomOyna all check it. It is false while the contract picker is open and from the fourth
	 * card of a trick until clearTable reopens play.
	 */
	private boolean playOrPause;
	/**
	 * Screen size in pixels, read once in onCreate; every position and size in this class is
	 * computed from widthPixels and heightPixels at the moment a view is built or laid out.
	 */
	private DisplayMetrics dm;
	private RelativeLayout rl;

	/**
	 * Guards rl.addView(tablo), because a view that already has a parent cannot be added again;
	 * helperCleaner checks it before adding, the tablo click clears it, and tableButton is made
	 * unclickable while it is true.
	 */
	private boolean tabloOnScreen;
	private RelativeLayout tablo;
	/**
	 * The score table's cells; helperCleaner writes each finished hand into them and then reads
	 * them back to compute the totals.
	 */
	private Helper myTable;
	private ImageView quitButton;
	private ImageView tableButton;
	private ImageView specialButton;
	private TextView oyunLabel;
	private ProgressBar turnIndicator;

	/**
	 * True while the contract picker is on screen; the panel toggle in onClick uses it to keep the
	 * picker above the four taken-card panels.
	 */
	private boolean chooseOnScreen;
	private HorizontalScrollView chooseGame;
	private RelativeLayout theContent;
	private Button elAlmazButton;
	private Button kizAlmazButton;
	private Button erkekAlmazButton;
	private Button kupaAlmazButton;
	private Button rifkiButton;
	private Button sonIkiButton;
	private ImageButton karoKozButton;
	private ImageButton macaKozButton;
	private ImageButton sinekKozButton;
	private ImageButton kupaKozButton;

	/**
	 * Name labels for seats 0 to 3 in that order: bottom, right (rotated -90), top and left
	 * (rotated 90). Each shows the seat's name and its count for the current hand.
	 */
	private TextView myNameLabel;
	private TextView secondNameLabel;
	private TextView thirdNameLabel;
	private TextView fourthNameLabel;
	/**
	 * Names read from users.txt, or fixed defaults when reading fails; every label update prints
	 * one of these followed by a count in brackets.
	 */
	private String firstPlayerNick;
	private String secondPlayerNick;
	private String thirdPlayerNick;
	private String fourthPlayerNick;

	/**
	 * Settings filled from preferences.txt in onCreate. animationDuration is the length in ms of
	 * every card animation and the delay of every posted step; aiLevel 1 lets randomOyna ask
	 * gameAI, while 0 makes it play the first legal card.
	 */
	private int animationSpeed;
	private int animationDuration;
	private int fonVolume;
	private int efektVolume;
	private int aiLevel;
	private float ORAN;

	/**
	 * Four strips, one beside each seat, that show small images of the counted cards that seat has
	 * taken this hand. The first and third scroll horizontally and the others vertically;
	 * clearTable appends images to the LinearLayout inside each.
	 */
	private HorizontalScrollView firstSpecial;
	private ScrollView secondSpecial;
	private HorizontalScrollView thirdSpecial;
	private ScrollView fourthSpecial;
	private LinearLayout fLinear;
	private LinearLayout sLinear;
	private LinearLayout tLinear;
	private LinearLayout foLinear;
	/**
	 * Seat numbers 0 to 3, going round in the order of afterPlay's +1 step. whoseTurn is the seat
	 * to play now and, right after a trick, its winner; whoStarts is the seat that picked the
	 * current contract and leads its first trick.
	 */
	public int whoseTurn;
	public int whoStarts;
	/**
	 * Current contract as a rule code: 0 El Almaz, 1 Kız Almaz, 2 Son İki, 3 Erkek Almaz, 4 Kupa
	 * Almaz, 5 Rıfkı, 6 trump game. Every play check chooses its isPlayableCard* method, and
	 * updateScores and clearTable choose their branch, from this value.
	 */
	private int gameType;
	/**
	 * Card type that acts as trump when gameType is 6: 0 for Koz Sinek, 1 for Koz Karo, 2 for Koz
	 * Maça and 3 for Koz Kupa, as set in both chooseTheGame and onClick.
	 */
	public int koz;
	/**
	 * Number of finished hands, from 0 to 20; helperCleaner increments it. gameCount/4 is the
	 * round index used as the slot in chosenGames, and beginTheGame ends the game when it reaches
	 * 20.
	 */
	private int gameCount;
	/**
	 * Per-hand counters reset by beginTheGame. afterPlay counts tricks in elCount; clearTable
	 * counts, over every cleared trick, cards numbered 11, cards numbered 10 or 12, type 3 cards,
	 * and the type 3 number 12 card. The hand ends when these reach 13, 4, 8, 13 and 1 for the
	 * matching contract.
	 */
	private int elCount;
	private int kingjackCount;
	private int queenCount;
	private int heartsCount;
	private int rifkiCount;

	/**
	 * The 52 cards with ids 1 to 52, created once; the same Card objects are reshuffled and dealt
	 * again for every hand.
	 */
	private ArrayList<Card> allCards = new ArrayList<Card>();
	/**
	 * Hands of seats 0 to 3; the isPlayableCard* checks pick one of these by whoseTurn. Only
	 * firstPlayerCards is sorted, and its indices stay paired one to one with allCardViews,
	 * because both are built in the same order and always lose a card at the same index.
	 */
	public ArrayList<Card> firstPlayerCards = new ArrayList<Card>();
	public ArrayList<Card> secondPlayerCards = new ArrayList<Card>();
	public ArrayList<Card> thirdPlayerCards = new ArrayList<Card>();
	public ArrayList<Card> fourthPlayerCards = new ArrayList<Card>();
	/**
	 * Cards of the current trick in play order: index 0 is the led card and index i came from the
	 * seat i places after the leader. afterPlay depends on this order to turn the winning index
	 * back into a seat.
	 */
	public ArrayList<Card> thisEl = new ArrayList<Card>();
	/**
	 * Every card played in the current hand, in play order, added by both the human and the
	 * computer play paths; beginTheGame clears it.
	 */
	public ArrayList<Card> cikanKartlar = new ArrayList<Card>();
	/**
	 * allCardViews holds the human's card views in firstPlayerCards order. thisElViews holds the
	 * current trick's views in thisEl order. cardViewsToRemove keeps the last trick's views after
	 * thisElViews is cleared, until the delayed removeCardViews takes them off rl.
	 */
	private ArrayList<ImageView> allCardViews = new ArrayList<ImageView>();
	private ArrayList<ImageView> thisElViews = new ArrayList<ImageView>();
	public ArrayList<ImageView> cardViewsToRemove=new ArrayList<ImageView>();

	/**
	 * How many times each contract has been picked this game, indexed by chosenGame: 0 to 3 trump
	 * games, then 4 El Almaz, 5 Kız, 6 Erkek, 7 Kupa, 8 Rıfkı, 9 Son İki. A penalty may be picked
	 * twice at most, and scoring reads value 1 as the first play and anything else as the second.
	 */
	private int[] gamePlayed = new int[10];
	/**
	 * 0 or 1: whether the next specialButton tap shows or hides the four panels. beginTheGame
	 * resets it to 0 after emptying them.
	 */
	private int pressCount;
	private boolean specialsOnScreen;

	/**
	 * Per-contract counts indexed first by seat, then by 0 for the contract's first play and 1 for
	 * its second. updateScores increments them trick by trick, and helperCleaner copies them into
	 * the table when the hand ends.
	 */
	private int[][] elAlmazSkor = new int[4][2];
	private int[][] kizAlmazSkor = new int[4][2];
	private int[][] erkekAlmazSkor = new int[4][2];
	private int[][] kupaAlmazSkor = new int[4][2];
	private int[][] rifkiSkor = new int[4][2];
	private int[][] sonIkiSkor = new int[4][2];
	/**
	 * One column per trump hand, eight in all; the column is the number of trump hands picked so
	 * far, this one included, minus one.
	 */
	private int[][] kozSkor = new int[4][8];

	/**
	 * Set by helperCleaner when a hand ends and cleared by beginTheGame; while it is set, the tap
	 * that closes the table starts the next hand.
	 */
	private boolean newGameRequest;

	/**
	 * Chooses contracts and card indices for seats 1 to 3; it is built with this activity, whose
	 * public fields describe the hands, the trick and the trump type.
	 */
	private KingAI gameAI;
	
	// index of the raised card; a second tap on the same card plays it
	private int clickedCardIndex=-1;
	
	/**
	 * Contract picks per seat, one slot per round of four hands (slot gameCount/4). 0 marks an
	 * empty slot, 1 to 4 a trump game and 5 to 10 a penalty, that is chosenGame+1. The picking
	 * seat moves on by one each hand, so over 20 hands each seat picks 5 times, and isChoosable
	 * holds these to at most 3 penalties and 2 trump games.
	 */
	private int[][] chosenGames=new int[4][5];
	
	/**
	 * Interstitial ad that helperCleaner may show after a hand. waitingForAd is true from show
	 * until onAdClosed, and while it is true the table button does nothing.
	 */
	private InterstitialAd i_ad;
	private boolean waitingForAd=false;
	
	/**
	 * Starts a FlurryAgent session while the screen is visible; onStop below ends it.
	 */
	@Override
	protected void onStart(){
		super.onStart();
		FlurryAgent.onStartSession(this);
	}

	@Override
    protected void onStop(){
          super.onStop();
          FlurryAgent.onEndSession(this);
    }

	
	/**
	 * Builds the screen and starts the first hand, and the call order matters. Labels come first,
	 * because initializeTheSpecialCards places thirdSpecial below thirdNameLabel's id and
	 * beginTheGame removes specialButton. The panels must exist before beginTheGame empties them,
	 * and the deck must be built before it deals. gameAI is created before any seat can move.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dm=new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		rl=new RelativeLayout(this);
		rl.setBackgroundResource(R.drawable.game);
		ORAN=240/dm.densityDpi;
		// preferences.txt holds four lines: animation speed, music, effects and AI level. Any
		// exception, such as a missing file or a missing line (readLine returns null, so equals
		// throws), reaches the catch, which sets all five settings at once. A line that matches
		// none of the listed spellings leaves its field at 0, so an unknown speed line gives
		// animationDuration 0.
		try {
			InputStream inputStream = this.openFileInput("preferences.txt");
			BufferedReader br = new BufferedReader(new InputStreamReader(inputStream,"UTF-8"));
			String temp=br.readLine();
			if(temp.equals("Yavaş") || temp.equals("yavaş")){
				animationSpeed=1;
				animationDuration=900;
			}else if(temp.equals("Hızlı") || temp.equals("hızlı")){
				animationSpeed=2;
				animationDuration=600;
			}
			temp=br.readLine();
			if(temp.equals("kapalı"))
				fonVolume=0;
			else if (temp.equals("açık"))
				fonVolume=1;
			temp=br.readLine();
			if(temp.equals("kapalı"))
				efektVolume=0;
			else if (temp.equals("açık"))
				efektVolume=1;
			temp=br.readLine();
			if(temp.equals("Kolay") || temp.equals("kolay"))
				aiLevel=0;
			else if (temp.equals("Zor") || temp.equals("zor"))
				aiLevel=1;
			br.close();
		} catch (Exception e) {
			Log.v("file","hatası");
			animationSpeed=2;
			animationDuration=900;
			fonVolume=1;
			efektVolume=1;
			aiLevel=1;
		}
		// Resets the game-wide state before the first deal. gamePlayed is zeroed here, but nothing
		// resets chosenGames or the score arrays, because one activity instance plays exactly one
		// game of 20 hands.
		theTimer=new Handler();
		specialsOnScreen=false;
		tabloOnScreen=false;
		gameCount=0;
		playOrPause=false;
		for(int i=0;i<10;i++)
			gamePlayed[i]=0;
		gameAI=new KingAI(this);
		initializeTheLabels();
		initializeTheTable();
		initializeTheSpecialCards();
		initializeChooseView();
		initializeTheCards();
		beginTheGame();
		setContentView(rl);
		// The ad is requested once here. onAdClosed requests the next one, and helperCleaner only
		// shows it when isLoaded() is true; the emulator is registered as a test device.
		i_ad = new InterstitialAd(this);
	    i_ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	    AdRequest adRequest = new AdRequest.Builder()
    		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
    		.build();
	    i_ad.loadAd(adRequest);
	    i_ad.setAdListener(new AdListener(){
	    	@Override
	        public void onAdClosed() {
	            super.onAdClosed();
	            waitingForAd=false;
	            requestNewInterstitial();
	    	}
	    });
	}
	
	/**
	 * Loads a fresh ad into the same InterstitialAd after the previous one was closed.
	 */
	private void requestNewInterstitial(){
	    AdRequest adRequest = new AdRequest.Builder()
    		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
    		.build();
	    i_ad.loadAd(adRequest);
	}
	
	/**
	 * Builds the full-screen score table, which is clickable so that a tap anywhere on it closes
	 * it in onClick. It fills the four name cells from users.txt, falling back to fixed names on
	 * any read failure; the view is only attached to rl when shown.
	 */
	public void initializeTheTable() {
		tablo=new RelativeLayout(this);
		tablo.setBackgroundResource(R.drawable.game);
		RelativeLayout.LayoutParams lp=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
		tablo.setLayoutParams(lp);
		tablo.setOnClickListener(this);
		tablo.setClickable(true);
		myTable=new Helper(tablo,this,dm.widthPixels,dm.heightPixels);
		try {
			InputStream inputStream = this.openFileInput("users.txt");
			BufferedReader br = new BufferedReader(new InputStreamReader(inputStream,"UTF-8"));
			myTable.firstName.setText(br.readLine());
			myTable.secondName.setText(br.readLine());
			myTable.thirdName.setText(br.readLine());
			myTable.fourthName.setText(br.readLine());
			br.close();
		} catch (Exception e) {
			myTable.firstName.setText("Ömer");
			myTable.secondName.setText("Umut");
			myTable.thirdName.setText("Alev");
			myTable.fourthName.setText("Ahmet");
		}
	}
	
	/**
	 * Shows the contract picker for the human (player 0). Every button is first made visible,
	 * then the ones isChoosable rejects are hidden. Invisible buttons keep their place in the
	 * layout, so the grid does not shift.
	 */
	public void makeDisabled() {
		elAlmazButton.setVisibility(View.VISIBLE);
		kizAlmazButton.setVisibility(View.VISIBLE);
		erkekAlmazButton.setVisibility(View.VISIBLE);
		kupaAlmazButton.setVisibility(View.VISIBLE);
		rifkiButton.setVisibility(View.VISIBLE);
		sonIkiButton.setVisibility(View.VISIBLE);
		karoKozButton.setVisibility(View.VISIBLE);
		macaKozButton.setVisibility(View.VISIBLE);
		kupaKozButton.setVisibility(View.VISIBLE);
		sinekKozButton.setVisibility(View.VISIBLE);
		if (!isChoosable(5, 0))
			elAlmazButton.setVisibility(View.INVISIBLE);
		if (!isChoosable(6, 0))
			kizAlmazButton.setVisibility(View.INVISIBLE);
		if (!isChoosable(7, 0))
			erkekAlmazButton.setVisibility(View.INVISIBLE);
		if (!isChoosable(8, 0))
			kupaAlmazButton.setVisibility(View.INVISIBLE);
		if (!isChoosable(9, 0))
			rifkiButton.setVisibility(View.INVISIBLE);
		if (!isChoosable(10, 0))
			sonIkiButton.setVisibility(View.INVISIBLE);
		if (!isChoosable(1, 0))
			karoKozButton.setVisibility(View.INVISIBLE);
		if (!isChoosable(2, 0))
			sinekKozButton.setVisibility(View.INVISIBLE);
		if (!isChoosable(3, 0))
			macaKozButton.setVisibility(View.INVISIBLE);
		if (!isChoosable(4, 0))
			kupaKozButton.setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Creates and places the four taken-card panels but does not attach them; the specialButton
	 * branch of onClick adds and removes them. For a 480x800 screen, sideGap = (480 - (400 - 50))
	 * / 2 = 65, so secondSpecial sits at x = 480 - 65 - 53 = 362 and fourthSpecial at x = 65, each
	 * just inside a side name strip.
	 */
	public void initializeTheSpecialCards() {
		firstSpecial=new HorizontalScrollView(this);
		firstSpecial.setBackgroundColor(Color.argb(125, 0, 50, 0));
		RelativeLayout.LayoutParams firstTableLayoutParams = new RelativeLayout.LayoutParams(dm.widthPixels*2/4, dm.heightPixels/15);
		firstTableLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// Same top margin as myNameLabel but minus two label heights (2h/15) instead of one, so
		// this h/15-high strip sits directly above the human's name label.
		firstTableLayoutParams.topMargin=dm.widthPixels/8+dm.heightPixels/2-dm.heightPixels/16+dm.widthPixels/8-dm.heightPixels*2/15;
		firstSpecial.setLayoutParams(firstTableLayoutParams);
		fLinear=new LinearLayout(this);
		fLinear.setOrientation(LinearLayout.HORIZONTAL);
		firstSpecial.addView(fLinear);

		secondSpecial=new ScrollView(this);
		secondSpecial.setBackgroundColor(Color.argb(125, 0, 50, 0));
		// The vertical panels are one label height wide and just under a quarter of the screen
		// tall (h/4 - h/32).
		RelativeLayout.LayoutParams secondTableLayoutParams = new RelativeLayout.LayoutParams(dm.heightPixels/15, dm.heightPixels/4-dm.heightPixels/32);
		secondTableLayoutParams.topMargin=dm.widthPixels/8+dm.heightPixels/8-dm.heightPixels/64;
		secondSpecial.setLayoutParams(secondTableLayoutParams);
		int sideGap=(dm.widthPixels-(dm.heightPixels/2-dm.heightPixels/16))/2;
		secondSpecial.setX(dm.widthPixels-sideGap-dm.heightPixels/15);
		sLinear=new LinearLayout(this);
		sLinear.setOrientation(LinearLayout.VERTICAL);
		secondSpecial.addView(sLinear);

		thirdSpecial=new HorizontalScrollView(this);
		thirdSpecial.setBackgroundColor(Color.argb(125, 0, 50, 0));
		RelativeLayout.LayoutParams thirdTableLayoutParams = new RelativeLayout.LayoutParams(dm.widthPixels*2/4, dm.heightPixels/15);
		thirdTableLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		thirdTableLayoutParams.addRule(RelativeLayout.BELOW, thirdNameLabel.getId());
		thirdSpecial.setLayoutParams(thirdTableLayoutParams);
		tLinear=new LinearLayout(this);
		tLinear.setOrientation(LinearLayout.HORIZONTAL);
		thirdSpecial.addView(tLinear);

		fourthSpecial=new ScrollView(this);
		fourthSpecial.setBackgroundColor(Color.argb(125, 0, 50, 0));
		RelativeLayout.LayoutParams fourthTableLayoutParams = new RelativeLayout.LayoutParams(dm.heightPixels/15, dm.heightPixels/4-dm.heightPixels/32);
		fourthTableLayoutParams.topMargin=dm.widthPixels/8+dm.heightPixels/8-dm.heightPixels/64;
		fourthSpecial.setLayoutParams(fourthTableLayoutParams);
		fourthSpecial.setX(sideGap);
		foLinear=new LinearLayout(this);
		foLinear.setOrientation(LinearLayout.VERTICAL);
		fourthSpecial.addView(foLinear);
		pressCount=0;
	}
	
	/**
	 * Builds the fixed parts of the screen: a bottom backdrop with id 61, four name labels, the
	 * quit and table buttons, the contract label and an invisible bounds view. specialButton is
	 * built here but attached only for some contracts, by chooseTheGame and onClick.
	 */
	public void initializeTheLabels() {
		ImageView belowR = new ImageView(this);
		RelativeLayout.LayoutParams belowRRL = new RelativeLayout.LayoutParams(
				dm.widthPixels,dm.heightPixels/2-dm.widthPixels*2/8+dm.heightPixels/16);
		belowRRL.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		belowR.setLayoutParams(belowRRL);
		belowR.setImageResource(R.drawable.main_b);
		belowR.setScaleType(ImageView.ScaleType.FIT_XY);
		// Id 61 is the anchor for the ABOVE rules of tableButton and specialButton below, which
		// sit directly on top of this backdrop.
		belowR.setId(61);
		rl.addView(belowR);
		myNameLabel = new TextView(this);
		myNameLabel.setGravity(Gravity.CENTER);
		myNameLabel.setBackgroundResource(R.drawable.main_t);
		// Text is 18 on screens above 400000 pixels of area and 12 otherwise; a 480x800 screen has
		// 384000 pixels, so it gets 12.
		if(dm.heightPixels*dm.widthPixels>400000)
			myNameLabel.setTextSize(18f);
		else
			myNameLabel.setTextSize(12f);
		myNameLabel.setTextColor(Color.WHITE);
		myNameLabel.setTypeface(Typeface.SERIF);
		myNameLabel.setId(1);
		RelativeLayout.LayoutParams myNameLabelLayoutParams = new RelativeLayout.LayoutParams(dm.widthPixels,dm.heightPixels/15);
		myNameLabelLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		myNameLabelLayoutParams.topMargin=dm.widthPixels/8+dm.heightPixels/2-dm.heightPixels/16+dm.widthPixels/8-dm.heightPixels/15;
		myNameLabel.setLayoutParams(myNameLabelLayoutParams);
		rl.addView(myNameLabel);
		thirdNameLabel = new TextView(this);
		thirdNameLabel.setGravity(Gravity.CENTER);
		thirdNameLabel.setBackgroundResource(R.drawable.name_top);
		if(dm.heightPixels*dm.widthPixels>400000)
			thirdNameLabel.setTextSize(18f);
		else
			thirdNameLabel.setTextSize(12f);
		thirdNameLabel.setTextColor(Color.WHITE);
		thirdNameLabel.setTypeface(Typeface.SERIF);
		thirdNameLabel.setId(5);
		RelativeLayout.LayoutParams thirdNameLabelLayoutParams = new RelativeLayout.LayoutParams(dm.widthPixels*3/4, dm.heightPixels/15);
		thirdNameLabelLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		thirdNameLabelLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		thirdNameLabel.setLayoutParams(thirdNameLabelLayoutParams);
		rl.addView(thirdNameLabel);
		secondNameLabel = new TextView(this);
		secondNameLabel.setGravity(Gravity.CENTER);
		secondNameLabel.setBackgroundResource(R.drawable.name_bottom);
		if(dm.heightPixels*dm.widthPixels>400000)
			secondNameLabel.setTextSize(18f);
		else
			secondNameLabel.setTextSize(12f);
		secondNameLabel.setTextColor(Color.WHITE);
		secondNameLabel.setTypeface(Typeface.SERIF);
		secondNameLabel.setId(3);
		// The side labels are rotated by 90 degrees. Their width and height are given before
		// rotation, so after rotation they fill the side gap.
		secondNameLabel.setRotation(-90);
		// Width of each side strip: the screen width minus the play area, which is h/2 - h/16
		// wide, split between both sides. On a 480x800 screen it is 65.
		int sideGap=(dm.widthPixels-(dm.heightPixels/2-dm.heightPixels/16))/2;
		RelativeLayout.LayoutParams secondNameLabelLayoutParams = new RelativeLayout.LayoutParams(dm.widthPixels-sideGap*2, sideGap);
		secondNameLabel.setLayoutParams(secondNameLabelLayoutParams);
		// Rotation turns about the view's centre, so the unrotated box (W = w - 2*sideGap wide,
		// sideGap tall) is moved until its centre lands in the right gap. For 480x800, W is 350
		// and x = 305 - 32 = 273, so the centre is at 273 + 175 = 448, about 480 - 65/2.
		secondNameLabel.setX((dm.widthPixels+sideGap*2)/2-sideGap/2);
		// Vertical centre is W/2 + sideGap/2, so the rotated strip, now W tall, runs from y =
		// sideGap down to sideGap + W; for 480x800 that is y 65 to 415.
		secondNameLabel.setY((dm.widthPixels-sideGap*2)/2+sideGap-sideGap/2);
		rl.addView(secondNameLabel);
		fourthNameLabel = new TextView(this);
		fourthNameLabel.setGravity(Gravity.CENTER);
		fourthNameLabel.setBackgroundResource(R.drawable.name_bottom);
		if(dm.heightPixels*dm.widthPixels>400000)
			fourthNameLabel.setTextSize(18f);
		else
			fourthNameLabel.setTextSize(12f);
		fourthNameLabel.setTextColor(Color.WHITE);
		fourthNameLabel.setTypeface(Typeface.SERIF);
		fourthNameLabel.setId(7);
		fourthNameLabel.setRotation(90);
		RelativeLayout.LayoutParams fourthNameLabelLayoutParams = new RelativeLayout.LayoutParams(dm.widthPixels-sideGap*2, sideGap);
		fourthNameLabel.setLayoutParams(fourthNameLabelLayoutParams);
		// Mirror of the right strip: x = -W/2 + sideGap/2 puts the centre at sideGap/2. For
		// 480x800 that is -143 + 175 = 32, the middle of the left gap.
		fourthNameLabel.setX(-(dm.widthPixels-sideGap*2)/2+sideGap/2);
		fourthNameLabel.setY((dm.widthPixels-sideGap*2)/2+sideGap-sideGap/2);
		rl.addView(fourthNameLabel);
		quitButton = new ImageView(this);
		quitButton.setImageResource(R.drawable.back);
		quitButton.setScaleType(ImageView.ScaleType.FIT_XY);
		// Both corner buttons are w/10 square; quitButton is pinned top left, and tableButton
		// bottom left just above the backdrop.
		RelativeLayout.LayoutParams quitButtonLayoutParams = new RelativeLayout.LayoutParams(dm.widthPixels/10, dm.widthPixels/10);
		quitButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		quitButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		quitButton.setLayoutParams(quitButtonLayoutParams);
		quitButton.setId(9);
		quitButton.setOnClickListener(this);
		quitButton.setClickable(true);
		rl.addView(quitButton);
		tableButton = new ImageView(this);
		tableButton.setImageResource(R.drawable.tablo);
		tableButton.setScaleType(ImageView.ScaleType.FIT_XY);
		RelativeLayout.LayoutParams tableButtonLayoutParams = new RelativeLayout.LayoutParams(dm.widthPixels/10, dm.widthPixels/10);
		tableButtonLayoutParams.addRule(RelativeLayout.ABOVE, 61);
		tableButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		tableButton.setLayoutParams(tableButtonLayoutParams);
		tableButton.setId(60);
		tableButton.setOnClickListener(this);
		tableButton.setClickable(true);
		rl.addView(tableButton);
		specialButton = new ImageView(this);
		specialButton.setImageResource(R.drawable.cikmis);
		specialButton.setScaleType(ImageView.ScaleType.FIT_XY);
		RelativeLayout.LayoutParams specialButtonLayoutParams = new RelativeLayout.LayoutParams(dm.widthPixels/10, dm.widthPixels/10);
		specialButtonLayoutParams.addRule(RelativeLayout.ABOVE, 61);
		specialButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		specialButton.setLayoutParams(specialButtonLayoutParams);
		specialButton.setOnClickListener(this);
		specialButton.setClickable(true);
		// Shows the current contract's name in the top right area (left margin 5w/8, width 3w/8);
		// chooseTheGame and the picker buttons set its text.
		oyunLabel = new TextView(this);
		oyunLabel.setBackgroundColor(Color.TRANSPARENT);
		RelativeLayout.LayoutParams oyunLabelLayoutParams = new RelativeLayout.LayoutParams(dm.widthPixels*3/8, dm.heightPixels/16);
		oyunLabelLayoutParams.leftMargin = dm.widthPixels*5/8;
		oyunLabelLayoutParams.topMargin = dm.heightPixels/15;
		oyunLabel.setLayoutParams(oyunLabelLayoutParams);
		oyunLabel.setGravity(Gravity.CENTER);
		oyunLabel.setTypeface(Typeface.SERIF);
		oyunLabel.setTextColor(Color.WHITE);
		if(dm.heightPixels*dm.widthPixels>400000)
			oyunLabel.setTextSize(18f);
		else
			oyunLabel.setTextSize(12f);
		rl.addView(oyunLabel);
		// Transparent view covering the drop area: w/2 wide and centred, top at w/8 + 3h/32, h/4
		// tall. These are the same bounds onTouch checks on release.
		ImageView bounds = new ImageView(this);
		RelativeLayout.LayoutParams boundsLayoutParams = new RelativeLayout.LayoutParams(
				dm.widthPixels / 2, dm.heightPixels / 4);
		boundsLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		boundsLayoutParams.topMargin = dm.widthPixels / 8 + dm.heightPixels * 3 / 32;
		bounds.setLayoutParams(boundsLayoutParams);
		bounds.setBackgroundColor(Color.TRANSPARENT);
		rl.addView(bounds);
		turnIndicator = new ProgressBar(this);
		RelativeLayout.LayoutParams turnIndicatorLayoutParams= new RelativeLayout.LayoutParams(dm.heightPixels/20,dm.heightPixels/20);
		turnIndicator.setLayoutParams(turnIndicatorLayoutParams);
	    // Reads the names again from the same file initializeTheTable reads, keeps them in the
	    // nickname fields, and shows each with a count of 0.
	    try {
			InputStream inputStream = this.openFileInput("users.txt");
			BufferedReader br = new BufferedReader(new InputStreamReader(inputStream,"UTF-8"));
			firstPlayerNick=br.readLine();
			myNameLabel.setText(firstPlayerNick+" (0)");
			secondPlayerNick=br.readLine();
			secondNameLabel.setText(secondPlayerNick+" (0)");
			thirdPlayerNick=br.readLine();
			thirdNameLabel.setText(thirdPlayerNick+" (0)");
			fourthPlayerNick=br.readLine();
			fourthNameLabel.setText(fourthPlayerNick+" (0)");
			br.close();
		} catch (Exception e) {
			firstPlayerNick="Ömer";
			secondPlayerNick="Umut";
			thirdPlayerNick="Alev";
			fourthPlayerNick="Ahmet";
			myNameLabel.setText(firstPlayerNick+" (0)");
			secondNameLabel.setText(secondPlayerNick+" (0)");
			thirdNameLabel.setText(thirdPlayerNick+" (0)");
			fourthNameLabel.setText(fourthPlayerNick+" (0)");
		}
	}

	/**
	 * Builds the contract picker without attaching it; chooseTheGame adds chooseGame to rl for the
	 * human, and an accepted picker button removes it. The layout works in sevenths of
	 * totalHeight: one header row, then three penalty rows, each 2/7 high, in two columns w/4
	 * wide.
	 */
	public void initializeChooseView() {
		// h - h/2 - h/16, that is 7h/16; on an 800-pixel screen it is 350, so each seventh is 50
		// pixels.
		int totalHeight = dm.heightPixels - dm.heightPixels / 2 - dm.heightPixels / 16;
		chooseGame=new HorizontalScrollView(this);
		chooseGame.setBackgroundColor(Color.TRANSPARENT);
		
		RelativeLayout.LayoutParams theContentParams = new RelativeLayout.LayoutParams(dm.widthPixels*3/4, totalHeight);
		theContentParams.addRule(RelativeLayout.CENTER_HORIZONTAL);	
		theContentParams.topMargin=dm.widthPixels/8;
		chooseGame.setLayoutParams(theContentParams);
		
		theContent = new RelativeLayout(this);
		theContent.setBackgroundResource(R.drawable.menu);
		theContentParams = new RelativeLayout.LayoutParams(dm.widthPixels*3/4, totalHeight);
		theContent.setLayoutParams(theContentParams);
		
		TextView cezalarLabel = new TextView(this);
		cezalarLabel.setText("Cezalar");
		cezalarLabel.setTextColor(Color.argb(255, 100,0,0));
		cezalarLabel.setTypeface(Typeface.SERIF);
		cezalarLabel.setGravity(Gravity.CENTER);
		RelativeLayout.LayoutParams cezalarLabelLayoutParams = new RelativeLayout.LayoutParams(dm.widthPixels/2, totalHeight/7);
		cezalarLabelLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		cezalarLabelLayoutParams.topMargin = totalHeight*0/7;
		cezalarLabel.setLayoutParams(cezalarLabelLayoutParams);		
		theContent.addView(cezalarLabel);
		
		elAlmazButton = new Button(this);
		elAlmazButton.setText("El Almaz");
		elAlmazButton.setTypeface(Typeface.SERIF);
		elAlmazButton.setBackgroundResource(R.drawable.yardim_ver);
		RelativeLayout.LayoutParams elAlmazButtonLayoutParams = new RelativeLayout.LayoutParams(dm.widthPixels/4, totalHeight*2/7);
		elAlmazButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		elAlmazButtonLayoutParams.topMargin = totalHeight*1/7;	
		elAlmazButton.setLayoutParams(elAlmazButtonLayoutParams);
		// Ids 21 to 30 are how onClick tells the picker buttons apart; each id maps to one
		// isChoosable gameID there.
		elAlmazButton.setId(21);
		elAlmazButton.setOnClickListener(this);
		elAlmazButton.setClickable(true);	
		theContent.addView(elAlmazButton);
		
		kizAlmazButton = new Button(this);
		kizAlmazButton.setText("K\u0131z Almaz");
		kizAlmazButton.setTypeface(Typeface.SERIF);
		kizAlmazButton.setBackgroundResource(R.drawable.yardim_ver);
		RelativeLayout.LayoutParams kizAlmazButtonLayoutParams = new RelativeLayout.LayoutParams(dm.widthPixels/4, totalHeight*2/7);
		kizAlmazButtonLayoutParams.leftMargin = dm.widthPixels/4;
		kizAlmazButtonLayoutParams.topMargin = totalHeight*1/7;
		kizAlmazButton.setLayoutParams(kizAlmazButtonLayoutParams);		
		kizAlmazButton.setId(22);
		kizAlmazButton.setOnClickListener(this);
		kizAlmazButton.setClickable(true);
		theContent.addView(kizAlmazButton);
		
		erkekAlmazButton = new Button(this);
		erkekAlmazButton.setText("Erkek Almaz");
		erkekAlmazButton.setTypeface(Typeface.SERIF);
		erkekAlmazButton.setBackgroundResource(R.drawable.yardim_ver);
		RelativeLayout.LayoutParams erkekAlmazButtonLayoutParams = new RelativeLayout.LayoutParams(dm.widthPixels/4, totalHeight*2/7);
		erkekAlmazButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		erkekAlmazButtonLayoutParams.topMargin = totalHeight*3/7;		
		erkekAlmazButton.setLayoutParams(erkekAlmazButtonLayoutParams);
		erkekAlmazButton.setId(23);
		erkekAlmazButton.setOnClickListener(this);
		erkekAlmazButton.setClickable(true);	
		theContent.addView(erkekAlmazButton);
		
		kupaAlmazButton = new Button(this);
		kupaAlmazButton.setText("Kupa Almaz");
		kupaAlmazButton.setTypeface(Typeface.SERIF);
		kupaAlmazButton.setBackgroundResource(R.drawable.yardim_ver);
		RelativeLayout.LayoutParams kupaAlmazButtonLayoutParams = new RelativeLayout.LayoutParams(dm.widthPixels/4, totalHeight*2/7);
		kupaAlmazButtonLayoutParams.leftMargin = dm.widthPixels/4;
		kupaAlmazButtonLayoutParams.topMargin = totalHeight*3/7;			
		kupaAlmazButton.setLayoutParams(kupaAlmazButtonLayoutParams);
		kupaAlmazButton.setId(24);
		kupaAlmazButton.setOnClickListener(this);
		kupaAlmazButton.setClickable(true);
		theContent.addView(kupaAlmazButton);
		
		rifkiButton=new Button(this);
		rifkiButton.setText("R\u0131fk\u0131");
		rifkiButton.setTypeface(Typeface.SERIF);
		rifkiButton.setBackgroundResource(R.drawable.yardim_ver);
		RelativeLayout.LayoutParams rifkiButtonLayoutParams = new RelativeLayout.LayoutParams(dm.widthPixels/4, totalHeight*2/7);
		rifkiButtonLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		rifkiButtonLayoutParams.topMargin = totalHeight*5/7;		
		rifkiButton.setLayoutParams(rifkiButtonLayoutParams);
		rifkiButton.setId(25);
		rifkiButton.setOnClickListener(this);
		rifkiButton.setClickable(true);
		theContent.addView(rifkiButton);
		
		sonIkiButton=new Button(this);
		sonIkiButton.setText("Son \u0130ki");
		sonIkiButton.setTypeface(Typeface.SERIF);
		sonIkiButton.setBackgroundResource(R.drawable.yardim_ver);	
		RelativeLayout.LayoutParams sonIkiButtonLayoutParams = new RelativeLayout.LayoutParams(dm.widthPixels/4, totalHeight*2/7);
		sonIkiButtonLayoutParams.leftMargin = dm.widthPixels/4;
		sonIkiButtonLayoutParams.topMargin = totalHeight*5/7;		
		sonIkiButton.setLayoutParams(sonIkiButtonLayoutParams);
		sonIkiButton.setId(26);
		sonIkiButton.setOnClickListener(this);
		sonIkiButton.setClickable(true);
		theContent.addView(sonIkiButton);
		
		TextView kozlarLabel = new TextView(this);
		kozlarLabel.setText("Kozlar");
		kozlarLabel.setTextColor(Color.argb(255, 100,0,0));
		kozlarLabel.setTypeface(Typeface.SERIF);
		kozlarLabel.setGravity(Gravity.CENTER);
		RelativeLayout.LayoutParams kozlarLabelLayoutParams = new RelativeLayout.LayoutParams(dm.widthPixels/4, totalHeight/7);
		kozlarLabelLayoutParams.leftMargin = dm.widthPixels/2;
		kozlarLabelLayoutParams.topMargin = totalHeight*0/7;
		kozlarLabel.setLayoutParams(kozlarLabelLayoutParams);		
		theContent.addView(kozlarLabel);
		
		sinekKozButton=new ImageButton(this);
		sinekKozButton.setBackgroundColor(Color.TRANSPARENT);
		sinekKozButton.setImageResource(R.drawable.krest);
		sinekKozButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
		// The four trump buttons share the third column (left margin w/2) and are 3/14 high each.
		// They start at 1/7, 5/14, 8/14 and 11/14, so they fill the space under the header row
		// with no overlap.
		RelativeLayout.LayoutParams sinekKozButtonLayoutParams = new RelativeLayout.LayoutParams(dm.widthPixels/4, totalHeight*3/14);
		sinekKozButtonLayoutParams.leftMargin = dm.widthPixels/2;
		sinekKozButtonLayoutParams.topMargin = totalHeight*1/7;		
		sinekKozButton.setLayoutParams(sinekKozButtonLayoutParams);
		sinekKozButton.setId(27);
		sinekKozButton.setOnClickListener(this);
		sinekKozButton.setClickable(true);
		theContent.addView(sinekKozButton);
		
		karoKozButton=new ImageButton(this);
		karoKozButton.setBackgroundColor(Color.TRANSPARENT);
		karoKozButton.setImageResource(R.drawable.kup);
		karoKozButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
		RelativeLayout.LayoutParams karoKozButtonLayoutParams = new RelativeLayout.LayoutParams(dm.widthPixels/4, totalHeight*3/14);
		karoKozButtonLayoutParams.leftMargin = dm.widthPixels/2;
		karoKozButtonLayoutParams.topMargin = totalHeight*5/14;
		karoKozButton.setLayoutParams(karoKozButtonLayoutParams);
		karoKozButton.setId(28);
		karoKozButton.setOnClickListener(this);
		karoKozButton.setClickable(true);
		theContent.addView(karoKozButton);
		
		kupaKozButton=new ImageButton(this);
		kupaKozButton.setBackgroundColor(Color.TRANSPARENT);
		kupaKozButton.setImageResource(R.drawable.serc);
		kupaKozButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
		RelativeLayout.LayoutParams kupaKozButtonLayoutParams = new RelativeLayout.LayoutParams(dm.widthPixels/4, totalHeight*3/14);
		kupaKozButtonLayoutParams.leftMargin = dm.widthPixels/2;
		kupaKozButtonLayoutParams.topMargin = totalHeight*8/14;
		kupaKozButton.setLayoutParams(kupaKozButtonLayoutParams);
		kupaKozButton.setId(29);
		kupaKozButton.setOnClickListener(this);
		kupaKozButton.setClickable(true);
		theContent.addView(kupaKozButton);
		
		macaKozButton=new ImageButton(this);
		macaKozButton.setBackgroundColor(Color.TRANSPARENT);
		macaKozButton.setImageResource(R.drawable.cerv);
		macaKozButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
		RelativeLayout.LayoutParams macaKozButtonLayoutParams = new RelativeLayout.LayoutParams(dm.widthPixels/4, totalHeight*3/14);
		macaKozButtonLayoutParams.leftMargin = dm.widthPixels/2;
		macaKozButtonLayoutParams.topMargin = totalHeight*11/14;
		macaKozButton.setLayoutParams(macaKozButtonLayoutParams);
		macaKozButton.setId(30);
		macaKozButton.setOnClickListener(this);
		macaKozButton.setClickable(true);
		theContent.addView(macaKozButton);					
		chooseGame.addView(theContent);
	}

	/**
	 * Creates the 52 cards once with ids 1 to 52; every later hand reuses these objects.
	 */
	public void initializeTheCards() {
		for (int a = 0; a < 52; a++) {
			allCards.add(new Card(a + 1));
		}
	}

	/**
	 * Colours one seat's label yellow (status true) or white. Callers clear the old seat before
	 * changing whoseTurn and then mark the new one.
	 */
	public void setTurnIndicator(int who, boolean status) {
		if (status == false) {
			if (who == 0) {
				myNameLabel.setTextColor(Color.WHITE);
			} else if (who == 1) {
				secondNameLabel.setTextColor(Color.WHITE);
			} else if (who == 2) {
				thirdNameLabel.setTextColor(Color.WHITE);
			} else if (who == 3) {
				fourthNameLabel.setTextColor(Color.WHITE);
			}
		} else {
			if (who == 0) {
				myNameLabel.setTextColor(Color.YELLOW);
			} else if (who == 1) {
				secondNameLabel.setTextColor(Color.YELLOW);
			} else if (who == 2) {
				thirdNameLabel.setTextColor(Color.YELLOW);
			} else if (who == 3) {
				fourthNameLabel.setTextColor(Color.YELLOW);
			}
		}
	}

	/**
	 * Starts the next hand or, once 20 hands are finished, shows the final totals. For a new hand
	 * it empties the panels, resets labels and per-hand counters, deals, and posts chooseTheGame
	 * after animationDuration so the dealt cards are drawn before the contract is picked.
	 */
	public void beginTheGame() {
		// The final dialog cannot be cancelled, so its only button, which closes the activity, is
		// the way out; the totals come from the table's grand total cells.
		if (gameCount == 20) {
			String bir="";
			String iki="";
			String uc="";
			String dort="";
			try {
				InputStream inputStream = this.openFileInput("users.txt");
				BufferedReader br = new BufferedReader(new InputStreamReader(inputStream,"UTF-8"));
				bir=br.readLine();
				iki=br.readLine();
				uc=br.readLine();
				dort=br.readLine();
				br.close();
			} catch (Exception e) {
				bir="Ömer";
				iki="Umut";
				uc="Alev";
				dort="Ahmet";
			}
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Oyun Bitti!");
			builder.setMessage(bir+" : "+myTable.esasToplam1.getText()+"\n"+iki+" : "+myTable.esasToplam2.getText()+"\n"+uc+" : "+myTable.esasToplam3.getText()+"\n"+dort+" : "+myTable.esasToplam4.getText());
			builder.setCancelable(false);
			builder.setPositiveButton("Tamam", new DialogInterface.OnClickListener() {			
				@Override
				public void onClick(DialogInterface arg0, int arg1) {
					finish();				
				}
			});		
			AlertDialog alert = builder.create();
			alert.show();
		} else {
			// Per-hand reset. Removing specialButton here means the later addView in chooseTheGame
			// or onClick never finds it already attached to rl.
			fLinear.removeAllViews();
			sLinear.removeAllViews();
			tLinear.removeAllViews();
			foLinear.removeAllViews();
			rl.removeView(specialButton);
			pressCount = 0;
			myNameLabel.setText(firstPlayerNick+" (0)");
			secondNameLabel.setText(secondPlayerNick+" (0)");
			thirdNameLabel.setText(thirdPlayerNick+" (0)");
			fourthNameLabel.setText(fourthPlayerNick+" (0)");
			chooseOnScreen = false;
			elCount = 0;
			kingjackCount = 0;
			queenCount = 0;
			heartsCount = 0;
			rifkiCount = 0;
			// Cleared so that closing the table during the new hand does not start yet another
			// one.
			newGameRequest = false;
			cikanKartlar.clear();
			makeReadyTheTable();
			// The contract is picked only after the delay, when the new hand is on screen;
			// chooseTheGame needs the freshly dealt hands to find the first starter.
			theTimer.postDelayed(new Runnable() {
				@Override
				public void run() {
					chooseTheGame();
				}
			}, animationDuration);
		}
	}
	
	/**
	 * Picks the seat that chooses the contract, then lets the human pick through the picker or
	 * lets gameAI pick for a computer seat. The picking seat also leads the first trick.
	 */
	public void chooseTheGame() {
		if (gameCount == 0) {
			// the holder of card 14 starts the first game
			for (int i = 0; i < 13; i++) {
				if (firstPlayerCards.get(i).getCardID() == 14) {
					whoseTurn = 0;
					whoStarts = 0;
				}
				if (secondPlayerCards.get(i).getCardID() == 14) {
					whoseTurn = 1;
					whoStarts=1;
				}
				if (thirdPlayerCards.get(i).getCardID() == 14) {
					whoseTurn = 2;
					whoStarts = 2;
				}
				if (fourthPlayerCards.get(i).getCardID() == 14) {
					whoseTurn = 3;
					whoStarts = 3;
				}
			}
			setTurnIndicator(whoseTurn, true);
		} else {
			setTurnIndicator(whoseTurn, false);
			whoStarts=(whoStarts+1)%4;
			whoseTurn = whoStarts;
			setTurnIndicator(whoseTurn, true);
		}
		// The human picks through the picker: makeDisabled hides the contracts isChoosable
		// forbids, and the chosen button's branch in onClick sets the contract and opens play. The
		// table is raised again if it is open, so the picker does not cover it.
		if (whoseTurn == 0) {
			makeDisabled();
			rl.addView(chooseGame);
			if (tabloOnScreen) {
				tablo.bringToFront();
			}
			chooseOnScreen = true;
			playOrPause = false;
		} else {
			// During the first round (gameCount < 4) the AI may only pick a penalty, matching
			// isChoosable, which refuses trump games then.
			int chosenGame=0;
			if(gameCount<4)
			{
				chosenGame=gameAI.evaluateCezaType();
			}
			else
			{
				// kozHakki and cezaHakki are the picks this seat still has out of 2 trump games
				// and 3 penalties. When one kind is used up the AI is asked only for the other.
				// Example: slots [6, 1, 9, 0, 0] hold one trump and two penalties, so both are 1
				// and evaluateBothTypes is used.
				int cezaHakki=3;
				int kozHakki=2;
				for(int i=0;i<5;i++){
					if(chosenGames[whoseTurn][i]>=1 && chosenGames[whoseTurn][i]<=4)
						kozHakki--;
				}
				for(int i=0;i<5;i++){
					if(chosenGames[whoseTurn][i]>=5)
						cezaHakki--;
				}
				if(kozHakki==0){
					chosenGame=gameAI.evaluateCezaType();
				}else if( cezaHakki==0 ){
					chosenGame=gameAI.evaluateKozType();
				}else
				{
					chosenGame=gameAI.evaluateBothTypes();
				}
			}
			// The AI returns a chosenGame index from 0 to 9; it is stored as chosenGame+1 so that
			// 0 can keep meaning an empty slot in chosenGames.
			gamePlayed[chosenGame]+=1;
			chosenGames[whoseTurn][gameCount/4]=chosenGame+1;
			// Maps chosenGame to gameType, trump type and label, the same mapping the picker
			// branches of onClick use. specialButton is attached only for chosenGame 5, 6 and 7
			// (gameType 1, 3 and 4), and the table is raised above it when open.
			if (chosenGame == 0) {
				gameType = 6;
				oyunLabel.setText("Koz Karo");
				koz = 1;
				rl.removeView(specialButton);
			} else if (chosenGame == 1) {
				gameType = 6;
				oyunLabel.setText("Koz Sinek");
				koz = 0;
				rl.removeView(specialButton);
			} else if (chosenGame == 2) {
				gameType = 6;
				oyunLabel.setText("Koz Ma\u00E7a");
				koz = 2;
				rl.removeView(specialButton);
			} else if (chosenGame == 3) {
				gameType = 6;
				oyunLabel.setText("Koz Kupa");
				koz = 3;
				rl.removeView(specialButton);
			} else if (chosenGame == 4) {
				gameType = 0;
				oyunLabel.setText("El Almaz");
				rl.removeView(specialButton);
			} else if (chosenGame == 5) {
				gameType = 1;
				oyunLabel.setText("K\u0131z Almaz");
				if (tabloOnScreen) {
					rl.addView(specialButton);
					tablo.bringToFront();
				} else {
					rl.addView(specialButton);
				}
			} else if (chosenGame == 6) {
				gameType = 3;
				oyunLabel.setText("Erkek Almaz");
				if (tabloOnScreen) {
					rl.addView(specialButton);
					tablo.bringToFront();
				} else {
					rl.addView(specialButton);
				}
			} else if (chosenGame == 7) {
				gameType = 4;
				oyunLabel.setText("Kupa Almaz");
				if (tabloOnScreen) {
					rl.addView(specialButton);
					tablo.bringToFront();
				} else {
					rl.addView(specialButton);
				}
			} else if (chosenGame == 8) {
				gameType = 5;
				oyunLabel.setText("R\u0131fk\u0131");
				rl.removeView(specialButton);
			} else if (chosenGame == 9) {
				gameType = 2;
				oyunLabel.setText("Son \u0130ki");
				rl.removeView(specialButton);
			}
			// The picking seat is a computer seat in this branch, so its first lead is posted to
			// randomOyna.
			playOrPause=true;
			if(whoseTurn!=0) {
				theTimer.postDelayed(new Runnable() {
					@Override
					public void run() {
						randomOyna(false);
					}
				}, animationDuration);
			}
		}
	}

	/**
	 * Deals a new hand and builds fresh views for the human's thirteen cards.
	 */
	public void makeReadyTheTable() {
		distributeCardsToAllPlayers();
		displayCardsOfFirstPlayer(0);
	}
	
	/**
	 * Shuffles the deck and deals round robin, so seat k gets deck positions k, k+4, k+8 and so
	 * on, 13 cards each. Only seat 0's hand is sorted by id, which is the left-to-right order its
	 * views are built in.
	 */
	public void distributeCardsToAllPlayers() {
		firstPlayerCards.clear();
		secondPlayerCards.clear();
		thirdPlayerCards.clear();
		fourthPlayerCards.clear();
		Collections.shuffle(allCards);
		for (int a = 0; a < 52; a += 4) {
			firstPlayerCards.add(allCards.get(a));
			secondPlayerCards.add(allCards.get(a + 1));
			thirdPlayerCards.add(allCards.get(a + 2));
			fourthPlayerCards.add(allCards.get(a + 3));
		}
		// Ascending by card id; equal ids compare as 0.
		Collections.sort(this.firstPlayerCards, new Comparator<Card>() {
					@Override
					public int compare(Card a, Card b) {
						if (a.getCardID() < b.getCardID())
							return -1;
						else if (a.getCardID() == b.getCardID())
							return 0;
						else
							return 1;
					}
				});
	}

	/**
	 * kind 0 builds a new view for each card, kind -1 only restacks the existing views, and any
	 * other value lays out the remaining views again after a card leaves. Cards are 3h/16 wide but
	 * each is placed only h/16 to the right of the previous one, so they overlap, and a row of n
	 * cards spans (n + 2)h/16.
	 */
	public void displayCardsOfFirstPlayer(int kind) {
		if (kind == 0) {
			// The previous hand's views are taken off rl before the list is rebuilt, so none are
			// left behind on screen.
			for(int i=0;i<allCardViews.size();i++)
				rl.removeView(allCardViews.get(i));
			allCardViews.clear();
			// The first 6 cards form an upper row whose span is 8h/16 = h/2, centred by the (w -
			// h/2)/2 margin; on a 480x800 screen it starts at x = 40.
			for (int a = 0; a < 6; a++) {
				ImageView temp = new ImageView(this);
				temp.setImageResource(firstPlayerCards.get(a).getDrawableID());
				RelativeLayout.LayoutParams trlp = new RelativeLayout.LayoutParams(
						dm.heightPixels * 3 / 16, dm.heightPixels / 4);
				trlp.topMargin = dm.heightPixels / 2 + dm.heightPixels / 8;
				trlp.leftMargin = (dm.widthPixels-dm.heightPixels / 2)/2 + dm.heightPixels / 16 * a;
				temp.setLayoutParams(trlp);
				temp.setScaleType(ImageView.ScaleType.FIT_XY);
				temp.setOnClickListener(this);
				rl.addView(temp);
				allCardViews.add(temp);
			}
			// The other 7 cards sit on the bottom edge. Their span is 9h/16, so the margin is (w -
			// 9h/16)/2, which is 15 on a 480x800 screen.
			for (int a = 6; a < 13; a++) {
				ImageView temp = new ImageView(this);
				temp.setImageResource(firstPlayerCards.get(a).getDrawableID());
				RelativeLayout.LayoutParams trlp = new RelativeLayout.LayoutParams(
						dm.heightPixels * 3 / 16, dm.heightPixels / 4);
				trlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				trlp.leftMargin = ((dm.widthPixels-dm.heightPixels*9 / 16)/2)
						+ dm.heightPixels / 16 * (a - 6);
				temp.setLayoutParams(trlp);
				temp.setScaleType(ImageView.ScaleType.FIT_XY);
				temp.setOnClickListener(this);
				rl.addView(temp);
				allCardViews.add(temp);
			}
		} else if (kind == -1) {
			for (int a = 0; a < allCardViews.size(); a++) {
				allCardViews.get(a).bringToFront();
			}
		} else {
			// With more than 7 cards left, the first n - 7 move to the upper row and the last 7
			// stay at the bottom, and each row is centred for its own count. Example: n = 10 gives
			// sayi = 3 and an upper span of 5h/16, so on 480x800 that row starts at (480 - 250)/2
			// = 115.
			if (firstPlayerCards.size() > 7) {
				for (int a = 0; a < firstPlayerCards.size() - 7; a++) {
					int sayi = firstPlayerCards.size() - 7;
					ImageView temp = allCardViews.get(a);
					RelativeLayout.LayoutParams trlp = new RelativeLayout.LayoutParams(
							dm.heightPixels * 3 / 16, dm.heightPixels / 4);
					trlp.topMargin = dm.heightPixels / 2 + dm.heightPixels / 8;
					trlp.leftMargin = (dm.widthPixels-dm.heightPixels / 16
							* (sayi + 2))/2 + dm.heightPixels / 16 * a;
					temp.setLayoutParams(trlp);
				}
				for (int a = firstPlayerCards.size() - 7; a < firstPlayerCards
						.size(); a++) {
					ImageView temp = allCardViews.get(a);
					RelativeLayout.LayoutParams trlp = new RelativeLayout.LayoutParams(
							dm.heightPixels * 3 / 16, dm.heightPixels / 4);
					trlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
					trlp.leftMargin = (dm.widthPixels-dm.heightPixels*9/16)/2
							+ dm.heightPixels / 16
							* (a - (firstPlayerCards.size()) + 7);
					temp.setLayoutParams(trlp);
				}
			} else {
				// With 7 or fewer cards there is a single bottom row spanning (n + 2)h/16, centred
				// in the same way.
				for (int a = 0; a < firstPlayerCards.size(); a++) {
					ImageView temp = allCardViews.get(a);
					RelativeLayout.LayoutParams trlp = new RelativeLayout.LayoutParams(
							dm.heightPixels * 3 / 16, dm.heightPixels / 4);
					trlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
					trlp.leftMargin = (dm.widthPixels-dm.heightPixels
							* (firstPlayerCards.size() + 2) / 16)/2
							+ dm.heightPixels / 16 * a;
					temp.setLayoutParams(trlp);
				}
			}
			// Raising every hand view keeps the hand above trick cards that were added to rl
			// later.
			for (int a = 0; a < allCardViews.size(); a++) {
				allCardViews.get(a).bringToFront();
			}
		}
	}
	
	/**
	 * Drag-and-drop play for a hand card that has this touch listener. It acts only on the human's
	 * turn while play is open, and then consumes every event. Releasing inside the drop area
	 * checks the card against the contract's rule and plays it; any other release lays out the
	 * hand again, which snaps the card back.
	 */
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// Returning false outside the human's turn leaves the event to other handlers, so a drag
		// does nothing then.
		if ((whoseTurn == 0) && playOrPause) {
			if (event.getAction() == MotionEvent.ACTION_MOVE) {
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
						dm.heightPixels * 3 / 16, dm.heightPixels / 4);
				if (event.getRawX() < dm.widthPixels
						- dm.heightPixels * 3 / 32) {
					// leftMargin is the finger x minus half a card width (3h/32), which keeps the
					// finger at the card's centre; near the right edge the card is pinned at w -
					// 3h/16 so it stays on screen.
					params.leftMargin = (int) (event.getRawX() - dm.heightPixels * 3 / 32);
				} else {
					params.leftMargin = dm.widthPixels - dm.heightPixels * 3
							/ 16;
				}
				// Same idea vertically, using half a card height (h/8) and pinning the card's
				// bottom to the screen's bottom.
				if (event.getRawY() < dm.heightPixels - dm.heightPixels / 8) {
					params.topMargin = (int) (event.getRawY() - dm.heightPixels / 8);
				} else {
					params.topMargin = dm.heightPixels - dm.heightPixels / 4;
				}
				view.setLayoutParams(params);
			} else if (event.getAction() == MotionEvent.ACTION_DOWN) {
				view.bringToFront();
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				// The drop area matches the bounds view in initializeTheLabels: x between w/4 and
				// 3w/4, y from w/8 + 3h/32 down by h/4.
				if (event.getRawX() > (dm.widthPixels / 4)
						&& event.getRawX() < (dm.widthPixels * 3 / 4)
						&& event.getRawY() > (dm.widthPixels / 8 + dm.heightPixels * 3 / 32)
						&& event.getRawY() < (dm.widthPixels / 8 + dm.heightPixels * 3 / 32 + dm.heightPixels / 4)) {
					// The dragged view's index in allCardViews is also its card's index in
					// firstPlayerCards, because the two lists are kept paired.
					for (int a = 0; a < allCardViews.size(); a++) {
						if (view == allCardViews.get(a)) {
							if ((whoseTurn == 0) && playOrPause) {
								if (((gameType == 6) && isPlayableCardKoz(firstPlayerCards.get(a)))
										|| ((gameType == 5) && isPlayableCardRifki(firstPlayerCards.get(a)))
										|| ((gameType == 4) && isPlayableCardKupaAlmaz(firstPlayerCards.get(a)))
										|| ((gameType == 3) && isPlayableCardEA(firstPlayerCards.get(a)))
										|| ((gameType == 2) && isPlayableCard(firstPlayerCards.get(a)))
										|| ((gameType == 1) && isPlayableCardKA(firstPlayerCards.get(a)))
										|| ((gameType == 0) && isPlayableCard(firstPlayerCards.get(a)))) {
									// Dropping the touch listener stops the card from being
									// dragged again from the table. The card and its view leave
									// the hand lists at the same index, which keeps the two lists
									// paired.
									view.setOnTouchListener(null);
									thisEl.add(firstPlayerCards.get(a));
									thisElViews.add((ImageView) view);
									cikanKartlar.add(firstPlayerCards.get(a));
									firstPlayerCards.remove(a);
									allCardViews.remove(a);
									// Laying out the hand again closes the gap left by the played
									// card before afterPlay moves the turn on.
									displayCardsOfFirstPlayer(1);
									afterPlay();
								} else {
									// A refused drop sets new layout params on every hand view,
									// including the dragged one, which puts it back in its row.
									displayCardsOfFirstPlayer(1);
								}
							} else {
								displayCardsOfFirstPlayer(1);
							}
						}
					}
				} else {
					displayCardsOfFirstPlayer(1);
				}
			}
			return true;
		} else
			return false;
	}
	
	/**
	 * gameID is chosenGame+1, where 1 to 4 are trump games and 5 to 10 penalties. A penalty is
	 * refused when anyone has already picked it twice or when this seat already has 3 penalty
	 * picks. A trump game is refused during the first round and when this seat has 2 trump picks.
	 * Example: slots [5, 9, 7, 0, 0] allow no more penalties, but allow any trump game.
	 */
	public boolean isChoosable(int gameID, int userID) {
		boolean choosable = false;
		// gamePlayed is indexed by chosenGame, hence gameID - 1.
		if (gameID > 4) {
			if (gamePlayed[gameID - 1] == 2) {
				choosable = false;
			} else {
				int counter = 0;
				for (int a = 0; a < 5; a++) {
					if (chosenGames[userID][a] > 4) {
						counter++;
					}
				}
				if (counter == 3) {
					choosable = false;
				} else {
					choosable = true;
				}
			}
		} else {
			// Trump games do not look at gamePlayed, so the same trump may be picked again as long
			// as this seat has a trump pick left.
			if (gameCount >= 4) {
				int counter = 0;
				for (int a = 0; a < 5; a++) {
					if (chosenGames[userID][a] <= 4 && chosenGames[userID][a] > 0)
					{
						counter++;
					}
				}
				if (counter == 2) {
					choosable = false;
				} else {
					choosable = true;
				}
			} else {
				choosable = false;
			}
		}
		return choosable;
	}
	
	/**
	 * Left empty so the back key does nothing; the game is left through quitButton.
	 */
	@Override
	public void onBackPressed()
    {

    }
	
	/**
	 * One handler for every clickable view, dispatched by identity or id, in this order: quit, the
	 * panel toggle, the ten picker buttons (ids 21 to 30), the table view, the table button, and
	 * finally the human's cards.
	 */
	@Override
	public void onClick(View v) {
		if (v == quitButton) {
			finish();
		} else if (v == specialButton && pressCount == 0) {
			pressCount = 1;
			rl.addView(firstSpecial);
			rl.addView(secondSpecial);
			rl.addView(thirdSpecial);
			rl.addView(fourthSpecial);
			if (chooseOnScreen) {
				chooseGame.bringToFront();
			}
			specialsOnScreen = true;
			Log.v("while", "weeps");
		} else if (v == specialButton && pressCount == 1) {
			pressCount = 0;
			rl.removeView(firstSpecial);
			rl.removeView(secondSpecial);
			rl.removeView(thirdSpecial);
			rl.removeView(fourthSpecial);
			specialsOnScreen = false;
			Log.v("while", "notweeps");
		} else if (v.getId() == 21) {
			if (isChoosable(5, 0)) {
				gamePlayed[4] += 1;
				chosenGames[0][gameCount/4]=5;
				gameType = 0;
				rl.removeView(chooseGame);
				oyunLabel.setText("El Almaz");
				chooseOnScreen = false;
				playOrPause = true;
				rl.removeView(specialButton);
			}
		} else if (v.getId() == 22) {
			if (isChoosable(6, 0)) {
				gamePlayed[5] += 1;
				chosenGames[0][gameCount/4]=6;
				gameType = 1;
				rl.removeView(chooseGame);
				oyunLabel.setText("K\u0131z Almaz");
				chooseOnScreen = false;
				playOrPause = true;
				if (tabloOnScreen) {
					rl.addView(specialButton);
					tablo.bringToFront();
				} else {
					rl.addView(specialButton);
				}
			}
		} else if (v.getId() == 23) {
			if (isChoosable(7, 0)) {
				gamePlayed[6] += 1;
				chosenGames[0][gameCount/4]=7;
				gameType = 3;
				rl.removeView(chooseGame);
				oyunLabel.setText("Erkek Almaz");
				chooseOnScreen = false;
				playOrPause = true;
				if (tabloOnScreen) {
					rl.addView(specialButton);
					tablo.bringToFront();
				} else {
					rl.addView(specialButton);
				}
			}
		} else if (v.getId() == 24) {
			if (isChoosable(8, 0)) {
				gamePlayed[7] += 1;
				chosenGames[0][gameCount/4]=8;
				gameType = 4;
				rl.removeView(chooseGame);
				oyunLabel.setText("Kupa Almaz");
				chooseOnScreen = false;
				playOrPause = true;
				if (tabloOnScreen) {
					rl.addView(specialButton);
					tablo.bringToFront();
				} else {
					rl.addView(specialButton);
				}
			}
		} else if (v.getId() == 25) {
			if (isChoosable(9, 0)) {
				gamePlayed[8] += 1;
				chosenGames[0][gameCount/4]=9;
				gameType = 5;
				rl.removeView(chooseGame);
				oyunLabel.setText("R\u0131fk\u0131");
				chooseOnScreen = false;
				playOrPause = true;
				rl.removeView(specialButton);
			}
		} else if (v.getId() == 26) {
			if (isChoosable(10, 0)) {
				gamePlayed[9] += 1;
				chosenGames[0][gameCount/4]=10;
				gameType = 2;
				rl.removeView(chooseGame);
				oyunLabel.setText("Son \u0130ki");
				chooseOnScreen = false;
				playOrPause = true;
				rl.removeView(specialButton);
			}
		} else if (v.getId() == 27) {
			// Trump button ids map to trump types out of screen order: 27 is koz 0, 28 is koz 1,
			// 29 is koz 3 and 30 is koz 2. These match chosenGame 1, 0, 3 and 2 in chooseTheGame.
			if (isChoosable(2, 0)) {
				gamePlayed[1] += 1;
				chosenGames[0][gameCount/4]=2;
				gameType = 6;
				koz = 0;
				rl.removeView(chooseGame);
				oyunLabel.setText("Koz Sinek");
				chooseOnScreen = false;
				playOrPause = true;
				rl.removeView(specialButton);
			}
		} else if (v.getId() == 28) {
			if (isChoosable(1, 0)) {
				gamePlayed[0] += 1;
				chosenGames[0][gameCount/4]=1;
				gameType = 6;
				koz = 1;
				rl.removeView(chooseGame);
				oyunLabel.setText("Koz Karo");
				chooseOnScreen = false;
				playOrPause = true;
				rl.removeView(specialButton);
			}
		} else if (v.getId() == 29) {
			if (isChoosable(4, 0)) {
				gamePlayed[3] += 1;
				chosenGames[0][gameCount/4]=4;
				gameType = 6;
				koz = 3;
				rl.removeView(chooseGame);
				oyunLabel.setText("Koz Kupa");
				chooseOnScreen = false;
				playOrPause = true;
				rl.removeView(specialButton);
			}
		} else if (v.getId() == 30) {
			if (isChoosable(3, 0)) {
				gamePlayed[2] += 1;
				chosenGames[0][gameCount/4]=3;
				gameType = 6;
				koz = 2;
				rl.removeView(chooseGame);
				oyunLabel.setText("Koz Ma\u00E7a");
				chooseOnScreen = false;
				playOrPause = true;
				rl.removeView(specialButton);
			}
		} else if (v == tablo) {
			Log.v("kac", "defa bast\u203a");
			quitButton.setClickable(true);
			tableButton.setClickable(true);
			rl.removeView(tablo);
			tabloOnScreen = false;
			// After a finished hand this tap is what starts the next one.
			if (newGameRequest)
				beginTheGame();
		} else if (v == tableButton &&!waitingForAd) {
			rl.addView(tablo);
			tabloOnScreen = true;
			quitButton.setClickable(false);
			tableButton.setClickable(false);
		} else {
			// Two-tap play on the human's cards. The first tap on a card raises it by h/32 and
			// lowers any card raised before. A second tap on the same index plays the card if the
			// contract's rule allows it, or makes it blink if not.
			for (int a = 0; a < allCardViews.size(); a++) {
				if (v == allCardViews.get(a)) {
					Log.v("2014", "card clicked.");
					if ((whoseTurn == 0) && playOrPause) {
						if(clickedCardIndex!=a)
						{
							if(clickedCardIndex!=-1)
							{
								// The previously raised card is lowered by h/32 from its current
								// laid-out position, taken from getTop and getLeft.
								ImageView tempTop = allCardViews.get(clickedCardIndex);
								RelativeLayout.LayoutParams trlpTop = new RelativeLayout.LayoutParams(
										dm.heightPixels * 3 / 16, dm.heightPixels / 4);
								trlpTop.topMargin = tempTop.getTop()+dm.heightPixels/32;
								trlpTop.leftMargin = tempTop.getLeft();
								tempTop.setLayoutParams(trlpTop);
							}
							ImageView temp = allCardViews.get(a);
							RelativeLayout.LayoutParams trlp = new RelativeLayout.LayoutParams(
									dm.heightPixels * 3 / 16, dm.heightPixels / 4);
							trlp.topMargin = temp.getTop()-dm.heightPixels/32;
							trlp.leftMargin = temp.getLeft();
							temp.setLayoutParams(trlp);
							clickedCardIndex=a;
							break;
						}
						else
						{
							// Same rule chain as in onTouch and randomOyna: gameType chooses the
							// check, and El Almaz and Son İki share plain follow-suit.
							if (((gameType == 6) && isPlayableCardKoz(firstPlayerCards.get(a)))
									|| ((gameType == 5) && isPlayableCardRifki(firstPlayerCards.get(a)))
									|| ((gameType == 4) && isPlayableCardKupaAlmaz(firstPlayerCards.get(a)))
									|| ((gameType == 3) && isPlayableCardEA(firstPlayerCards.get(a)))
									|| ((gameType == 2) && isPlayableCard(firstPlayerCards.get(a)))
									|| ((gameType == 1) && isPlayableCardKA(firstPlayerCards.get(a)))
									|| ((gameType == 0) && isPlayableCard(firstPlayerCards.get(a)))) {
								// Removing the click listener stops the card being played again
								// while it lies in the trick.
								v.setOnClickListener(null);
								int[] dimensions={(dm.heightPixels*3/16),(dm.heightPixels/4)};
	
								// The card slides to centre x and to y = w/8 plus 3/4 of a card
								// height, below the side seats' cards at half a card height and
								// seat 2's at a quarter.
								ObjectAnimator aObjAnimX = ObjectAnimator.ofFloat(v,
										"x",
										v.getX(),(( dm.widthPixels - dimensions[0] ) / 2) );
								aObjAnimX.setDuration(animationDuration);
								ObjectAnimator aObjAnimY = ObjectAnimator.ofFloat(v,
										"y",
										v.getY(),(dm.widthPixels / 8) + dimensions[1] * 6 / 8);
								aObjAnimY.setDuration(animationDuration);
								AnimatorSet aset = new AnimatorSet();
								aset.play(aObjAnimX).with(aObjAnimY);
								aset.start();
								v.bringToFront();
								// The card and its view leave the hand lists at the same index;
								// clickedCardIndex goes back to -1 because the remaining indices
								// have shifted.
								thisEl.add(firstPlayerCards.get(a));
								thisElViews.add((ImageView) v);
								cikanKartlar.add(firstPlayerCards.get(a));
								firstPlayerCards.remove(a);
								allCardViews.remove(a);
								afterPlay();
								clickedCardIndex=-1;
							}
							else
							{
								// Refused card: alpha runs from 1 to 0 and back in 200 ms (100 ms
								// with one reversed repeat).
								ObjectAnimator blink = ObjectAnimator.ofFloat(v,
										"alpha",
										1.0f,0.0f);
								blink.setDuration(100);
								blink.setRepeatCount(1);
								blink.setRepeatMode(ValueAnimator.REVERSE);
								blink.start();
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Called after every card. Before the fourth card it passes the turn to the next seat and, for
	 * a computer seat, posts its move. On the fourth card it finds the winning index in thisEl,
	 * makes that seat whoseTurn, scores the trick, closes play and posts clearTable.
	 */
	public void afterPlay() {
		// elCount counts finished tricks; clearTable and helperCleaner compare it to 13.
		if (thisEl.size() == 4) {
			int temp = 0;
			elCount += 1;
			if (gameType == 6) {
				for (int a = 0; a < 4; a++) {
					// temp is the best index so far. A card of the best card's type with a higher
					// id takes over, and any trump takes over a non-trump best. Example with koz
					// 1: type 0 id 5 leads, type 0 id 9 beats it, a type 1 card then takes over as
					// trump, and a later type 0 card cannot beat that, so temp is 2.
					if (thisEl.get(a).getCardType() == thisEl.get(temp).getCardType()) {
						if (thisEl.get(a).getCardID() > thisEl.get(temp).getCardID()) {
							temp = a;
						}
					} else {
						if (thisEl.get(a).getCardType() == koz) {
							temp = a;
						}
					}
				}
				setTurnIndicator(whoseTurn, false);
				// whoseTurn still holds the fourth seat to play, so the leader is whoseTurn + 1
				// and index temp came from seat whoseTurn + 1 + temp. Example: seat 2 played last
				// and temp is 2, so the winner is (2 + 2 + 1) % 4 = 1.
				whoseTurn = (whoseTurn + temp + 1) % 4;
				setTurnIndicator(whoseTurn, true);
			} else {
				// Without trumps only cards of the led type can win, since temp starts at the led
				// card and only same-type cards are compared.
				for (int a = 0; a < 4; a++) {
					if (thisEl.get(a).getCardType() == thisEl.get(temp).getCardType()) {
						if (thisEl.get(a).getCardID() > thisEl.get(temp).getCardID()) {
							temp = a;
						}
					}
				}
				setTurnIndicator(whoseTurn, false);
				whoseTurn = (whoseTurn + temp + 1) % 4;
				setTurnIndicator(whoseTurn, true);
			}
			// updateScores credits whoseTurn, so it must run after the winner has been set.
			updateScores();
			// Play stays closed until clearTable decides whether the hand goes on, which blocks
			// taps and computer moves during the trick's exit.
			playOrPause = false;
			theTimer.postDelayed(new Runnable() {
				@Override
				public void run() {
					clearTable();
				}
			}, animationDuration);
		} else {
			// Not the fourth card yet: the turn moves one seat on, and a computer seat's move is
			// posted after the card's animation time.
			setTurnIndicator(whoseTurn, false);
			whoseTurn = (whoseTurn + 1) % 4;
			setTurnIndicator(whoseTurn, true);
			if(whoseTurn!=0) {
				theTimer.postDelayed(new Runnable() {
					@Override
					public void run() {
						randomOyna(false);
					}
				}, animationDuration);
			}
		}
	}
	
	/**
	 * Credits the trick just won to whoseTurn, in the column for this contract's first or second
	 * play. El Almaz counts tricks and Son İki counts only tricks 12 and 13. Kız counts number 11
	 * cards, Erkek numbers 10 and 12, Kupa type 3 cards, Rıfkı the type 3 number 12, and a trump
	 * game every trick.
	 */
	public void updateScores() {
		if (gameType == 0) {
			// gamePlayed was incremented when this contract was picked, so it is 1 during its
			// first play and 2 during its second.
			if (gamePlayed[4] == 1) {
				elAlmazSkor[whoseTurn][0] += 1;
			} else {
				elAlmazSkor[whoseTurn][1] += 1;
			}
		} else if (gameType == 1) {
			for (int a = 0; a < thisEl.size(); a++) {
				if (thisEl.get(a).getCardNumber() == 11) {
					if (gamePlayed[5] == 1) {
						kizAlmazSkor[whoseTurn][0] += 1;
					} else {
						kizAlmazSkor[whoseTurn][1] += 1;
					}
				}
			}
		} else if (gameType == 2) {
			// elCount has already been incremented for this trick, so only tricks 12 and 13 score.
			if (elCount > 11) {
				if (gamePlayed[9] == 1) {
					sonIkiSkor[whoseTurn][0] += 1;
				} else {
					sonIkiSkor[whoseTurn][1] += 1;
				}
			}
		} else if (gameType == 3) {
			for (int a = 0; a < thisEl.size(); a++) {
				if ((thisEl.get(a).getCardNumber() == 12)
						|| (thisEl.get(a).getCardNumber() == 10)) {
					if (gamePlayed[6] == 1) {
						erkekAlmazSkor[whoseTurn][0] += 1;

					} else {
						erkekAlmazSkor[whoseTurn][1] += 1;
					}
				}
			}
		} else if (gameType == 4) {
			for (int a = 0; a < thisEl.size(); a++) {
				if (thisEl.get(a).getCardType() == 3) {
					if (gamePlayed[7] == 1) {
						kupaAlmazSkor[whoseTurn][0] += 1;
					} else {
						kupaAlmazSkor[whoseTurn][1] += 1;
					}
				}
			}
		} else if (gameType == 5) {
			for (int a = 0; a < thisEl.size(); a++) {
				if ((thisEl.get(a).getCardType() == 3)
						&& (thisEl.get(a).getCardNumber() == 12)) {
					if (gamePlayed[8] == 1) {
						rifkiSkor[whoseTurn][0] += 1;

					} else {
						rifkiSkor[whoseTurn][1] += 1;
					}
				}
			}
		} else if (gameType == 6) {
			// top counts the trump hands picked so far, this one included, so this hand's column
			// is top - 1; the third trump hand writes column 2.
			int top = gamePlayed[0] + gamePlayed[1] + gamePlayed[2]
					+ gamePlayed[3];
			kozSkor[whoseTurn][top - 1] += 1;
		}
	}

	/**
	 * Runs animationDuration after the fourth card of a trick. It slides the trick's cards toward
	 * the winner's side and updates the counters and labels. It also adds images of counted cards
	 * to the winner's panel, then either ends the hand or reopens play, and finally removes the
	 * card views once their exit is done.
	 */
	public void clearTable() {
		for (int a = 0; a < thisElViews.size(); a++) {
			float toBeX = 0;
			float toBeY = 0;
			ImageView theImg = thisElViews.get(a);
			// The targets lie off screen on the winner's side: below for seat 0, right for 1,
			// above for 2 and left for 3, with the other coordinate kept.
			if(whoseTurn==0)
			{
				toBeX=theImg.getX();
				toBeY=dm.heightPixels*2;
			}
			else if(whoseTurn==1)
			{
				toBeX=dm.widthPixels*2;
				toBeY=theImg.getY();
			}
			else if(whoseTurn==2)
			{
				toBeX=theImg.getX();
				toBeY=-dm.heightPixels;
			}
			else if(whoseTurn==3)
			{
				toBeX=-dm.widthPixels;
				toBeY=theImg.getY();
			}
			ObjectAnimator aObjAnimX = ObjectAnimator.ofFloat(theImg, "x",
					theImg.getX(), toBeX);
			aObjAnimX.setDuration(animationDuration);
			ObjectAnimator aObjAnimY = ObjectAnimator.ofFloat(theImg, "y",
					theImg.getY(),toBeY);
			aObjAnimY.setDuration(animationDuration);
			AnimatorSet aSet = new AnimatorSet();
			aSet.play(aObjAnimX).with(aObjAnimY);
			aSet.start();
		}
		// The views are copied because thisElViews is cleared further down, before the delayed
		// removeCardViews runs.
		cardViewsToRemove.clear();
		for (int i=0;i<thisElViews.size();i++){
			cardViewsToRemove.add(thisElViews.get(i));
		}
		// Counted from the cleared trick so that clearTable's end test below and the lead rule for
		// type 3 cards (heartsCount) see every trick taken so far.
		for (int i=0;i<thisEl.size();i++){
			if (thisEl.get(i).getCardNumber()==11)
				queenCount++;
			else if (thisEl.get(i).getCardNumber()==12)
				kingjackCount++;
			else if (thisEl.get(i).getCardNumber()==10)
				kingjackCount++;
			if (thisEl.get(i).getCardType()==3)
				heartsCount++;
			if ((thisEl.get(i).getCardType()==3)&&(thisEl.get(i).getCardNumber()==12))
				rifkiCount++;
		}
		// Each label shows its seat's count for the current contract, from the same column that
		// updateScores just incremented.
		if (gameType == 0) {
			Log.v("while","el almaz");
			if (gamePlayed[4] == 1) {
				myNameLabel.setText(firstPlayerNick+" (" + elAlmazSkor[0][0] + ")");
				secondNameLabel.setText(secondPlayerNick+" ("
						+ elAlmazSkor[1][0] + ")");
				thirdNameLabel.setText(thirdPlayerNick+" (" + elAlmazSkor[2][0] + ")");
				fourthNameLabel.setText(fourthPlayerNick+" ("
						+ elAlmazSkor[3][0] + ")");
			} else {
				myNameLabel.setText(firstPlayerNick+" (" + elAlmazSkor[0][1] + ")");
				secondNameLabel.setText(secondPlayerNick+" ("
						+ elAlmazSkor[1][1] + ")");
				thirdNameLabel.setText(thirdPlayerNick+" (" + elAlmazSkor[2][1] + ")");
				fourthNameLabel.setText(fourthPlayerNick+" ("
						+ elAlmazSkor[3][1] + ")");
			}
			Log.v("while","el ald\u203a");
		} else if (gameType == 1) {
			if (gamePlayed[5] == 1) {
				myNameLabel.setText(firstPlayerNick+" (" + kizAlmazSkor[0][0] + ")");
				secondNameLabel.setText(secondPlayerNick+" ("
						+ kizAlmazSkor[1][0] + ")");
				thirdNameLabel.setText(thirdPlayerNick+" ("
						+ kizAlmazSkor[2][0] + ")");
				fourthNameLabel.setText(fourthPlayerNick+" ("
						+ kizAlmazSkor[3][0] + ")");
			} else {
				myNameLabel.setText(firstPlayerNick+" (" + kizAlmazSkor[0][1] + ")");
				secondNameLabel.setText(secondPlayerNick+" ("
						+ kizAlmazSkor[1][1] + ")");
				thirdNameLabel.setText(thirdPlayerNick+" ("
						+ kizAlmazSkor[2][1] + ")");
				fourthNameLabel.setText(fourthPlayerNick+" ("
						+ kizAlmazSkor[3][1] + ")");
			}
			// Panel images for the counted cards. Seats 1 and 3 use drawables with the suffix 1 or
			// 3 and the other seats the plain one; images in the vertical panels are h/15 wide and
			// h/10 tall, the reverse of the horizontal ones.
			for (int a = 0; a < thisEl.size(); a++) {
				if (thisEl.get(a).getCardNumber() == 11) {
					int dId = 0;
					if (thisEl.get(a).getCardType() == 0) {
						dId = R.drawable.clubsq;
						if(whoseTurn==1)
							dId = R.drawable.clubsq1;
						else if(whoseTurn==3)
							dId = R.drawable.clubsq3;
					} else if (thisEl.get(a).getCardType() == 1) {
						dId = R.drawable.diamondsq;
						if(whoseTurn==1)
							dId = R.drawable.diamondsq1;
						else if(whoseTurn==3)
							dId = R.drawable.diamondsq3;
					} else if (thisEl.get(a).getCardType() == 2) {
						dId = R.drawable.spadesq;
						if(whoseTurn==1)
							dId = R.drawable.spadesq1;
						else if(whoseTurn==3)
							dId = R.drawable.spadesq3;
					} else if (thisEl.get(a).getCardType() == 3) {
						dId = R.drawable.heartsq;
						if(whoseTurn==1)
							dId = R.drawable.heartsq1;
						else if(whoseTurn==3)
							dId = R.drawable.heartsq3;
					}
					if (whoseTurn == 0) {
						ImageView temp = new ImageView(this);
						RelativeLayout.LayoutParams trlp = new RelativeLayout.LayoutParams(
								dm.heightPixels / 10, dm.heightPixels / 15);
						temp.setLayoutParams(trlp);
						temp.setScaleType(ImageView.ScaleType.FIT_XY);
						temp.setImageResource(dId);
						fLinear.addView(temp);
					} else if (whoseTurn == 1) {
						ImageView temp = new ImageView(this);
						RelativeLayout.LayoutParams trlp = new RelativeLayout.LayoutParams(
								dm.heightPixels / 15, dm.heightPixels / 10);
						temp.setLayoutParams(trlp);
						temp.setScaleType(ImageView.ScaleType.FIT_XY);
						temp.setImageResource(dId);
						sLinear.addView(temp);
					} else if (whoseTurn == 2) {
						ImageView temp = new ImageView(this);
						RelativeLayout.LayoutParams trlp = new RelativeLayout.LayoutParams(
								dm.heightPixels / 10, dm.heightPixels / 15);
						temp.setLayoutParams(trlp);
						temp.setScaleType(ImageView.ScaleType.FIT_XY);
						temp.setImageResource(dId);
						tLinear.addView(temp);
					} else if (whoseTurn == 3) {
						ImageView temp = new ImageView(this);
						RelativeLayout.LayoutParams trlp = new RelativeLayout.LayoutParams(
								dm.heightPixels / 15, dm.heightPixels / 10);
						temp.setLayoutParams(trlp);
						temp.setScaleType(ImageView.ScaleType.FIT_XY);
						temp.setImageResource(dId);
						foLinear.addView(temp);
					}
				}
			}
		} else if (gameType == 2) {
			if (gamePlayed[9] == 1) {
				myNameLabel.setText(firstPlayerNick+" (" + sonIkiSkor[0][0] + ")");
				secondNameLabel.setText(secondPlayerNick+" ("
						+ sonIkiSkor[1][0] + ")");
				thirdNameLabel.setText(thirdPlayerNick+" ("
						+ sonIkiSkor[2][0] + ")");
				fourthNameLabel.setText(fourthPlayerNick+" ("
						+ sonIkiSkor[3][0] + ")");
			} else {
				myNameLabel.setText(firstPlayerNick+" (" + sonIkiSkor[0][1] + ")");
				secondNameLabel.setText(secondPlayerNick+" ("
						+ sonIkiSkor[1][1] + ")");
				thirdNameLabel.setText(thirdPlayerNick+" ("
						+ sonIkiSkor[2][1] + ")");
				fourthNameLabel.setText(fourthPlayerNick+" ("
						+ sonIkiSkor[3][1] + ")");
			}
		} else if (gameType == 3) {
			if (gamePlayed[6] == 1) {
				myNameLabel.setText(firstPlayerNick+" (" + erkekAlmazSkor[0][0]
						+ ")");
				secondNameLabel.setText(secondPlayerNick+" ("
						+ erkekAlmazSkor[1][0] + ")");
				thirdNameLabel.setText(thirdPlayerNick+" ("
						+ erkekAlmazSkor[2][0] + ")");
				fourthNameLabel.setText(fourthPlayerNick+" ("
						+ erkekAlmazSkor[3][0] + ")");
			} else {
				myNameLabel.setText(firstPlayerNick+" (" + erkekAlmazSkor[0][1]
						+ ")");
				secondNameLabel.setText(secondPlayerNick+" ("
						+ erkekAlmazSkor[1][1] + ")");
				thirdNameLabel.setText(thirdPlayerNick+" ("
						+ erkekAlmazSkor[2][1] + ")");
				fourthNameLabel.setText(fourthPlayerNick+" ("
						+ erkekAlmazSkor[3][1] + ")");
			}
			for (int a = 0; a < thisEl.size(); a++) {
				if ((thisEl.get(a).getCardNumber() == 10)
						|| (thisEl.get(a).getCardNumber() == 12)) {
					int dId = 0;
					if (thisEl.get(a).getCardType() == 0) {
						if (thisEl.get(a).getCardNumber() == 10) {
							dId = R.drawable.clubsj;
							if(whoseTurn==1)
								dId = R.drawable.clubsj1;
							else if(whoseTurn==3)
								dId = R.drawable.clubsj3;
						} else {
							dId = R.drawable.clubsk;
							if(whoseTurn==1)
								dId = R.drawable.clubsk1;
							else if(whoseTurn==3)
								dId = R.drawable.clubsk3;
						}
					} else if (thisEl.get(a).getCardType() == 1) {
						if (thisEl.get(a).getCardNumber() == 10) {
							dId = R.drawable.diamondj;
							if(whoseTurn==1)
								dId = R.drawable.diamondj1;
							else if(whoseTurn==3)
								dId = R.drawable.diamondj3;
						} else {
							dId = R.drawable.diamondk;
							if(whoseTurn==1)
								dId = R.drawable.diamondk1;
							else if(whoseTurn==3)
								dId = R.drawable.diamondk3;
						}
					} else if (thisEl.get(a).getCardType() == 2) {
						if (thisEl.get(a).getCardNumber() == 10) {
							dId = R.drawable.spadesj;
							if(whoseTurn==1)
								dId = R.drawable.spadesj1;
							else if(whoseTurn==3)
								dId = R.drawable.spadesj3;
						} else {
							dId = R.drawable.spadesk;
							if(whoseTurn==1)
								dId = R.drawable.spadesk1;
							else if(whoseTurn==3)
								dId = R.drawable.spadesk3;
						}
					} else if (thisEl.get(a).getCardType() == 3) {
						if (thisEl.get(a).getCardNumber() == 10) {
							dId = R.drawable.heartsj;
							if(whoseTurn==1)
								dId = R.drawable.heartsj1;
							else if(whoseTurn==3)
								dId = R.drawable.heartsj3;
						} else {
							dId = R.drawable.heartsk;
							if(whoseTurn==1)
								dId = R.drawable.heartsk1;
							else if(whoseTurn==3)
								dId = R.drawable.heartsk3;
						}
					}
					if (whoseTurn == 0) {
						ImageView temp = new ImageView(this);
						RelativeLayout.LayoutParams trlp = new RelativeLayout.LayoutParams(
								dm.heightPixels / 10, dm.heightPixels / 15);
						temp.setLayoutParams(trlp);
						temp.setScaleType(ImageView.ScaleType.FIT_XY);
						temp.setImageResource(dId);
						fLinear.addView(temp);
					} else if (whoseTurn == 1) {
						ImageView temp = new ImageView(this);
						RelativeLayout.LayoutParams trlp = new RelativeLayout.LayoutParams(
								dm.heightPixels / 15, dm.heightPixels / 10);
						temp.setLayoutParams(trlp);
						temp.setScaleType(ImageView.ScaleType.FIT_XY);
						temp.setImageResource(dId);
						sLinear.addView(temp);
					} else if (whoseTurn == 2) {
						ImageView temp = new ImageView(this);
						RelativeLayout.LayoutParams trlp = new RelativeLayout.LayoutParams(
								dm.heightPixels / 10, dm.heightPixels / 15);
						temp.setLayoutParams(trlp);
						temp.setScaleType(ImageView.ScaleType.FIT_XY);
						temp.setImageResource(dId);
						tLinear.addView(temp);
					} else if (whoseTurn == 3) {
						ImageView temp = new ImageView(this);
						RelativeLayout.LayoutParams trlp = new RelativeLayout.LayoutParams(
								dm.heightPixels / 15, dm.heightPixels / 10);
						temp.setLayoutParams(trlp);
						temp.setScaleType(ImageView.ScaleType.FIT_XY);
						temp.setImageResource(dId);
						foLinear.addView(temp);
					}
				}
			}
		} else if (gameType == 4) {
			if (gamePlayed[7] == 1) {
				myNameLabel.setText(firstPlayerNick+" ("
						+ kupaAlmazSkor[0][0] + ")");
				secondNameLabel.setText(secondPlayerNick+" ("
						+ kupaAlmazSkor[1][0] + ")");
				thirdNameLabel.setText(thirdPlayerNick+" ("
						+ kupaAlmazSkor[2][0] + ")");
				fourthNameLabel.setText(fourthPlayerNick+" ("
						+ kupaAlmazSkor[3][0] + ")");
			} else {
				myNameLabel.setText(firstPlayerNick+" ("
						+ kupaAlmazSkor[0][1] + ")");
				secondNameLabel.setText(secondPlayerNick+" ("
						+ kupaAlmazSkor[1][1] + ")");
				thirdNameLabel.setText(thirdPlayerNick+" ("
						+ kupaAlmazSkor[2][1] + ")");
				fourthNameLabel.setText(fourthPlayerNick+" ("
						+ kupaAlmazSkor[3][1] + ")");
			}
			// Each type 3 card is shown in the winner's panel; its number selects one of 13
			// drawables.
			for (int a = 0; a < thisEl.size(); a++) {
				if (thisEl.get(a).getCardType() == 3) {
					int dId = 0;
					if (thisEl.get(a).getCardNumber() == 1) {
						dId = R.drawable.hearts2;
						if(whoseTurn==1)
							dId = R.drawable.hearts21;
						else if(whoseTurn==3)
							dId = R.drawable.hearts23;
					} else if (thisEl.get(a).getCardNumber() == 2) {
						dId = R.drawable.hearts3;
						if(whoseTurn==1)
							dId = R.drawable.hearts31;
						else if(whoseTurn==3)
							dId = R.drawable.hearts33;
					} else if (thisEl.get(a).getCardNumber() == 3) {
						dId = R.drawable.hearts4;
						if(whoseTurn==1)
							dId = R.drawable.hearts41;
						else if(whoseTurn==3)
							dId = R.drawable.hearts43;
					} else if (thisEl.get(a).getCardNumber() == 4) {
						dId = R.drawable.hearts5;
						if(whoseTurn==1)
							dId = R.drawable.hearts51;
						else if(whoseTurn==3)
							dId = R.drawable.hearts53;
					} else if (thisEl.get(a).getCardNumber() == 5) {
						dId = R.drawable.hearts6;
						if(whoseTurn==1)
							dId = R.drawable.hearts61;
						else if(whoseTurn==3)
							dId = R.drawable.hearts63;
					} else if (thisEl.get(a).getCardNumber() == 6) {
						dId = R.drawable.hearts7;
						if(whoseTurn==1)
							dId = R.drawable.hearts71;
						else if(whoseTurn==3)
							dId = R.drawable.hearts73;
					} else if (thisEl.get(a).getCardNumber() == 7) {
						dId = R.drawable.hearts8;
						if(whoseTurn==1)
							dId = R.drawable.hearts81;
						else if(whoseTurn==3)
							dId = R.drawable.hearts83;
					} else if (thisEl.get(a).getCardNumber() == 8) {
						dId = R.drawable.hearts9;
						if(whoseTurn==1)
							dId = R.drawable.hearts91;
						else if(whoseTurn==3)
							dId = R.drawable.hearts93;
					}
 else if (thisEl.get(a).getCardNumber() == 9) {
						dId = R.drawable.hearts10;
						if(whoseTurn==1)
							dId = R.drawable.hearts101;
						else if(whoseTurn==3)
							dId = R.drawable.hearts103;
					}else if (thisEl.get(a).getCardNumber() == 10) {
						dId = R.drawable.heartsj;
						if(whoseTurn==1)
							dId = R.drawable.heartsj1;
						else if(whoseTurn==3)
							dId = R.drawable.heartsj3;
					}else if (thisEl.get(a).getCardNumber() == 11) {
						dId = R.drawable.heartsq;
						if(whoseTurn==1)
							dId = R.drawable.heartsq1;
						else if(whoseTurn==3)
							dId = R.drawable.heartsq3;
					}else if (thisEl.get(a).getCardNumber() == 12) {
						dId = R.drawable.heartsk;
						if(whoseTurn==1)
							dId = R.drawable.heartsk1;
						else if(whoseTurn==3)
							dId = R.drawable.heartsk3;
					}else if (thisEl.get(a).getCardNumber() == 13) {
						dId = R.drawable.heartsa;
						if(whoseTurn==1)
							dId = R.drawable.heartsa1;
						else if(whoseTurn==3)
							dId = R.drawable.heartsa3;
					}
					if (whoseTurn == 0) {
						ImageView temp = new ImageView(this);
						RelativeLayout.LayoutParams trlp = new RelativeLayout.LayoutParams(
								dm.heightPixels / 10, dm.heightPixels / 15);
						temp.setLayoutParams(trlp);
						temp.setScaleType(ImageView.ScaleType.FIT_XY);
						temp.setImageResource(dId);
						fLinear.addView(temp);
					} else if (whoseTurn == 1) {
						ImageView temp = new ImageView(this);
						RelativeLayout.LayoutParams trlp = new RelativeLayout.LayoutParams(
								dm.heightPixels / 15, dm.heightPixels / 10);
						temp.setLayoutParams(trlp);
						temp.setScaleType(ImageView.ScaleType.FIT_XY);
						temp.setImageResource(dId);
						sLinear.addView(temp);
					} else if (whoseTurn == 2) {
						ImageView temp = new ImageView(this);
						RelativeLayout.LayoutParams trlp = new RelativeLayout.LayoutParams(
								dm.heightPixels / 10, dm.heightPixels / 15);
						temp.setLayoutParams(trlp);
						temp.setScaleType(ImageView.ScaleType.FIT_XY);
						temp.setImageResource(dId);
						tLinear.addView(temp);
					} else if (whoseTurn == 3) {
						ImageView temp = new ImageView(this);
						RelativeLayout.LayoutParams trlp = new RelativeLayout.LayoutParams(
								dm.heightPixels / 15, dm.heightPixels / 10);
						temp.setLayoutParams(trlp);
						temp.setScaleType(ImageView.ScaleType.FIT_XY);
						temp.setImageResource(dId);
						foLinear.addView(temp);
					}
				}
			}
		} else if (gameType == 5) {
			if (gamePlayed[8] == 1) {
				myNameLabel
						.setText(firstPlayerNick+" (" + rifkiSkor[0][0] + ")");
				secondNameLabel.setText(secondPlayerNick+" ("
						+ rifkiSkor[1][0] + ")");
				thirdNameLabel.setText(thirdPlayerNick+" ("
						+ rifkiSkor[2][0] + ")");
				fourthNameLabel.setText(fourthPlayerNick+" ("
						+ rifkiSkor[3][0] + ")");
			} else {
				myNameLabel
						.setText(firstPlayerNick+" (" + rifkiSkor[0][1] + ")");
				secondNameLabel.setText(secondPlayerNick+" ("
						+ rifkiSkor[1][1] + ")");
				thirdNameLabel.setText(thirdPlayerNick+" ("
						+ rifkiSkor[2][1] + ")");
				fourthNameLabel.setText(fourthPlayerNick+" ("
						+ rifkiSkor[3][1] + ")");
			}
			for (int a = 0; a < thisEl.size(); a++) {
				if ((thisEl.get(a).getCardNumber() == 12)
						&& (thisEl.get(a).getCardType() == 3)) {
					// Rıfkı has one counted card, so this branch shows at most one image per
					// trick.
					int dId = R.drawable.heartsk;
					if(whoseTurn==1)
						dId = R.drawable.heartsk1;
					else if(whoseTurn==3)
						dId = R.drawable.heartsk3;
					if (whoseTurn == 0) {
						ImageView temp = new ImageView(this);
						RelativeLayout.LayoutParams trlp = new RelativeLayout.LayoutParams(
								dm.heightPixels / 10, dm.heightPixels / 15);
						temp.setLayoutParams(trlp);
						temp.setScaleType(ImageView.ScaleType.FIT_XY);
						temp.setImageResource(dId);
						fLinear.addView(temp);
					} else if (whoseTurn == 1) {
						ImageView temp = new ImageView(this);
						RelativeLayout.LayoutParams trlp = new RelativeLayout.LayoutParams(
								dm.heightPixels / 15, dm.heightPixels / 10);
						temp.setLayoutParams(trlp);
						temp.setScaleType(ImageView.ScaleType.FIT_XY);
						temp.setImageResource(dId);
						sLinear.addView(temp);
					} else if (whoseTurn == 2) {
						ImageView temp = new ImageView(this);
						RelativeLayout.LayoutParams trlp = new RelativeLayout.LayoutParams(
								dm.heightPixels / 10, dm.heightPixels / 15);
						temp.setLayoutParams(trlp);
						temp.setScaleType(ImageView.ScaleType.FIT_XY);
						temp.setImageResource(dId);
						tLinear.addView(temp);
					} else if (whoseTurn == 3) {
						ImageView temp = new ImageView(this);
						RelativeLayout.LayoutParams trlp = new RelativeLayout.LayoutParams(
								dm.heightPixels / 15, dm.heightPixels / 10);
						temp.setLayoutParams(trlp);
						temp.setScaleType(ImageView.ScaleType.FIT_XY);
						temp.setImageResource(dId);
						foLinear.addView(temp);
					}
				}
			}
		} else if (gameType == 6) {
			// Same column rule as in updateScores.
			int top = gamePlayed[0] + gamePlayed[1] + gamePlayed[2]
					+ gamePlayed[3];
			myNameLabel.setText(firstPlayerNick+" ("
					+ kozSkor[0][top - 1] + ")");
			secondNameLabel.setText(secondPlayerNick+" ("
					+ kozSkor[1][top - 1] + ")");
			thirdNameLabel.setText(thirdPlayerNick+" ("
					+ kozSkor[2][top - 1] + ")");
			fourthNameLabel.setText(fourthPlayerNick+" ("
					+ kozSkor[3][top - 1] + ")");
		}
		// The trick lists are emptied before the end test so the next trick, started by the posted
		// move or by the human, begins empty.
		thisEl.clear();
		thisElViews.clear();
		// The hand ends when its penalty is used up: El Almaz, Son İki and trump games after 13
		// tricks, Kız after 4 number 11 cards, Erkek after 8 cards numbered 10 or 12, Kupa after
		// 13 type 3 cards, and Rıfkı after its one card. An ending posts helperCleaner; every
		// other branch reopens play and posts the winner's move when the winner is a computer
		// seat.
		if (((gameType != 0) && (gameType != 2) && (gameType != 6))
				|| (elCount == 13)) {
			if (((gameType != 1) || (queenCount == 4))){
				if (((gameType != 3) || (kingjackCount == 8))){
					if((gameType != 4) || (heartsCount == 13)){
						if((gameType != 5) || (rifkiCount == 1)){
							theTimer.postDelayed(new Runnable() {
								@Override
								public void run() {
									helperCleaner();
								}
							}, animationDuration);
						}else{
							// Play continues; a winner at seat 0 plays by tapping, so no move is
							// posted for it.
							playOrPause=true;
							if(whoseTurn!=0) {
								theTimer.postDelayed(new Runnable() {
									@Override
									public void run() {
										randomOyna(false);
									}
								}, animationDuration);
							}
						}
					}else{
						playOrPause=true;
						if(whoseTurn!=0) {
							theTimer.postDelayed(new Runnable() {
								@Override
								public void run() {
									randomOyna(false);
								}
							}, animationDuration);
						}
					}
				}else{
					playOrPause=true;
					if(whoseTurn!=0) {
						theTimer.postDelayed(new Runnable() {
							@Override
							public void run() {
								randomOyna(false);
							}
						}, animationDuration);
					}
				}
			}else{
				playOrPause=true;
				if(whoseTurn!=0) {
					theTimer.postDelayed(new Runnable() {
						@Override
						public void run() {
							randomOyna(false);
						}
					}, animationDuration);
				}
			}
		}else{
			playOrPause=true;
			if(whoseTurn!=0) {
				theTimer.postDelayed(new Runnable() {
					@Override
					public void run() {
						randomOyna(false);
					}
				}, animationDuration);
			}
		}
		// Posted with the same delay as the exit animations, so the views leave rl after reaching
		// their off-screen targets.
		theTimer.postDelayed(new Runnable() {
			@Override
			public void run() {
				removeCardViews();
			}
		}, animationDuration);
	}
	
	/**
	 * Takes the last trick's views off rl and empties the list, so a later trick's views are kept
	 * separate.
	 */
	public void removeCardViews(){
		for (int i=0;i<cardViewsToRemove.size();i++){
			rl.removeView(cardViewsToRemove.get(i));
		}
		cardViewsToRemove.clear();
	}
	
	/**
	 * Writes the finished hand into the score table and recomputes every total. Only a finished
	 * hand sets handFinished, so a call in any other state does nothing.
	 */
	public void helperCleaner() {
		boolean handFinished = false;
		// Each condition repeats clearTable's end test for one contract. In the cell names the
		// first digit is the seat plus one and the second is the play (1 for first, 2 for second);
		// for example elAlmaz21 holds seat 1's first El Almaz count.
		if ((gameType == 0) && (elCount == 13)) {
			handFinished = true;
			Log.v("while","el almaz esas");
			if (gamePlayed[4] == 1) {
				myTable.elAlmaz11.setText(Integer.toString(elAlmazSkor[0][0]));
				myTable.elAlmaz21.setText(Integer.toString(elAlmazSkor[1][0]));
				myTable.elAlmaz31.setText(Integer.toString(elAlmazSkor[2][0]));
				myTable.elAlmaz41.setText(Integer.toString(elAlmazSkor[3][0]));
			} else {
				myTable.elAlmaz12.setText(Integer.toString(elAlmazSkor[0][1]));
				myTable.elAlmaz22.setText(Integer.toString(elAlmazSkor[1][1]));
				myTable.elAlmaz32.setText(Integer.toString(elAlmazSkor[2][1]));
				myTable.elAlmaz42.setText(Integer.toString(elAlmazSkor[3][1]));
			}
			Log.v("while","el ald\u203a esas");
		} else if ((gameType == 1) && (queenCount == 4) ) {
			handFinished = true;
			if (gamePlayed[5] == 1) {
				myTable.kizAlmaz11.setText(Integer.toString(kizAlmazSkor[0][0]));
				myTable.kizAlmaz21.setText(Integer.toString(kizAlmazSkor[1][0]));
				myTable.kizAlmaz31.setText(Integer.toString(kizAlmazSkor[2][0]));
				myTable.kizAlmaz41.setText(Integer.toString(kizAlmazSkor[3][0]));
			} else {
				myTable.kizAlmaz12.setText(Integer.toString(kizAlmazSkor[0][1]));
				myTable.kizAlmaz22.setText(Integer.toString(kizAlmazSkor[1][1]));
				myTable.kizAlmaz32.setText(Integer.toString(kizAlmazSkor[2][1]));
				myTable.kizAlmaz42.setText(Integer.toString(kizAlmazSkor[3][1]));
			}
		} else if ((gameType == 2) && (elCount == 13)) {
			handFinished = true;
			if (gamePlayed[9] == 1) {
				myTable.sonIki11.setText(Integer.toString(sonIkiSkor[0][0]));
				myTable.sonIki21.setText(Integer.toString(sonIkiSkor[1][0]));
				myTable.sonIki31.setText(Integer.toString(sonIkiSkor[2][0]));
				myTable.sonIki41.setText(Integer.toString(sonIkiSkor[3][0]));
			} else {
				myTable.sonIki12.setText(Integer.toString(sonIkiSkor[0][1]));
				myTable.sonIki22.setText(Integer.toString(sonIkiSkor[1][1]));
				myTable.sonIki32.setText(Integer.toString(sonIkiSkor[2][1]));
				myTable.sonIki42.setText(Integer.toString(sonIkiSkor[3][1]));
			}
		} else if ((gameType == 3) && (kingjackCount == 8)) {
			handFinished = true;
			if (gamePlayed[6] == 1) {
				myTable.erkekAlmaz11.setText(Integer
						.toString(erkekAlmazSkor[0][0]));
				myTable.erkekAlmaz21.setText(Integer
						.toString(erkekAlmazSkor[1][0]));
				myTable.erkekAlmaz31.setText(Integer
						.toString(erkekAlmazSkor[2][0]));
				myTable.erkekAlmaz41.setText(Integer
						.toString(erkekAlmazSkor[3][0]));
			} else {
				myTable.erkekAlmaz12.setText(Integer
						.toString(erkekAlmazSkor[0][1]));
				myTable.erkekAlmaz22.setText(Integer
						.toString(erkekAlmazSkor[1][1]));
				myTable.erkekAlmaz32.setText(Integer
						.toString(erkekAlmazSkor[2][1]));
				myTable.erkekAlmaz42.setText(Integer
						.toString(erkekAlmazSkor[3][1]));
			}
		} else if ((gameType == 4) && (heartsCount == 13)) {
			handFinished = true;
			if (gamePlayed[7] == 1) {
				myTable.kupaAlmaz11.setText(Integer
						.toString(kupaAlmazSkor[0][0]));
				myTable.kupaAlmaz21.setText(Integer
						.toString(kupaAlmazSkor[1][0]));
				myTable.kupaAlmaz31.setText(Integer
						.toString(kupaAlmazSkor[2][0]));
				myTable.kupaAlmaz41.setText(Integer
						.toString(kupaAlmazSkor[3][0]));
			} else {
				myTable.kupaAlmaz12.setText(Integer
						.toString(kupaAlmazSkor[0][1]));
				myTable.kupaAlmaz22.setText(Integer
						.toString(kupaAlmazSkor[1][1]));
				myTable.kupaAlmaz32.setText(Integer
						.toString(kupaAlmazSkor[2][1]));
				myTable.kupaAlmaz42.setText(Integer
						.toString(kupaAlmazSkor[3][1]));
			}
		} else if ((gameType == 5) && (rifkiCount == 1)) {
			handFinished = true;
			if (gamePlayed[8] == 1) {
				myTable.rifki11.setText(Integer.toString(rifkiSkor[0][0]));
				myTable.rifki21.setText(Integer.toString(rifkiSkor[1][0]));
				myTable.rifki31.setText(Integer.toString(rifkiSkor[2][0]));
				myTable.rifki41.setText(Integer.toString(rifkiSkor[3][0]));
			} else {
				myTable.rifki12.setText(Integer.toString(rifkiSkor[0][1]));
				myTable.rifki22.setText(Integer.toString(rifkiSkor[1][1]));
				myTable.rifki32.setText(Integer.toString(rifkiSkor[2][1]));
				myTable.rifki42.setText(Integer.toString(rifkiSkor[3][1]));
			}
		} else if ((gameType == 6) && (elCount == 13)) {
			handFinished = true;
			// top chooses one of the eight trump columns, the same column updateScores used for
			// this hand.
			int top = gamePlayed[0] + gamePlayed[1] + gamePlayed[2]
					+ gamePlayed[3];
			if (top == 1) {
				myTable.koz11.setText(Integer.toString(kozSkor[0][0]));
				myTable.koz21.setText(Integer.toString(kozSkor[1][0]));
				myTable.koz31.setText(Integer.toString(kozSkor[2][0]));
				myTable.koz41.setText(Integer.toString(kozSkor[3][0]));
			} else if (top == 2) {
				myTable.koz12.setText(Integer.toString(kozSkor[0][1]));
				myTable.koz22.setText(Integer.toString(kozSkor[1][1]));
				myTable.koz32.setText(Integer.toString(kozSkor[2][1]));
				myTable.koz42.setText(Integer.toString(kozSkor[3][1]));
			} else if (top == 3) {
				myTable.koz13.setText(Integer.toString(kozSkor[0][2]));
				myTable.koz23.setText(Integer.toString(kozSkor[1][2]));
				myTable.koz33.setText(Integer.toString(kozSkor[2][2]));
				myTable.koz43.setText(Integer.toString(kozSkor[3][2]));
			} else if (top == 4) {
				myTable.koz14.setText(Integer.toString(kozSkor[0][3]));
				myTable.koz24.setText(Integer.toString(kozSkor[1][3]));
				myTable.koz34.setText(Integer.toString(kozSkor[2][3]));
				myTable.koz44.setText(Integer.toString(kozSkor[3][3]));
			} else if (top == 5) {
				myTable.koz15.setText(Integer.toString(kozSkor[0][4]));
				myTable.koz25.setText(Integer.toString(kozSkor[1][4]));
				myTable.koz35.setText(Integer.toString(kozSkor[2][4]));
				myTable.koz45.setText(Integer.toString(kozSkor[3][4]));
			} else if (top == 6) {
				myTable.koz16.setText(Integer.toString(kozSkor[0][5]));
				myTable.koz26.setText(Integer.toString(kozSkor[1][5]));
				myTable.koz36.setText(Integer.toString(kozSkor[2][5]));
				myTable.koz46.setText(Integer.toString(kozSkor[3][5]));
			} else if (top == 7) {
				myTable.koz17.setText(Integer.toString(kozSkor[0][6]));
				myTable.koz27.setText(Integer.toString(kozSkor[1][6]));
				myTable.koz37.setText(Integer.toString(kozSkor[2][6]));
				myTable.koz47.setText(Integer.toString(kozSkor[3][6]));
			} else if (top == 8) {
				myTable.koz18.setText(Integer.toString(kozSkor[0][7]));
				myTable.koz28.setText(Integer.toString(kozSkor[1][7]));
				myTable.koz38.setText(Integer.toString(kozSkor[2][7]));
				myTable.koz48.setText(Integer.toString(kozSkor[3][7]));
			}
		}
		if (handFinished == true)
		{
			// A finished hand counts toward the 20, and newGameRequest lets the table's closing
			// tap deal the next one.
			gameCount += 1;
			newGameRequest = true;
			// Totals are recomputed from all cells every time, and empty cells count as 0 through
			// parseInt. Weights per count are El Almaz -50, Kız -100, Erkek -60, Kupa -30, Rıfkı
			// -320 and Son İki -180. Example: 3 El Almaz tricks and the Rıfkı card give 3 * -50 +
			// 1 * -320 = -470.
			int temp = 0;
			temp = parseInt(myTable.elAlmaz11.getText().toString()) * -50
					+ parseInt(myTable.elAlmaz12.getText().toString()) * -50
					+ parseInt(myTable.kizAlmaz11.getText().toString()) * -100
					+ parseInt(myTable.kizAlmaz12.getText().toString()) * -100
					+ parseInt(myTable.erkekAlmaz11.getText().toString()) * -60
					+ parseInt(myTable.erkekAlmaz12.getText().toString()) * -60
					+ parseInt(myTable.kupaAlmaz11.getText().toString()) * -30
					+ parseInt(myTable.kupaAlmaz12.getText().toString()) * -30
					+ parseInt(myTable.rifki11.getText().toString()) * -320
					+ parseInt(myTable.rifki12.getText().toString()) * -320
					+ parseInt(myTable.sonIki11.getText().toString()) * -180
					+ parseInt(myTable.sonIki12.getText().toString()) * -180;
			myTable.cezaToplam1.setText(Integer.toString(temp));
			temp = parseInt(myTable.elAlmaz21.getText().toString()) * -50
					+ parseInt(myTable.elAlmaz22.getText().toString()) * -50
					+ parseInt(myTable.kizAlmaz21.getText().toString()) * -100
					+ parseInt(myTable.kizAlmaz22.getText().toString()) * -100
					+ parseInt(myTable.erkekAlmaz21.getText().toString()) * -60
					+ parseInt(myTable.erkekAlmaz22.getText().toString()) * -60
					+ parseInt(myTable.kupaAlmaz21.getText().toString()) * -30
					+ parseInt(myTable.kupaAlmaz22.getText().toString()) * -30
					+ parseInt(myTable.rifki21.getText().toString()) * -320
					+ parseInt(myTable.rifki22.getText().toString()) * -320
					+ parseInt(myTable.sonIki21.getText().toString()) * -180
					+ parseInt(myTable.sonIki22.getText().toString()) * -180;
			myTable.cezaToplam2.setText(Integer.toString(temp));
			temp = parseInt(myTable.elAlmaz31.getText().toString()) * -50
					+ parseInt(myTable.elAlmaz32.getText().toString()) * -50
					+ parseInt(myTable.kizAlmaz31.getText().toString()) * -100
					+ parseInt(myTable.kizAlmaz32.getText().toString()) * -100
					+ parseInt(myTable.erkekAlmaz31.getText().toString()) * -60
					+ parseInt(myTable.erkekAlmaz32.getText().toString()) * -60
					+ parseInt(myTable.kupaAlmaz31.getText().toString()) * -30
					+ parseInt(myTable.kupaAlmaz32.getText().toString()) * -30
					+ parseInt(myTable.rifki31.getText().toString()) * -320
					+ parseInt(myTable.rifki32.getText().toString()) * -320
					+ parseInt(myTable.sonIki31.getText().toString()) * -180
					+ parseInt(myTable.sonIki32.getText().toString()) * -180;
			myTable.cezaToplam3.setText(Integer.toString(temp));
			temp = parseInt(myTable.elAlmaz41.getText().toString()) * -50
					+ parseInt(myTable.elAlmaz42.getText().toString()) * -50
					+ parseInt(myTable.kizAlmaz41.getText().toString()) * -100
					+ parseInt(myTable.kizAlmaz42.getText().toString()) * -100
					+ parseInt(myTable.erkekAlmaz41.getText().toString()) * -60
					+ parseInt(myTable.erkekAlmaz42.getText().toString()) * -60
					+ parseInt(myTable.kupaAlmaz41.getText().toString()) * -30
					+ parseInt(myTable.kupaAlmaz42.getText().toString()) * -30
					+ parseInt(myTable.rifki41.getText().toString()) * -320
					+ parseInt(myTable.rifki42.getText().toString()) * -320
					+ parseInt(myTable.sonIki41.getText().toString()) * -180
					+ parseInt(myTable.sonIki42.getText().toString()) * -180;
			myTable.cezaToplam4.setText(Integer.toString(temp));
			// Trump totals are 50 per trick over all eight trump columns; for example 13 tricks in
			// total give 650.
			temp = parseInt(myTable.koz11.getText().toString())
					+ parseInt(myTable.koz12.getText().toString())
					+ parseInt(myTable.koz13.getText().toString())
					+ parseInt(myTable.koz14.getText().toString())
					+ parseInt(myTable.koz15.getText().toString())
					+ parseInt(myTable.koz16.getText().toString())
					+ parseInt(myTable.koz17.getText().toString())
					+ parseInt(myTable.koz18.getText().toString());
			myTable.kozToplam1.setText(Integer.toString(temp * 50));
			temp = parseInt(myTable.koz21.getText().toString())
					+ parseInt(myTable.koz22.getText().toString())
					+ parseInt(myTable.koz23.getText().toString())
					+ parseInt(myTable.koz24.getText().toString())
					+ parseInt(myTable.koz25.getText().toString())
					+ parseInt(myTable.koz26.getText().toString())
					+ parseInt(myTable.koz27.getText().toString())
					+ parseInt(myTable.koz28.getText().toString());
			myTable.kozToplam2.setText(Integer.toString(temp * 50));
			temp = parseInt(myTable.koz31.getText().toString())
					+ parseInt(myTable.koz32.getText().toString())
					+ parseInt(myTable.koz33.getText().toString())
					+ parseInt(myTable.koz34.getText().toString())
					+ parseInt(myTable.koz35.getText().toString())
					+ parseInt(myTable.koz36.getText().toString())
					+ parseInt(myTable.koz37.getText().toString())
					+ parseInt(myTable.koz38.getText().toString());
			myTable.kozToplam3.setText(Integer.toString(temp * 50));
			temp = parseInt(myTable.koz41.getText().toString())
					+ parseInt(myTable.koz42.getText().toString())
					+ parseInt(myTable.koz43.getText().toString())
					+ parseInt(myTable.koz44.getText().toString())
					+ parseInt(myTable.koz45.getText().toString())
					+ parseInt(myTable.koz46.getText().toString())
					+ parseInt(myTable.koz47.getText().toString())
					+ parseInt(myTable.koz48.getText().toString());
			myTable.kozToplam4.setText(Integer.toString(temp * 50));
			// The grand total is the penalty total plus the trump total, read back from the cells
			// just written; beginTheGame shows these totals at the end.
			myTable.esasToplam1.setText(Integer.toString(parseInt(myTable.cezaToplam1.getText().toString()) + parseInt(myTable.kozToplam1.getText().toString())));
			myTable.esasToplam2.setText(Integer.toString(parseInt(myTable.cezaToplam2.getText().toString()) + parseInt(myTable.kozToplam2.getText().toString())));
			myTable.esasToplam3.setText(Integer.toString(parseInt(myTable.cezaToplam3.getText().toString()) + parseInt(myTable.kozToplam3.getText().toString())));
			myTable.esasToplam4.setText(Integer.toString(parseInt(myTable.cezaToplam4.getText().toString()) + parseInt(myTable.kozToplam4.getText().toString())));
			myTable.countLabel.setText(gameCount+"/20");
			// status images are named "tablo" + penalty count + trump count
			int cezaSayisi=0,kozSayisi=0;
			// Counts each seat's picks by kind from chosenGames. For example slots [6, 2, 9, 0, 0]
			// give 2 penalties and 1 trump, hence the drawable name tablo21.
			for(int i=0;i<5;i++){
				if(chosenGames[0][i]>4)
					cezaSayisi++;
				else if(chosenGames[0][i]<=4 && chosenGames[0][i]>0)
					kozSayisi++;
				}
			myTable.firstStatus.setImageResource(getResources().getIdentifier("tablo"+cezaSayisi+kozSayisi, "drawable", getPackageName()));
			cezaSayisi=0;
			kozSayisi=0;
			for(int i=0;i<5;i++){
				if(chosenGames[1][i]>4)
					cezaSayisi++;
				else if(chosenGames[1][i]<=4 && chosenGames[1][i]>0)
					kozSayisi++;
				}
			myTable.secondStatus.setImageResource(getResources().getIdentifier("tablo"+cezaSayisi+kozSayisi, "drawable", getPackageName()));
			cezaSayisi=0;
			kozSayisi=0;
			for(int i=0;i<5;i++){
				if(chosenGames[2][i]>4)
					cezaSayisi++;
				else if(chosenGames[2][i]<=4 && chosenGames[2][i]>0)
					kozSayisi++;
				}
			myTable.thirdStatus.setImageResource(getResources().getIdentifier("tablo"+cezaSayisi+kozSayisi, "drawable", getPackageName()));
			cezaSayisi=0;
			kozSayisi=0;
			for(int i=0;i<5;i++){
				if(chosenGames[3][i]>4)
					cezaSayisi++;
				else if(chosenGames[3][i]<=4 && chosenGames[3][i]>0)
					kozSayisi++;
				}
			myTable.fourthStatus.setImageResource(getResources().getIdentifier("tablo"+cezaSayisi+kozSayisi, "drawable", getPackageName()));
			Log.v("while", "hayde");
			// Open panels are closed so the table appears without them.
			if (specialsOnScreen) {
				rl.removeView(firstSpecial);
				rl.removeView(secondSpecial);
				rl.removeView(thirdSpecial);
				rl.removeView(fourthSpecial);
				specialsOnScreen = false;
			}
			// The table is shown after each hand. Closing it (onClick on tablo) starts the next
			// one. It may be up already, opened with the table button after the last trick.
			if (!tabloOnScreen)
				rl.addView(tablo);
			tabloOnScreen = true;
			quitButton.setClickable(false);
			tableButton.setClickable(false);
			Log.v("while", "bre");
			// nextInt(3) returns 0, 1 or 2, so an ad is shown after about one hand in three, and
			// only when one is loaded; until it closes, waitingForAd keeps the table button
			// inactive.
			int  random = new Random().nextInt(3);
			Log.v("freeking","interstitial random number = "+random);
			if(random==0 && i_ad.isLoaded()){
				Log.v("freeking","i_ad.show()");
				waitingForAd=true;
				i_ad.show();
			}else{
				waitingForAd=false;
			}
		}
	}
	
	/**
	 * Returns 0 for an empty string, so blank table cells add nothing to the sums; any other text
	 * that is not a number makes Integer.parseInt throw NumberFormatException.
	 */
	public int parseInt(String toParse) {
		int sonuc;
		if (toParse.equals("")) {
			sonuc = 0;
		} else {
			sonuc = Integer.parseInt(toParse);
		}
		return sonuc;
	}
	
	/**
	 * Moves for computer seats 1 to 3. In any other state (the human's turn, play closed, or the
	 * table open) it posts itself again after animationDuration with the same flag, so a move
	 * waits until the table is closed and play is open. With aiLevel 0, or with force_random, the
	 * seat plays its first legal card in hand order; otherwise gameAI chooses an index, and an
	 * illegal choice is logged and retried once with force_random.
	 */
	public void randomOyna(final boolean force_random) {
		if (whoseTurn == 1 && playOrPause && !tabloOnScreen ) {
			// force_random overrides aiLevel, which is how the retry after an illegal AI choice
			// falls back to the first-legal-card search.
			boolean useAI=(!force_random && aiLevel==1);
			if(!useAI){
				// Index of the first card in seat 1's hand, in deal order, that passes the
				// contract's rule check; -1 if none does.
				int secondKartEL = -1;
				for (int a = 0; a < secondPlayerCards.size(); a++) {
					if ((gameType == 6 && isPlayableCardKoz(secondPlayerCards.get(a))) || (gameType == 5 && isPlayableCardRifki(secondPlayerCards.get(a))) || (gameType == 4 && isPlayableCardKupaAlmaz(secondPlayerCards.get(a))) || (gameType == 3 && isPlayableCardEA(secondPlayerCards.get(a))) || (gameType == 2 && isPlayableCard(secondPlayerCards.get(a))) || (gameType == 1 && isPlayableCardKA(secondPlayerCards.get(a))) || (gameType == 0 && isPlayableCard(secondPlayerCards.get(a)))) {
						secondKartEL = a;
						break;
					}
				}
				if (secondKartEL != -1) {
						thisEl.add(secondPlayerCards.get(secondKartEL));
						ImageView temp = new ImageView(this);
						temp.setImageResource(secondPlayerCards.get(secondKartEL).getDrawableID());
						int[] dimensions={(dm.heightPixels*3/16),(dm.heightPixels/4)};
						RelativeLayout.LayoutParams trlp = new RelativeLayout.LayoutParams(
								(dm.heightPixels*3/16), (dm.heightPixels/4));
						temp.setLayoutParams(trlp);							
						temp.setScaleType(ImageView.ScaleType.FIT_XY);
						// Seat 1's card slides in from the right edge (x = w) to a third of a card
						// right of centre. Its y animator starts and ends at w/8 plus half a card
						// height, so only x moves.
						ObjectAnimator aObjAnimX = ObjectAnimator.ofFloat(temp, "x",
								dm.widthPixels,(((dm.widthPixels - (dimensions[0]))/2)+(dimensions[0])/3));
						aObjAnimX.setDuration(animationDuration);
						ObjectAnimator aObjAnimY = ObjectAnimator.ofFloat(temp, "y",
								((dm.widthPixels / 8) + (dimensions[1])/2),(dm.widthPixels / 8) + (dimensions[1])/2);
						aObjAnimY.setDuration(animationDuration);
						AnimatorSet aset = new AnimatorSet();
						aset.play(aObjAnimX).with(aObjAnimY);
						aset.start();
						rl.addView(temp);
						// The view goes into thisElViews at the same position as its card in
						// thisEl, keeping both trick lists paired for clearTable.
						thisElViews.add(temp);
						cikanKartlar.add(secondPlayerCards.get(secondKartEL));
						secondPlayerCards.remove(secondKartEL);
						// afterPlay runs after the card has left the hand, so the next seat's rule
						// checks and gameAI see the updated hands and trick.
						afterPlay();
					}
			}else{
				// gameAI's result is used as an index into secondPlayerCards, and the same rule
				// chain checks it before it is played.
				int thatCard = 0;
				if (gameType == 0) {
					thatCard=gameAI.elAlmazKartOyna();
				}else if (gameType == 1) {
					thatCard=gameAI.kizAlmazKartOyna();
				}else if (gameType == 3) {
					thatCard=gameAI.erkekAlmazKartOyna();
				}else if (gameType == 4) {
					thatCard=gameAI.kupaAlmazKartOyna();
				}else if (gameType == 5) {
					thatCard=gameAI.rifkiKartOyna();
				}else if (gameType == 2) {
					thatCard=gameAI.sonIkiKartOyna();
				}else if (gameType == 6) {
					thatCard=gameAI.kozKartOyna();
				}
				if (((gameType == 6) && isPlayableCardKoz(secondPlayerCards.get(thatCard))) || ((gameType == 5) && isPlayableCardRifki(secondPlayerCards.get(thatCard))) || ((gameType == 4) && isPlayableCardKupaAlmaz(secondPlayerCards.get(thatCard))) || ((gameType == 3) && isPlayableCardEA(secondPlayerCards.get(thatCard))) || ((gameType == 2) && isPlayableCard(secondPlayerCards.get(thatCard))) || ((gameType == 1) && isPlayableCardKA(secondPlayerCards.get(thatCard))) || ((gameType == 0) && isPlayableCard(secondPlayerCards.get(thatCard)))) {
					thisEl.add(secondPlayerCards.get(thatCard));
					ImageView temp = new ImageView(this);
					temp.setImageResource(secondPlayerCards.get(thatCard).getDrawableID());
					int[] dimensions={(dm.heightPixels*3/16),(dm.heightPixels/4)};
					RelativeLayout.LayoutParams trlp = new RelativeLayout.LayoutParams(
							(dm.heightPixels*3/16),(dm.heightPixels/4));
					temp.setLayoutParams(trlp);
					temp.setScaleType(ImageView.ScaleType.FIT_XY);
					ObjectAnimator aObjAnimX = ObjectAnimator.ofFloat(temp, "x",
							dm.widthPixels,(((dm.widthPixels - (dimensions[0]))/2)+(dimensions[0])/3));
					aObjAnimX.setDuration(animationDuration);
					ObjectAnimator aObjAnimY = ObjectAnimator.ofFloat(temp, "y",
							((dm.widthPixels / 8) + (dimensions[1])/2),(dm.widthPixels / 8) + (dimensions[1])/2);
					aObjAnimY.setDuration(animationDuration);
					AnimatorSet aset = new AnimatorSet();
					aset.play(aObjAnimX).with(aObjAnimY);
					aset.start();
					rl.addView(temp);
					thisElViews.add(temp);
					cikanKartlar.add(secondPlayerCards.get(thatCard));
					secondPlayerCards.remove(thatCard);
					afterPlay();
				}else{
					// The retry is called directly rather than posted, and with force_random true
					// it takes the first-legal-card path, so it does not retry again.
					Log.v("randomOyna", "KURAL İHLALİ.");
					if(force_random==false)
						randomOyna(true);
				}
			}
		} else if (whoseTurn == 2 && playOrPause && !tabloOnScreen) {
			boolean useAI=(!force_random && aiLevel==1);
			if(!useAI){
			int thirdKartEL = -1;
			for (int a = 0; a < thirdPlayerCards.size(); a++) {
				if ((gameType == 6 && isPlayableCardKoz(thirdPlayerCards.get(a))) || (gameType == 5 && isPlayableCardRifki(thirdPlayerCards.get(a))) || (gameType == 4 && isPlayableCardKupaAlmaz(thirdPlayerCards.get(a))) || (gameType == 3 && isPlayableCardEA(thirdPlayerCards.get(a))) || (gameType == 2 && isPlayableCard(thirdPlayerCards.get(a))) || (gameType == 1 && isPlayableCardKA(thirdPlayerCards.get(a))) || (gameType == 0 && isPlayableCard(thirdPlayerCards.get(a)))) {
					thirdKartEL = a;
					break;
				}
			}
			if (thirdKartEL != -1) {
					thisEl.add(thirdPlayerCards.get(thirdKartEL));
					ImageView temp = new ImageView(this);
					temp.setImageResource(thirdPlayerCards.get(thirdKartEL).getDrawableID());
					int[] dimensions={(dm.heightPixels*3/16),(dm.heightPixels/4)};
					RelativeLayout.LayoutParams trlp = new RelativeLayout.LayoutParams(
							(dimensions[0]),(dimensions[1]));
					temp.setLayoutParams(trlp);
					temp.setScaleType(ImageView.ScaleType.FIT_XY);
					// Seat 2's card drops from above (y = -card height) to w/8 plus a quarter card
					// height, at the centred x.
					ObjectAnimator aObjAnimX = ObjectAnimator.ofFloat(temp, "x",
							((dm.widthPixels - (dimensions[0]))/2),((dm.widthPixels - (dimensions[0]))/2));
					aObjAnimX.setDuration(animationDuration);
					ObjectAnimator aObjAnimY = ObjectAnimator.ofFloat(temp, "y",
							-dimensions[1],(dm.widthPixels / 8) + (dimensions[1])/4);
					aObjAnimY.setDuration(animationDuration);
					AnimatorSet aset = new AnimatorSet();
					aset.play(aObjAnimX).with(aObjAnimY);
					aset.start();
					rl.addView(temp);
					thisElViews.add(temp);
					cikanKartlar.add(thirdPlayerCards.get(thirdKartEL));
					thirdPlayerCards.remove(thirdKartEL);
					afterPlay();
			}
			}else{
				int thatCard = 0;
				if (gameType == 0) {
					thatCard=gameAI.elAlmazKartOyna();
				}else if (gameType == 1) {
					thatCard=gameAI.kizAlmazKartOyna();
				}else if (gameType == 3) {
					thatCard=gameAI.erkekAlmazKartOyna();
				}else if (gameType == 4) {
					thatCard=gameAI.kupaAlmazKartOyna();
				}else if (gameType == 5) {
					thatCard=gameAI.rifkiKartOyna();
				}else if (gameType == 2) {
					thatCard=gameAI.sonIkiKartOyna();
				}else if (gameType == 6) {
					thatCard=gameAI.kozKartOyna();
				}
				if (((gameType == 6) && isPlayableCardKoz(thirdPlayerCards.get(thatCard))) || ((gameType == 5) && isPlayableCardRifki(thirdPlayerCards.get(thatCard))) || ((gameType == 4) && isPlayableCardKupaAlmaz(thirdPlayerCards.get(thatCard))) || ((gameType == 3) && isPlayableCardEA(thirdPlayerCards.get(thatCard))) || ((gameType == 2) && isPlayableCard(thirdPlayerCards.get(thatCard))) || ((gameType == 1) && isPlayableCardKA(thirdPlayerCards.get(thatCard))) || ((gameType == 0) && isPlayableCard(thirdPlayerCards.get(thatCard)))) {
					thisEl.add(thirdPlayerCards.get(thatCard));
					ImageView temp = new ImageView(this);
					temp.setImageResource(thirdPlayerCards.get(thatCard).getDrawableID());
					int[] dimensions={(dm.heightPixels*3/16),(dm.heightPixels/4)};
					RelativeLayout.LayoutParams trlp = new RelativeLayout.LayoutParams(
							(dimensions[0]),(dimensions[1]));
					temp.setLayoutParams(trlp);
					temp.setScaleType(ImageView.ScaleType.FIT_XY);
					ObjectAnimator aObjAnimX = ObjectAnimator.ofFloat(temp, "x",
							((dm.widthPixels - (dimensions[0]))/2),((dm.widthPixels - (dimensions[0]))/2));
					aObjAnimX.setDuration(animationDuration);
					ObjectAnimator aObjAnimY = ObjectAnimator.ofFloat(temp, "y",
							-dimensions[1],(dm.widthPixels / 8) + (dimensions[1])/4);
					aObjAnimY.setDuration(animationDuration);
					AnimatorSet aset = new AnimatorSet();
					aset.play(aObjAnimX).with(aObjAnimY);
					aset.start();
					rl.addView(temp);
					thisElViews.add(temp);
					cikanKartlar.add(thirdPlayerCards.get(thatCard));
					thirdPlayerCards.remove(thatCard);
					afterPlay();
				}else{
					Log.v("randomOyna", "KURAL İHLALİ.");
					if(force_random==false)
						randomOyna(true);
				}
			}
		} else if (whoseTurn == 3 && playOrPause && !tabloOnScreen) {
			boolean useAI=(!force_random && aiLevel==1);
			if(!useAI){
			int fourthKartEL = -1;
			for (int a = 0; a < fourthPlayerCards.size(); a++) {
				if ((gameType == 6 && isPlayableCardKoz(fourthPlayerCards.get(a))) || (gameType == 5 && isPlayableCardRifki(fourthPlayerCards.get(a))) || (gameType == 4 && isPlayableCardKupaAlmaz(fourthPlayerCards.get(a))) || (gameType == 3 && isPlayableCardEA(fourthPlayerCards.get(a))) || (gameType == 2 && isPlayableCard(fourthPlayerCards.get(a))) || (gameType == 1 && isPlayableCardKA(fourthPlayerCards.get(a))) || (gameType == 0 && isPlayableCard(fourthPlayerCards.get(a)))) {
					fourthKartEL = a;
					break;
				}
			}
			if (fourthKartEL != -1) {
					thisEl.add(fourthPlayerCards.get(fourthKartEL));
					ImageView temp = new ImageView(this);
					temp.setImageResource(fourthPlayerCards.get(fourthKartEL).getDrawableID());
					int[] dimensions={(dm.heightPixels*3/16),(dm.heightPixels/4)};
					RelativeLayout.LayoutParams trlp = new RelativeLayout.LayoutParams(
							(dimensions[0]),(dimensions[1]));
					temp.setLayoutParams(trlp);
					temp.setScaleType(ImageView.ScaleType.FIT_XY);
					// Seat 3's card slides in from beyond the left edge to a third of a card left
					// of centre, at the same height as seat 1's.
					ObjectAnimator aObjAnimX = ObjectAnimator.ofFloat(temp, "x",
							-dimensions[0],(((dm.widthPixels - (dimensions[0]))/2)-(dimensions[0])/3));
					aObjAnimX.setDuration(animationDuration);
					ObjectAnimator aObjAnimY = ObjectAnimator.ofFloat(temp, "y",
							((dm.widthPixels / 8) + (dimensions[1])/2),(dm.widthPixels / 8) + (dimensions[1])/2);
					aObjAnimY.setDuration(animationDuration);
					AnimatorSet aset = new AnimatorSet();
					aset.play(aObjAnimX).with(aObjAnimY);
					aset.start();
					rl.addView(temp);
					thisElViews.add(temp);
					cikanKartlar.add(fourthPlayerCards.get(fourthKartEL));
					fourthPlayerCards.remove(fourthKartEL);
					afterPlay();
			}
					} else{
						int thatCard = 0;
						if (gameType == 0) {
							thatCard=gameAI.elAlmazKartOyna();
						}else if (gameType == 1) {
							thatCard=gameAI.kizAlmazKartOyna();
						}else if (gameType == 3) {
							thatCard=gameAI.erkekAlmazKartOyna();
						}else if (gameType == 4) {
							thatCard=gameAI.kupaAlmazKartOyna();
						}else if (gameType == 5) {
							thatCard=gameAI.rifkiKartOyna();
						}else if (gameType == 2) {
							thatCard=gameAI.sonIkiKartOyna();
						}else if (gameType == 6) {
							thatCard=gameAI.kozKartOyna();
						}
						if (((gameType == 6) && isPlayableCardKoz(fourthPlayerCards.get(thatCard))) || ((gameType == 5) && isPlayableCardRifki(fourthPlayerCards.get(thatCard))) || ((gameType == 4) && isPlayableCardKupaAlmaz(fourthPlayerCards.get(thatCard))) || ((gameType == 3) && isPlayableCardEA(fourthPlayerCards.get(thatCard))) || ((gameType == 2) && isPlayableCard(fourthPlayerCards.get(thatCard))) || ((gameType == 1) && isPlayableCardKA(fourthPlayerCards.get(thatCard))) || ((gameType == 0) && isPlayableCard(fourthPlayerCards.get(thatCard)))) {
							thisEl.add(fourthPlayerCards.get(thatCard));
							ImageView temp = new ImageView(this);
							temp.setImageResource(fourthPlayerCards.get(thatCard).getDrawableID());
							int[] dimensions={(dm.heightPixels*3/16),(dm.heightPixels/4)};
							RelativeLayout.LayoutParams trlp = new RelativeLayout.LayoutParams(
									(dimensions[0]),(dimensions[1]));
							temp.setLayoutParams(trlp);
							temp.setScaleType(ImageView.ScaleType.FIT_XY);
							ObjectAnimator aObjAnimX = ObjectAnimator.ofFloat(temp, "x",
									-dimensions[0],(((dm.widthPixels - (dimensions[0]))/2)-(dimensions[0])/3));
							aObjAnimX.setDuration(animationDuration);
							ObjectAnimator aObjAnimY = ObjectAnimator.ofFloat(temp, "y",
									((dm.widthPixels / 8) + (dimensions[1])/2),(dm.widthPixels / 8) + (dimensions[1])/2);
							aObjAnimY.setDuration(animationDuration);
							AnimatorSet aset = new AnimatorSet();
							aset.play(aObjAnimX).with(aObjAnimY);
							aset.start();
							rl.addView(temp);
							thisElViews.add(temp);
							cikanKartlar.add(fourthPlayerCards.get(thatCard));
							fourthPlayerCards.remove(thatCard);
							afterPlay();
						}else{
							Log.v("randomOyna", "KURAL İHLALİ.");
							if(force_random==false)
								randomOyna(true);
						}
					}
		}else{
			// Not ready to move: the same call is posted again, so it keeps polling every
			// animationDuration ms until a computer seat may play.
			theTimer.postDelayed(new Runnable() {
				@Override
				public void run() {
					randomOyna(force_random);
				}
			}, animationDuration);
		}
	}
	
	/**
	 * Plain follow-suit, used for El Almaz and Son İki. Any card may lead and a card of the led
	 * type always passes. A card of another type passes only when the seat in whoseTurn holds no
	 * card of the led type.
	 */
	public boolean isPlayableCard(Card cardToPlay) {
		boolean isPlayable = false;
		if (thisEl.size() == 0) {
			isPlayable = true;
		} else if (cardToPlay.getCardType() == thisEl.get(0).getCardType()) {
			isPlayable = true;
		} else {
			// The hand searched still contains cardToPlay, but cardToPlay is of another type here,
			// so it cannot match the led type.
			isPlayable = true;
			if (whoseTurn == 0) {
				for (int a = 0; a < firstPlayerCards.size(); a++) {
					if (firstPlayerCards.get(a).getCardType() == thisEl.get(0).getCardType()) {
						isPlayable = false;
						break;
					}
				}
			} else if (whoseTurn == 1) {
				for (int a = 0; a < secondPlayerCards.size(); a++) {
					if (secondPlayerCards.get(a).getCardType() == thisEl.get(0).getCardType()) {
						isPlayable = false;
						break;
					}
				}
			} else if (whoseTurn == 2) {
				for (int a = 0; a < thirdPlayerCards.size(); a++) {
					if (thirdPlayerCards.get(a).getCardType() == thisEl.get(0).getCardType()) {
						isPlayable = false;
						break;
					}
				}
			} else {
				for (int a = 0; a < fourthPlayerCards.size(); a++) {
					if (fourthPlayerCards.get(a).getCardType() == thisEl.get(0).getCardType()) {
						isPlayable = false;
						break;
					}
				}
			}
		}
		return isPlayable;
	}

	/**
	 * Kız Almaz rule. When following with the led type, if the trick already holds a number 13 or
	 * 12 of that type and the seat holds that type's number 11, only the number 11 passes. When
	 * not following, the seat must be void in the led type, and a seat holding any number 11 must
	 * play one.
	 */
	public boolean isPlayableCardKA(Card cardToPlay) {
		boolean isPlayable = false;
		if (thisEl.size() == 0) {
			isPlayable = true;
		} else if (cardToPlay.getCardType() == thisEl.get(0).getCardType()) {
			isPlayable = true;
			// Returns at the first trick card that triggers the check, once the seat's number 11
			// of that type is found; with no such card in hand the scan goes on and the card stays
			// legal.
			for (int a = 0; a < thisEl.size(); a++) {
				if (thisEl.get(a).getCardType() == thisEl.get(0).getCardType()) {
					if ((thisEl.get(a).getCardNumber() == 13) || (thisEl.get(a).getCardNumber() == 12)) {
						if (whoseTurn == 0) {
							for (int b = 0; b < firstPlayerCards.size(); b++) {
								if (firstPlayerCards.get(b).getCardType() == thisEl.get(a).getCardType()) {
									if (firstPlayerCards.get(b).getCardNumber() == 11) {
										isPlayable = (firstPlayerCards.get(b).getCardID() == cardToPlay.getCardID());
										return isPlayable;
									}
								}
							}
						} else if (whoseTurn == 1) {
							for (int b = 0; b < secondPlayerCards.size(); b++) {
								if (secondPlayerCards.get(b).getCardType() == thisEl.get(a).getCardType()) {
									if (secondPlayerCards.get(b).getCardNumber() == 11) {
										isPlayable = (secondPlayerCards.get(b).getCardID() == cardToPlay.getCardID());
										return isPlayable;
									}
								}
							}
						} else if (whoseTurn == 2) {
							for (int b = 0; b < thirdPlayerCards.size(); b++) {
								if (thirdPlayerCards.get(b).getCardType() == thisEl.get(a).getCardType()) {
									if (thirdPlayerCards.get(b).getCardNumber() == 11) {
										isPlayable = (thirdPlayerCards.get(b).getCardID() == cardToPlay.getCardID());
										return isPlayable;
									}
								}
							}
						} else {
							for (int b = 0; b < fourthPlayerCards.size(); b++) {
								if (fourthPlayerCards.get(b).getCardType() == thisEl.get(a).getCardType()) {
									if (fourthPlayerCards.get(b).getCardNumber() == 11) {
										isPlayable = (fourthPlayerCards.get(b).getCardID() == cardToPlay.getCardID());
										return isPlayable;
									}
								}
							}
						}
					}
				}
			}
		} else {
			// Off-type play: returning false as soon as a card of the led type is found in the
			// hand enforces following suit.
			isPlayable = true;
			if (whoseTurn == 0) {
				for (int a = 0; a < firstPlayerCards.size(); a++) {
					if (firstPlayerCards.get(a).getCardType() == thisEl.get(0).getCardType()) {
						return false;
					}
				}
			} else if (whoseTurn == 1) {
				for (int a = 0; a < secondPlayerCards.size(); a++) {
					if (secondPlayerCards.get(a).getCardType() == thisEl.get(0).getCardType()) {
						return false;
					}
				}
			} else if (whoseTurn == 2) {
				for (int a = 0; a < thirdPlayerCards.size(); a++) {
					if (thirdPlayerCards.get(a).getCardType() == thisEl.get(0).getCardType()) {
						return false;
					}
				}
			} else {
				for (int a = 0; a < fourthPlayerCards.size(); a++) {
					if (fourthPlayerCards.get(a).getCardType() == thisEl.get(0).getCardType()) {
						return false;
					}
				}
			}
			// Any number 11 card passes at once. holdsQueen records that at least one is held, so
			// any other card is then refused.
			boolean holdsQueen = false;
			if (whoseTurn == 0) {
				for (int a = 0; a < firstPlayerCards.size(); a++) {
					if (firstPlayerCards.get(a).getCardNumber() == 11) {
						if (firstPlayerCards.get(a).getCardID() == cardToPlay.getCardID()) {
							return true;
						}
						holdsQueen = true;
					}
				}
			} else if (whoseTurn == 1) {
				for (int a = 0; a < secondPlayerCards.size(); a++) {
					if (secondPlayerCards.get(a).getCardNumber() == 11) {
						if (secondPlayerCards.get(a).getCardID() == cardToPlay
								.getCardID()) {
							return true;
						}
						holdsQueen = true;
					}
				}
			} else if (whoseTurn == 2) {
				for (int a = 0; a < thirdPlayerCards.size(); a++) {
					if (thirdPlayerCards.get(a).getCardNumber() == 11) {
						if (thirdPlayerCards.get(a).getCardID() == cardToPlay
								.getCardID()) {
							return true;
						}
						holdsQueen = true;
					}
				}
			} else {
				for (int a = 0; a < fourthPlayerCards.size(); a++) {
					if (fourthPlayerCards.get(a).getCardNumber() == 11) {
						if (fourthPlayerCards.get(a).getCardID() == cardToPlay
								.getCardID()) {
							return true;
						}
						holdsQueen = true;
					}
				}
			}
			if (holdsQueen) {
				isPlayable = false;
			}
		}
		return isPlayable;
	}

	/**
	 * Erkek Almaz rule with two following cases. If the trick holds the led type's number 13 and
	 * the seat has that type's 12 or 10, one of those must be played. Otherwise, if the trick
	 * holds that type's 12 or 11 and the seat has its 10, that 10 must be played. Off type needs a
	 * void in the led type, and then any 12 or 10 held must be played.
	 */
	public boolean isPlayableCardEA(Card cardToPlay) {
		boolean isPlayable = false;
		if (thisEl.size() == 0) {
			isPlayable = true;
		} else if (cardToPlay.getCardType() == thisEl.get(0).getCardType()) {
			isPlayable = true;
			boolean holdsKingOrJackOfSuit = false;
			// First case: a number 13 of the led type is in the trick; any of the seat's 12 or 10
			// of that type passes at once, and holding one refuses everything else.
			for (int a = 0; a < thisEl.size(); a++) {
				if (thisEl.get(a).getCardType() == thisEl.get(0).getCardType()) {
					if (thisEl.get(a).getCardNumber() == 13) {
						if (whoseTurn == 0) {
							for (int b = 0; b < firstPlayerCards.size(); b++) {
								if (firstPlayerCards.get(b).getCardType() == thisEl
										.get(a).getCardType()) {
									if ((firstPlayerCards.get(b)
											.getCardNumber() == 12)
											|| (firstPlayerCards.get(b)
													.getCardNumber() == 10)) {
										if (firstPlayerCards.get(b).getCardID() == cardToPlay
												.getCardID()) {
											return true;
										}
										holdsKingOrJackOfSuit = true;
									}
								}
							}
						} else if (whoseTurn == 1) {
							for (int b = 0; b < secondPlayerCards.size(); b++) {
								if (secondPlayerCards.get(b).getCardType() == thisEl
										.get(a).getCardType()) {
									if ((secondPlayerCards.get(b)
											.getCardNumber() == 12)
											|| (secondPlayerCards.get(b)
													.getCardNumber() == 10)) {
										if (secondPlayerCards.get(b).getCardID() == cardToPlay
												.getCardID()) {
											return true;
										}
										holdsKingOrJackOfSuit = true;
									}
								}
							}
						} else if (whoseTurn == 2) {
							for (int b = 0; b < thirdPlayerCards.size(); b++) {
								if (thirdPlayerCards.get(b).getCardType() == thisEl
										.get(a).getCardType()) {
									if ((thirdPlayerCards.get(b)
											.getCardNumber() == 12)
											|| (thirdPlayerCards.get(b)
													.getCardNumber() == 10)) {
										if (thirdPlayerCards.get(b).getCardID() == cardToPlay
												.getCardID()) {
											return true;
										}
										holdsKingOrJackOfSuit = true;
									}
								}
							}
						} else {
							for (int b = 0; b < fourthPlayerCards.size(); b++) {
								if (fourthPlayerCards.get(b).getCardType() == thisEl
										.get(a).getCardType()) {
									if ((fourthPlayerCards.get(b)
											.getCardNumber() == 12)
											|| (fourthPlayerCards.get(b)
													.getCardNumber() == 10)) {
										if (fourthPlayerCards.get(b).getCardID() == cardToPlay
												.getCardID()) {
											return true;
										}
										holdsKingOrJackOfSuit = true;
									}
								}
							}
						}
					}
				}
			}
			if (holdsKingOrJackOfSuit) {
				isPlayable = false;
			} else {
				// Second case: a 12 or 11 of the led type is in the trick. Example: led type 0
				// with a number 11 on the table and the seat holding type 0 number 10 and number
				// 5, so only the 10 passes.
				for (int a = 0; a < thisEl.size(); a++) {
					if (thisEl.get(a).getCardType() == thisEl.get(0)
							.getCardType()) {
						if ((thisEl.get(a).getCardNumber() == 12)
								|| (thisEl.get(a).getCardNumber() == 11)) {
							if (whoseTurn == 0) {
								for (int b = 0; b < firstPlayerCards.size(); b++) {
									if (firstPlayerCards.get(b).getCardType() == thisEl
											.get(a).getCardType()) {
										if (firstPlayerCards.get(b)
												.getCardNumber() == 10) {
											return (firstPlayerCards.get(b)
													.getCardID() == cardToPlay
													.getCardID());
										}
									}
								}
							} else if (whoseTurn == 1) {
								for (int b = 0; b < secondPlayerCards.size(); b++) {
									if (secondPlayerCards.get(b).getCardType() == thisEl
											.get(a).getCardType()) {
										if (secondPlayerCards.get(b)
												.getCardNumber() == 10) {
											return (secondPlayerCards.get(b)
													.getCardID() == cardToPlay
													.getCardID());
										}
									}
								}
							} else if (whoseTurn == 2) {
								for (int b = 0; b < thirdPlayerCards.size(); b++) {
									if (thirdPlayerCards.get(b).getCardType() == thisEl
											.get(a).getCardType()) {
										if (thirdPlayerCards.get(b)
												.getCardNumber() == 10) {
											return (thirdPlayerCards.get(b)
													.getCardID() == cardToPlay
													.getCardID());
										}
									}
								}
							} else {
								for (int b = 0; b < fourthPlayerCards.size(); b++) {
									if (fourthPlayerCards.get(b).getCardType() == thisEl
											.get(a).getCardType()) {
										if (fourthPlayerCards.get(b)
												.getCardNumber() == 10) {
											return (fourthPlayerCards.get(b)
													.getCardID() == cardToPlay
													.getCardID());
										}
									}
								}
							}
						}
					}
				}
			}
		} else {
			isPlayable = true;
			if (whoseTurn == 0) {
				for (int a = 0; a < firstPlayerCards.size(); a++) {
					if (firstPlayerCards.get(a).getCardType() == thisEl.get(0)
							.getCardType()) {
						return false;
					}
				}
			} else if (whoseTurn == 1) {
				for (int a = 0; a < secondPlayerCards.size(); a++) {
					if (secondPlayerCards.get(a).getCardType() == thisEl.get(0)
							.getCardType()) {
						return false;
					}
				}
			} else if (whoseTurn == 2) {
				for (int a = 0; a < thirdPlayerCards.size(); a++) {
					if (thirdPlayerCards.get(a).getCardType() == thisEl.get(0)
							.getCardType()) {
						return false;
					}
				}
			} else {
				for (int a = 0; a < fourthPlayerCards.size(); a++) {
					if (fourthPlayerCards.get(a).getCardType() == thisEl.get(0)
							.getCardType()) {
						return false;
					}
				}
			}
			// After the void check, any card numbered 12 or 10 passes at once; holding one refuses
			// every other card.
			boolean holdsKingOrJack = false;
			if (whoseTurn == 0) {
				for (int a = 0; a < firstPlayerCards.size(); a++) {
					if ((firstPlayerCards.get(a).getCardNumber() == 12)
							|| (firstPlayerCards.get(a).getCardNumber() == 10)) {
						if (firstPlayerCards.get(a).getCardID() == cardToPlay
								.getCardID())
							return true;
						holdsKingOrJack = true;
					}
				}
			} else if (whoseTurn == 1) {
				for (int a = 0; a < secondPlayerCards.size(); a++) {
					if ((secondPlayerCards.get(a).getCardNumber() == 12)
							|| (secondPlayerCards.get(a).getCardNumber() == 10)) {
						if (secondPlayerCards.get(a).getCardID() == cardToPlay
								.getCardID())
							return true;
						holdsKingOrJack = true;
					}
				}
			} else if (whoseTurn == 2) {
				for (int a = 0; a < thirdPlayerCards.size(); a++) {
					if ((thirdPlayerCards.get(a).getCardNumber() == 12)
							|| (thirdPlayerCards.get(a).getCardNumber() == 10)) {
						if (thirdPlayerCards.get(a).getCardID() == cardToPlay
								.getCardID())
							return true;
						holdsKingOrJack = true;
					}
				}
			} else {
				for (int a = 0; a < fourthPlayerCards.size(); a++) {
					if ((fourthPlayerCards.get(a).getCardNumber() == 12)
							|| (fourthPlayerCards.get(a).getCardNumber() == 10)) {
						if (fourthPlayerCards.get(a).getCardID() == cardToPlay
								.getCardID())
							return true;
						holdsKingOrJack = true;
					}
				}
			}
			if (holdsKingOrJack) {
				isPlayable = false;
			}
		}
		return isPlayable;
	}

	/**
	 * Kupa Almaz rule. A type 3 card may lead only after a type 3 card has been taken in an
	 * earlier trick this hand (heartsCount > 0), or when the hand holds nothing else. When
	 * following, the led type passes; another type needs a void, and then a type 3 card must be
	 * discarded if the seat has one.
	 */
	public boolean isPlayableCardKupaAlmaz(Card cardToPlay) {
		boolean isPlayable = false;
		if (thisEl.size() == 0) {
			// Leading a type other than 3 is always allowed.
			if (cardToPlay.getCardType() == 3) {
				// heartsCount is updated in clearTable, so a type 3 card that lies in the current,
				// unfinished trick does not count yet.
				if (heartsCount > 0) {
					isPlayable = true;
				} else {
					isPlayable = true;
					if (whoseTurn == 0) {
						for (int a = 0; a < firstPlayerCards.size(); a++) {
							if (firstPlayerCards.get(a).getCardType() != 3) {
								isPlayable = false;
								break;
							}
						}
					} else if (whoseTurn == 1) {
						for (int a = 0; a < secondPlayerCards.size(); a++) {
							if (secondPlayerCards.get(a).getCardType() != 3) {
								isPlayable = false;
								break;
							}
						}
					} else if (whoseTurn == 2) {
						for (int a = 0; a < thirdPlayerCards.size(); a++) {
							if (thirdPlayerCards.get(a).getCardType() != 3) {
								isPlayable = false;
								break;
							}
						}
					} else {
						for (int a = 0; a < fourthPlayerCards.size(); a++) {
							if (fourthPlayerCards.get(a).getCardType() != 3) {
								isPlayable = false;
								break;
							}
						}
					}
				}
			} else {
				isPlayable = true;
			}
		} else if (cardToPlay.getCardType() == thisEl.get(0).getCardType()) {
			isPlayable = true;
		} else {
			// Off type: first the seat must be void in the led type, then the type 3 discard rule
			// applies.
			isPlayable = true;
			if (whoseTurn == 0) {
				for (int a = 0; a < firstPlayerCards.size(); a++) {
					if (firstPlayerCards.get(a).getCardType() == thisEl.get(0)
							.getCardType()) {
						return false;
					}
				}
			} else if (whoseTurn == 1) {
				for (int a = 0; a < secondPlayerCards.size(); a++) {
					if (secondPlayerCards.get(a).getCardType() == thisEl.get(0)
							.getCardType()) {
						return false;
					}
				}
			} else if (whoseTurn == 2) {
				for (int a = 0; a < thirdPlayerCards.size(); a++) {
					if (thirdPlayerCards.get(a).getCardType() == thisEl.get(0)
							.getCardType()) {
						return false;
					}
				}
			} else {
				for (int a = 0; a < fourthPlayerCards.size(); a++) {
					if (fourthPlayerCards.get(a).getCardType() == thisEl.get(0)
							.getCardType()) {
						return false;
					}
				}
			}
			if (cardToPlay.getCardType() == 3) {
				isPlayable = true;
			} else {
				boolean doWeHaveHearts = false;
				if (whoseTurn == 0) {
					for (int a = 0; a < firstPlayerCards.size(); a++) {
						if (firstPlayerCards.get(a).getCardType() == 3) {
							doWeHaveHearts = true;
							break;
						}
					}
				} else if (whoseTurn == 1) {
					for (int a = 0; a < secondPlayerCards.size(); a++) {
						if (secondPlayerCards.get(a).getCardType() == 3) {
							doWeHaveHearts = true;
							break;
						}
					}
				} else if (whoseTurn == 2) {
					for (int a = 0; a < thirdPlayerCards.size(); a++) {
						if (thirdPlayerCards.get(a).getCardType() == 3) {
							doWeHaveHearts = true;
							break;
						}
					}
				} else {
					for (int a = 0; a < fourthPlayerCards.size(); a++) {
						if (fourthPlayerCards.get(a).getCardType() == 3) {
							doWeHaveHearts = true;
							break;
						}
					}
				}
				// A type 3 card already returned true above, so this handles other types: they
				// pass only when the seat holds no type 3 card.
				isPlayable = !doWeHaveHearts;
			}
		}
		return isPlayable;
	}

	/**
	 * Rıfkı rule. Leading works as in Kupa Almaz. When off type with a void, the type 3 number 12
	 * always passes; if the seat holds it, no other card does; otherwise type 3 cards are forced
	 * when held.
	 */
	public boolean isPlayableCardRifki(Card cardToPlay) {
		boolean isPlayable = false;
		if (thisEl.size() == 0) {
			if (cardToPlay.getCardType() == 3) {
				if (heartsCount > 0){
					isPlayable = true;
				}else{
					isPlayable = true;
					if (whoseTurn == 0) {
						for (int a = 0; a < firstPlayerCards.size(); a++) {
							if (firstPlayerCards.get(a).getCardType() != 3) {
								isPlayable = false;
								break;
							}
						}
					} else if (whoseTurn == 1) {
						for (int a = 0; a < secondPlayerCards.size(); a++) {
							if (secondPlayerCards.get(a).getCardType() != 3) {
								isPlayable = false;
								break;
							}
						}
					} else if (whoseTurn == 2) {
						for (int a = 0; a < thirdPlayerCards.size(); a++) {
							if (thirdPlayerCards.get(a).getCardType() != 3) {
								isPlayable = false;
								break;
							}
						}
					} else {
						for (int a = 0; a < fourthPlayerCards.size(); a++) {
							if (fourthPlayerCards.get(a).getCardType() != 3) {
								isPlayable = false;
								break;
							}
						}
					}
				}
			} else
				isPlayable = true;
		} else if (cardToPlay.getCardType() == thisEl.get(0).getCardType()) {
			isPlayable = true;
		} else {
			// Same void check as the other rules before the discard rules apply.
			isPlayable = true;
			if (whoseTurn == 0) {
				for (int a = 0; a < firstPlayerCards.size(); a++) {
					if (firstPlayerCards.get(a).getCardType() == thisEl.get(0)
							.getCardType()) {
						return false;
					}
				}
			} else if (whoseTurn == 1) {
				for (int a = 0; a < secondPlayerCards.size(); a++) {
					if (secondPlayerCards.get(a).getCardType() == thisEl.get(0)
							.getCardType()) {
						return false;
					}
				}
			} else if (whoseTurn == 2) {
				for (int a = 0; a < thirdPlayerCards.size(); a++) {
					if (thirdPlayerCards.get(a).getCardType() == thisEl.get(0)
							.getCardType()) {
						return false;
					}
				}
			} else {
				for (int a = 0; a < fourthPlayerCards.size(); a++) {
					if (fourthPlayerCards.get(a).getCardType() == thisEl.get(0)
							.getCardType()) {
						return false;
					}
				}
			}
			// The type 3 number 12 card passes at once whenever the seat is void in the led type.
			if ((cardToPlay.getCardType() == 3)
					&& (cardToPlay.getCardNumber() == 12)) {
				isPlayable = true;
			} else {
				// One pass over the hand records whether it holds any type 3 card and whether it
				// holds the type 3 number 12.
				boolean doWeHaveHearts = false;
				boolean doWeHaveRifki = false;
				if (whoseTurn == 0) {
					for (int a = 0; a < firstPlayerCards.size(); a++) {
						if (firstPlayerCards.get(a).getCardType() == 3) {
							doWeHaveHearts = true;
							if (firstPlayerCards.get(a).getCardNumber() == 12)
								doWeHaveRifki = true;
						}
					}
				} else if (whoseTurn == 1) {
					for (int a = 0; a < secondPlayerCards.size(); a++) {
						if (secondPlayerCards.get(a).getCardType() == 3) {
							doWeHaveHearts = true;
							if (secondPlayerCards.get(a).getCardNumber() == 12)
								doWeHaveRifki = true;
						}
					}
				} else if (whoseTurn == 2) {
					for (int a = 0; a < thirdPlayerCards.size(); a++) {
						if (thirdPlayerCards.get(a).getCardType() == 3) {
							doWeHaveHearts = true;
							if (thirdPlayerCards.get(a).getCardNumber() == 12)
								doWeHaveRifki = true;
						}
					}
				} else {
					for (int a = 0; a < fourthPlayerCards.size(); a++) {
						if (fourthPlayerCards.get(a).getCardType() == 3) {
							doWeHaveHearts = true;
							if (fourthPlayerCards.get(a).getCardNumber() == 12)
								doWeHaveRifki = true;
						}
					}
				}
				// Trace: holding the type 3 number 12 makes every other card false. Holding other
				// type 3 cards makes only type 3 cards true. Holding no type 3 makes any card
				// true.
				isPlayable = (!doWeHaveRifki) ? doWeHaveHearts ? (cardToPlay.getCardType() == 3) : true : false;
			}
		}
		return isPlayable;
	}

	/**
	 * Trump rule. Any card may lead. Following the led type passes, except that when that type is
	 * trump the card must beat the highest trump in the trick if the seat holds a trump that does.
	 * Off type needs a void in the led type, and then a seat with trumps must play one,
	 * overtrumping when it can.
	 */
	public boolean isPlayableCardKoz(Card cardToPlay) {
		boolean isPlayable = false;
		if (thisEl.size() == 0) {
			isPlayable = true;
		} else if (cardToPlay.getCardType() == thisEl.get(0).getCardType()) {
			// When the led type is trump, highestID includes the led card, so the comparison below
			// is against the best trump on the table.
			if (cardToPlay.getCardType() == koz) {
				int highestID = 0;
				for (int a = 0; a < thisEl.size(); a++) {
					if (thisEl.get(a).getCardType() == koz) {
						if (thisEl.get(a).getCardID() > highestID) {
							highestID = thisEl.get(a).getCardID();
						}
					}
				}
				// A card above the highest trump always passes; a lower one passes only when no
				// trump in hand beats highestID. Example: highest trump id 30 with trumps 25 and
				// 34 in hand means 25 is refused and 34 passes.
				if (cardToPlay.getCardID() > highestID) {
					isPlayable = true;
				} else {
					// These are separate ifs rather than else-if, but whoseTurn matches only one
					// of them.
					if (whoseTurn == 0) {
						for (int a = 0; a < firstPlayerCards.size(); a++) {
							if (firstPlayerCards.get(a).getCardType() == koz) {
								if (firstPlayerCards.get(a).getCardID() > highestID) {
									return false;
								}
							}
						}
					}if (whoseTurn==1) {
						for (int a = 0; a < secondPlayerCards.size(); a++) {
							if (secondPlayerCards.get(a).getCardType() == koz) {
								if (secondPlayerCards.get(a).getCardID() > highestID) {
									return false;
								}
							}
						}
					}if (whoseTurn==2) {
						for (int a = 0; a < thirdPlayerCards.size(); a++) {
							if (thirdPlayerCards.get(a).getCardType() == koz) {
								if (thirdPlayerCards.get(a).getCardID() > highestID) {
									return false;
								}
							}
						}
					}if (whoseTurn==3) {
						for (int a = 0; a < fourthPlayerCards.size(); a++) {
							if (fourthPlayerCards.get(a).getCardType() == koz) {
								if (fourthPlayerCards.get(a).getCardID() > highestID) {
									return false;
								}
							}
						}
					}
					isPlayable = true;
				}
			} else {
				isPlayable = true;
			}
		} else {
			// Trump was led and cardToPlay is of another type, so it is legal only when the seat
			// holds no trump at all.
			if (thisEl.get(0).getCardType() == koz) {
				if (whoseTurn == 0) {
					for (int a = 0; a < firstPlayerCards.size(); a++) {
						if (firstPlayerCards.get(a).getCardType() == koz) {
							return false;
						}
					}
				}
				if (whoseTurn == 1) {
					for (int a = 0; a < secondPlayerCards.size(); a++) {
						if (secondPlayerCards.get(a).getCardType() == koz) {
							return false;
						}
					}
				}
				if (whoseTurn == 2) {
					for (int a = 0; a < thirdPlayerCards.size(); a++) {
						if (thirdPlayerCards.get(a).getCardType() == koz) {
							return false;
						}
					}
				}
				if (whoseTurn == 3) {
					for (int a = 0; a < fourthPlayerCards.size(); a++) {
						if (fourthPlayerCards.get(a).getCardType() == koz) {
							return false;
						}
					}
				}
				isPlayable = true;
			} else {
				// Non-trump lead: the seat must be void in the led type before any other card is
				// considered.
				if (whoseTurn == 0) {
					for (int a = 0; a < firstPlayerCards.size(); a++) {
						if (firstPlayerCards.get(a).getCardType() == thisEl
								.get(0).getCardType()) {
							return false;
						}
					}
				}
				if (whoseTurn == 1) {
					for (int a = 0; a < secondPlayerCards.size(); a++) {
						if (secondPlayerCards.get(a).getCardType() == thisEl
								.get(0).getCardType()) {
							return false;
						}
					}
				}
				if (whoseTurn == 2) {
					for (int a = 0; a < thirdPlayerCards.size(); a++) {
						if (thirdPlayerCards.get(a).getCardType() == thisEl
								.get(0).getCardType()) {
							return false;
						}
					}
				}
				if (whoseTurn == 3) {
					for (int a = 0; a < fourthPlayerCards.size(); a++) {
						if (fourthPlayerCards.get(a).getCardType() == thisEl
								.get(0).getCardType()) {
							return false;
						}
					}
				}
				// highestID starts at 0, below every card id, so with no trump in the trick any
				// trump counts as beating it.
				int highestID = 0;
				for (int a = 0; a < thisEl.size(); a++) {
					if (thisEl.get(a).getCardType() == koz) {
						if (thisEl.get(a).getCardID() > highestID) {
							highestID = thisEl.get(a).getCardID();
						}
					}
				}
				// A trump discard must overtrump when the seat can; the check is the same as for
				// the trump lead above.
				if (cardToPlay.getCardType() == koz) {
					if (cardToPlay.getCardID() > highestID) {
						isPlayable = true;
					} else {
						if (whoseTurn == 0) {
							for (int a = 0; a < firstPlayerCards.size(); a++) {
								if (firstPlayerCards.get(a).getCardType() == koz) {
									if (firstPlayerCards.get(a).getCardID() > highestID) {
										return false;
									}
								}
							}
						}if (whoseTurn==1) {
							for (int a = 0; a < secondPlayerCards.size(); a++) {
								if (secondPlayerCards.get(a).getCardType() == koz) {
									if (secondPlayerCards.get(a).getCardID() > highestID) {
										return false;
									}
								}
							}
						}if (whoseTurn==2) {
							for (int a = 0; a < thirdPlayerCards.size(); a++) {
								if (thirdPlayerCards.get(a).getCardType() == koz) {
									if (thirdPlayerCards.get(a).getCardID() > highestID) {
										return false;
									}
								}
							}
						}if (whoseTurn==3) {
							for (int a = 0; a < fourthPlayerCards.size(); a++) {
								if (fourthPlayerCards.get(a).getCardType() == koz) {
									if (fourthPlayerCards.get(a).getCardID() > highestID) {
										return false;
									}
								}
							}
						}
						isPlayable = true;
					}
				} else {
					// A non-trump discard passes only when the seat holds no trump, so a seat with
					// trumps must ruff.
					if (whoseTurn == 0) {
						for (int a = 0; a < firstPlayerCards.size(); a++) {
							if (firstPlayerCards.get(a).getCardType() == koz) {
								return false;
							}
						}
					}
					if (whoseTurn == 1) {
						for (int a = 0; a < secondPlayerCards.size(); a++) {
							if (secondPlayerCards.get(a).getCardType() == koz) {
								return false;
							}
						}
					}
					if (whoseTurn == 2) {
						for (int a = 0; a < thirdPlayerCards.size(); a++) {
							if (thirdPlayerCards.get(a).getCardType() == koz) {
								return false;
							}
						}
					}
					if (whoseTurn == 3) {
						for (int a = 0; a < fourthPlayerCards.size(); a++) {
							if (fourthPlayerCards.get(a).getCardType() == koz) {
								return false;
							}
						}
					}
					isPlayable = true;
				}
			}
		}
		return isPlayable;
	}
}
