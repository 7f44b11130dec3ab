/*
 * Shows the rules screen, built in code: a back image, a large caption, a divider and a scroll
 * area whose two text views are filled from two raw text resources. The fixed rows are sized to
 * fill the top quarter of the screen together, and the scroll area takes the other three quarters.
 * Only the back image has a click listener, and it closes the screen. Flurry sessions follow the
 * activity's start and stop.
 */
package com.brarolix.kingfree;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import java.io.InputStream;
import java.util.Scanner;

public class HelpActivity extends Activity implements OnClickListener
{
	private ImageView quitButton;

	private DisplayMetrics dm;
	private float ORAN;

	// Called when the activity is first started.
	protected void onStart() 
	{
	    super.onStart();
	    FlurryAgent.onStartSession(this);
	}
	 
	protected void onStop() 
	{
	    super.onStop();
	    FlurryAgent.onEndSession(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
            super.onCreate(savedInstanceState);
			
			dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			ORAN=240/dm.densityDpi;
                
			LinearLayout root=new LinearLayout(this);
			root.setOrientation(LinearLayout.VERTICAL);
			root.setBackgroundResource(R.drawable.game);
			
			ScrollView sv=new ScrollView(this);
			RelativeLayout.LayoutParams scrollParams=new RelativeLayout.LayoutParams(dm.widthPixels,dm.heightPixels*3/4);
			scrollParams.topMargin=dm.heightPixels/4;
			scrollParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			sv.setLayoutParams(scrollParams);
			LinearLayout ll=new LinearLayout(this);
    		ll.setOrientation(LinearLayout.VERTICAL);
    		
            quitButton = new ImageView(this);
            quitButton.setImageResource(R.drawable.back);
            quitButton.setScaleType(ScaleType.FIT_XY);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dm.widthPixels/8,dm.widthPixels/8);
            quitButton.setLayoutParams(params);
            quitButton.setOnClickListener(this);
			quitButton.setSoundEffectsEnabled(false);
            root.addView(quitButton);
			
            TextView caption=new TextView(this);
            caption.setText("KURALLAR");
			caption.setTextColor(Color.YELLOW);
			// The caption takes the quarter-screen header less the back image above it and the
			// divider below: on 480x800 that is 200-2-60 = 138 pixels, so back image, caption and
			// divider stack to exactly 200.
			RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(dm.widthPixels,dm.heightPixels/4-2-dm.widthPixels/8);
			caption.setLayoutParams(params1);
			caption.setGravity(Gravity.CENTER);
			// Text is 48sp on screens over 400000 pixels in area and 32sp otherwise.
			if((dm.heightPixels*dm.widthPixels)>400000)
				caption.setTextSize(48);
			else
				caption.setTextSize(32);
			caption.setTypeface(Typeface.SERIF);
            root.addView(caption);
			
            TextView split=new TextView(this);
			split.setBackgroundColor(Color.WHITE);
			split.setHeight(2);
			root.addView(split);
            
            TextView help=new TextView(this);
			help.setGravity(Gravity.CENTER);
			help.setTypeface(Typeface.SERIF);
			help.setTextColor(Color.WHITE);
			help.setPadding(20, 0, 20, 0);
			RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
			help.setLayoutParams(params2);
            ll.addView(help);
            
            TextView help2=new TextView(this);
			help2.setGravity(Gravity.CENTER);
			help2.setTypeface(Typeface.SERIF);
			help2.setTextColor(Color.WHITE);
			help2.setPadding(20, 0, 20, 0);
			RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
			help2.setLayoutParams(params3);
            ll.addView(help2);
            
			try
			{
				InputStream inputStream=getResources().openRawResource(R.raw.kurallar);
				Scanner scan=new Scanner(inputStream);
				// With end of input as the delimiter the only token is the whole stream, so next()
				// returns the entire resource as one string.
				scan.useDelimiter("\\Z");
				help.setText(scan.next());
				scan.close();
				
				// Both reads share one try, so a failure on the first file also leaves the second
				// view unfilled; an empty resource makes next() throw, which lands in the same
				// catch.
				inputStream=getResources().openRawResource(R.raw.kurallar2);
				scan=new Scanner(inputStream);
				scan.useDelimiter("\\Z");
				help2.setText(scan.next());
				scan.close();
			}
			catch(Exception exc)
			{
				
			}
			
            sv.addView(ll);
            root.addView(sv);
            setContentView(root);
	}

	@Override
	public void onClick(View v)
	{
		// Only the back image registers this listener, so every click here closes the screen.
		finish();
	}
	/**
	 * Empty, so the hardware back key is ignored and the back image is what closes the screen.
	 */
	public void onBackPressed()
	{
	}
}
