/*
 * Builds a settings screen entirely in code, then fills its controls from two private text files,
 * "users.txt" and "preferences.txt", or from built-in defaults when a file cannot be read. Each
 * toggle keeps its value as display text in the form "< value >", and clicks cycle that text
 * between two allowed values. Pressing the back image writes the four player names and the four
 * settings back to the same files, one per line, and closes the activity. Back-key presses do
 * nothing, so the back image is the only exit this class offers, and it always saves first.
 * Analytics sessions are opened and closed with the activity's start and stop.
 */
package com.brarolix.kingfree;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

public class SettingsActivity extends Activity implements OnClickListener{
	
	private DisplayMetrics dm;
	private ImageView quitButton;
	/**
	 * Toggle views whose text is both what the user sees and the stored state; saving strips the
	 * two-character brackets from each.
	 */
	private TextView efektSes, fonSes, animation, ai;
	/**
	 * Player names: the user's own name first, then three opponents, saved and loaded in that line
	 * order.
	 */
	private EditText myName,secondName,thirdName, fourthName;
	/**
	 * Text scale relative to a 240 dpi screen, used by the size rules below; at 480 dpi it is 0.5,
	 * at 120 dpi it is 2.
	 */
	private float ORAN;
	

	@Override
	protected void onStart() {
		super.onStart();
		// Opens an analytics session for this activity; onStop ends it, so the two calls must stay
		// paired.
		FlurryAgent.onStartSession(this);
	}

	@Override
	protected void onStop() {
	    super.onStop();
	    FlurryAgent.onEndSession(this);
	}
	
	

	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Float division, so densities other than 240 give fractional factors rather than
		// truncating to 0 or 1.
		ORAN = 240f/dm.densityDpi;
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundResource(R.drawable.game);
		ScrollView sv = new ScrollView(this);
		// The scroll area takes the lower three quarters of the screen, and the top margin pushes
		// it below the back image and caption.
		LayoutParams scrollParams = new RelativeLayout.LayoutParams(dm.widthPixels, dm.heightPixels*3/4);
		scrollParams.topMargin = dm.heightPixels/4;
		scrollParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		sv.setLayoutParams(scrollParams);
		LinearLayout ll = new LinearLayout(this);		
		ll.setOrientation(LinearLayout.VERTICAL);
		quitButton = new ImageView(this);
		quitButton.setImageResource(R.drawable.back);
		quitButton.setScaleType(ImageView.ScaleType.FIT_XY);
		// The back image is a square one eighth of the screen width, e.g. 135 px on a 1080 px wide
		// screen.
		LayoutParams rparams = new RelativeLayout.LayoutParams(dm.widthPixels/8  , dm.widthPixels/8);
		quitButton.setLayoutParams(rparams);
		quitButton.setOnClickListener(this);
		quitButton.setSoundEffectsEnabled(false);
		// Ids 1, 3 and 4 are what onClick dispatches on; the labels keep the default no-id value
		// and so fall into its last branch.
		quitButton.setId(4);
		root.addView(quitButton);	
		Button caption = new Button(this);
		caption.setText("AYARLAR");
		// Height leaves the caption plus the back image filling the top quarter: on 1080x1920 that
		// is 480 - 135 = 345 px.
		LayoutParams params = new RelativeLayout.LayoutParams(dm.widthPixels  , dm.heightPixels/4 - dm.widthPixels/8);
		caption.setLayoutParams(params);
		caption.setSoundEffectsEnabled(false);
		caption.setTextColor(Color.YELLOW);
		caption.setGravity(Gravity.CENTER);
		// Picks the larger text only above 400,000 pixels: 480x800 is 384,000 and gets 32, while
		// 1080x1920 gets 48.
		if(dm.heightPixels*dm.widthPixels > 400000)
			caption.setTextSize(48);
		else
			caption.setTextSize(32);
		caption.setBackgroundColor(Color.TRANSPARENT);
		caption.setTypeface(Typeface.SERIF);
		caption.setHeight(dm.heightPixels/4);
		root.addView(caption);	
		
		
		TextView fonSesLabel = new TextView(this);
		fonSesLabel.setText("Fon M\u00fczi\u011fi");
		fonSesLabel.setTextColor(Color.BLACK);
		fonSesLabel.setGravity(Gravity.CENTER);
		// heightPixels/30 is integer division before scaling: a 1920 px tall, 480 dpi screen gives
		// 64 * 0.5 = 32.
		fonSesLabel.setTextSize((dm.heightPixels/30)*ORAN);
		fonSesLabel.setTypeface(Typeface.DEFAULT_BOLD);
		fonSesLabel.setBackgroundColor(Color.WHITE);
		fonSesLabel.setClickable(true);
		fonSesLabel.setOnClickListener(this);
		fonSes = new TextView(this);
		fonSes.setClickable(true);
		fonSes.setOnClickListener(this);
		fonSes.setSoundEffectsEnabled(false);
		fonSes.setTextColor(Color.WHITE);
		fonSes.setGravity(Gravity.CENTER);
		fonSes.setTextSize((dm.heightPixels/30)*ORAN);
		TextView efektLabel = new TextView(this);
		efektLabel.setText("Ses Efektleri");
		efektLabel.setTextColor(Color.BLACK);
		efektLabel.setGravity(Gravity.CENTER);
		efektLabel.setTextSize((dm.heightPixels/30)*ORAN);
		efektLabel.setTypeface(Typeface.DEFAULT_BOLD);
		efektLabel.setBackgroundColor(Color.WHITE);
		efektLabel.setClickable(true);
		efektLabel.setOnClickListener(this);
		efektSes = new TextView(this);
		efektSes.setClickable(true);
		efektSes.setOnClickListener(this);
		efektSes.setSoundEffectsEnabled(false);
		efektSes.setTextColor(Color.WHITE);
		efektSes.setGravity(Gravity.CENTER);
		efektSes.setTextSize((dm.heightPixels/30)*ORAN);
		
		TextView animationLabel = new TextView(this);
		animationLabel.setText("Animasyonlar");
		animationLabel.setTextColor(Color.BLACK);
		animationLabel.setGravity(Gravity.CENTER);
		if(dm.heightPixels*dm.widthPixels > 400000)
			animationLabel.setTextSize(24);
		else
			animationLabel.setTextSize(18);
		animationLabel.setTypeface(Typeface.SERIF);
		// Alpha 25 of 255 gives the labels a faint white tint over the background image.
		animationLabel.setBackgroundColor(Color.argb(25, 255, 255, 255));
		animationLabel.setClickable(true);
		animationLabel.setOnClickListener(this);
		ll.addView(animationLabel);
		animation = new TextView(this);
		animation.setId(1);
		animation.setClickable(true);
		animation.setOnClickListener(this);
		animation.setSoundEffectsEnabled(false);
		animation.setTextColor(Color.WHITE);
		animation.setGravity(Gravity.CENTER);
		if(dm.heightPixels*dm.widthPixels > 400000)
			animation.setTextSize(24);
		else
			animation.setTextSize(18);
		animation.setTypeface(Typeface.SERIF);
		ll.addView(animation);
		
		TextView aiLabel = new TextView(this);
		aiLabel.setText("Yapay Zeka");
		aiLabel.setTextColor(Color.BLACK);
		aiLabel.setGravity(Gravity.CENTER);
		if(dm.heightPixels*dm.widthPixels > 400000)
			aiLabel.setTextSize(24);
		else
			aiLabel.setTextSize(18);
		aiLabel.setTypeface(Typeface.SERIF);
		aiLabel.setBackgroundColor(Color.argb(25, 255, 255, 255));
		aiLabel.setClickable(true);
		aiLabel.setOnClickListener(this);
		ll.addView(aiLabel);
		ai = new TextView(this);
		ai.setId(3);
		ai.setClickable(true);
		ai.setOnClickListener(this);
		ai.setSoundEffectsEnabled(false);
		ai.setTextColor(Color.WHITE);
		ai.setGravity(Gravity.CENTER);
		if(dm.heightPixels*dm.widthPixels > 400000)
			ai.setTextSize(24);
		else
			ai.setTextSize(18);
		ai.setTypeface(Typeface.SERIF);
		ll.addView(ai);

		

		// Rejects any input that contains a character other than a letter or digit
		InputFilter filter = new InputFilter() {
			// Returning null keeps the inserted text as typed; returning "" drops the whole
			// inserted chunk, so pasting "ab c" inserts none of its four characters, not just the
			// space.
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				String s = null;
				for (int i = start; i < end; i++) {
					if (!Character.isLetterOrDigit(source.charAt(i))){
						s = "";
						break;
					}
				}
				return s;
			}
		};

		
		TextView myNameLabel = new TextView(this);
		myNameLabel.setText("Benim Ad\u0131m");
		myNameLabel.setTextColor(Color.BLACK);
		myNameLabel.setGravity(Gravity.CENTER);
		if(dm.heightPixels*dm.widthPixels > 400000)
			myNameLabel.setTextSize(24);
		else
			myNameLabel.setTextSize(18);
		myNameLabel.setTypeface(Typeface.SERIF);
		myNameLabel.setBackgroundColor(Color.argb(25, 255, 255, 255));
		myNameLabel.setClickable(true);
		myNameLabel.setOnClickListener(this);
		ll.addView(myNameLabel);
		
		myName = new EditText(this);
		myName.setTextColor(Color.WHITE);
		myName.setGravity(Gravity.CENTER);
		if(dm.heightPixels*dm.widthPixels > 400000)
			myName.setTextSize(24);
		else
			myName.setTextSize(18);
		myName.setTypeface(Typeface.SERIF);
		myName.setLines(1);
		// The character filter runs first, then the length filter caps the field at 8 characters.
		myName.setFilters(new InputFilter[] {filter,new InputFilter.LengthFilter(8)});
		myName.setBackgroundColor(Color.TRANSPARENT);
		ll.addView(myName);


		TextView opponentNameLabel = new TextView(this);
		opponentNameLabel.setText("Rakipler");
		opponentNameLabel.setTextColor(Color.BLACK);
		opponentNameLabel.setGravity(Gravity.CENTER);
		if(dm.heightPixels*dm.widthPixels > 400000)
			opponentNameLabel.setTextSize(24);
		else
			opponentNameLabel.setTextSize(18);
		opponentNameLabel.setTypeface(Typeface.SERIF);
		opponentNameLabel.setBackgroundColor(Color.argb(25, 255, 255, 255));
		opponentNameLabel.setClickable(true);
		opponentNameLabel.setOnClickListener(this);
		ll.addView(opponentNameLabel);
		
		secondName = new EditText(this);
		secondName.setTextColor(Color.WHITE);
		secondName.setGravity(Gravity.CENTER);
		if(dm.heightPixels*dm.widthPixels > 400000)
			secondName.setTextSize(24);
		else
			secondName.setTextSize(18);
		secondName.setTypeface(Typeface.SERIF);
		secondName.setLines(1);
		secondName.setFilters(new InputFilter[] {filter,new InputFilter.LengthFilter(8)});
		secondName.setBackgroundColor(Color.TRANSPARENT);
		ll.addView(secondName);
		thirdName = new EditText(this);
		thirdName.setTextColor(Color.WHITE);
		thirdName.setGravity(Gravity.CENTER);
		if(dm.heightPixels*dm.widthPixels > 400000)
			thirdName.setTextSize(24);
		else
			thirdName.setTextSize(18);
		thirdName.setTypeface(Typeface.SERIF);
		thirdName.setLines(1);
		thirdName.setFilters(new InputFilter[] {filter,new InputFilter.LengthFilter(8)});
		thirdName.setBackgroundColor(Color.TRANSPARENT);
		ll.addView(thirdName);
		fourthName = new EditText(this);
		fourthName.setTextColor(Color.WHITE);
		fourthName.setGravity(Gravity.CENTER);
		if(dm.heightPixels*dm.widthPixels > 400000)
			fourthName.setTextSize(24);
		else
			fourthName.setTextSize(18);
		fourthName.setTypeface(Typeface.SERIF);
		fourthName.setLines(1);
		fourthName.setFilters(new InputFilter[] {filter,new InputFilter.LengthFilter(8)});
		fourthName.setBackgroundColor(Color.TRANSPARENT);
		ll.addView(fourthName);	
		
		

		try{
			// Each readLine fills one field in file order; if the file is missing or cannot be
			// opened, the catch puts four default names in instead.
			InputStream inputStream = openFileInput( "users.txt" );
			BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));	
			myName.setText(reader.readLine());
			secondName.setText(reader.readLine());
			thirdName.setText(reader.readLine());
			fourthName.setText(reader.readLine());
			reader.close();
		} catch(Exception e){
			myName.setText("Ömer");
			secondName.setText("Umut");
			thirdName.setText("Alev");	
			fourthName.setText("Ahmet");
		}
		
		
		try{
			InputStream inputStream = openFileInput( "preferences.txt" );
			BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
			// Line one is the animation speed; a value other than the four accepted spellings
			// leaves the view's text unchanged, and a missing line makes temp null, so equals
			// throws and the catch applies every default.
			String temp = reader.readLine();
			if(temp.equals("Yavaş") || temp.equals("yavaş"))
				animation.setText("< Yavaş >");
			else if(temp.equals("Hızlı") || temp.equals("hızlı"))
				animation.setText("< Hızlı >");
			
			// Music and effects lines are wrapped in brackets without checking, so the stored
			// words become the displayed and toggled text.
			fonSes.setText("< " + reader.readLine() + " >");
			efektSes.setText("< " + reader.readLine() + " >");
			// Line four is the AI difficulty, matched the same way as line one.
			temp = reader.readLine();
			if(temp.equals("Kolay") || temp.equals("kolay"))
				ai.setText("< Kolay >");
			else if(temp.equals("Zor") || temp.equals("zor"))
				ai.setText("< Zor >");
			reader.close();
		} catch(Exception e){
			// The catch resets all four toggles, overwriting any that were filled before the
			// failure, so a bad file yields the full default set.
			animation.setText("< Yavaş >");	
			fonSes.setText("< açık >");
			efektSes.setText("< açık >");	
			ai.setText("< Zor >");	
		}
		
		sv.addView(ll);
		root.addView(sv);
		setContentView(root);
		
		// Fields are built and focusable before the window shows, so the keyboard is kept hidden
		// when the screen opens. The views have no window token yet to dismiss it with.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		
	}
	
	
	
	@Override
	public void onClick(View v) {
		// Every branch except the save branch hides the keyboard, using myName's window token
		// since all fields share the same window.
		InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		if (v.getId() == 1) {
			imm.hideSoftInputFromWindow(myName.getWindowToken(), 0);	
			// Each toggle flips only between its two known texts; any other text, such as empty
			// from an unmatched file value, is left as it is.
			if(animation.getText().equals("< Yavaş >"))
				animation.setText("< Hızlı >");				
			else if(animation.getText().equals("< Hızlı >"))
				animation.setText("< Yavaş >");
		} else if (v.getId() == 3) {	
			imm.hideSoftInputFromWindow(myName.getWindowToken(), 0);	
			if(ai.getText().equals("< Zor >"))
				ai.setText("< Kolay >");				
			else if(ai.getText().equals("< Kolay >"))
				ai.setText("< Zor >");
		} else if(v == fonSes){
			imm.hideSoftInputFromWindow(myName.getWindowToken(), 0);	
			if(fonSes.getText().equals("< açık >"))
				fonSes.setText("< kapalı >");				
			else if(fonSes.getText().equals("< kapalı >"))
				fonSes.setText("< açık >");
		} else if(v == efektSes){
			imm.hideSoftInputFromWindow(myName.getWindowToken(), 0);	
			if(efektSes.getText().equals("< açık >"))
				efektSes.setText("< kapalı >");				
			else if(efektSes.getText().equals("< kapalı >"))
				efektSes.setText("< açık >");
		} else if (v.getId() == 4 ) {
			try{
				FileOutputStream fos = openFileOutput( "users.txt", Context.MODE_PRIVATE );
				fos.write((myName.getText().toString() + "\n").getBytes());
				fos.write((secondName.getText().toString() + "\n").getBytes());
				fos.write((thirdName.getText().toString() + "\n").getBytes());
				fos.write(fourthName.getText().toString().getBytes());
				fos.close();
				fos = openFileOutput( "preferences.txt", Context.MODE_PRIVATE );
				// substring(2, length - 2) removes the "< " and " >" wrapping: "< açık >" has
				// length 8, so characters 2 to 6 give "açık".
				fos.write((animation.getText().toString().substring(2, animation.getText().toString().length()-2) + "\n").getBytes());
				fos.write((fonSes.getText().toString().substring(2, fonSes.getText().toString().length()-2) + "\n").getBytes());
				fos.write((efektSes.getText().toString().substring(2, efektSes.getText().toString().length()-2) + "\n").getBytes());
				fos.write(ai.getText().toString().substring(2, ai.getText().toString().length()-2).getBytes());
				fos.close();
			}catch (Exception e){
				Log.v("file","yazma hatas\u0131.");
			}
			// Runs whether or not saving succeeded, since it sits after the try-catch.
			finish();
		} else {	
			imm.hideSoftInputFromWindow(myName.getWindowToken(), 0);	
		}
	}
	/**
	 * Left empty so the back key does not close the screen; leaving goes through the back image,
	 * which saves first.
	 */
	@Override
	public void onBackPressed() {
		
	}

	
			
}
