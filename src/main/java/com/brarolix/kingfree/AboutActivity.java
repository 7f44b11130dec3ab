/*
 * Builds the about screen in code, sizing each view from the display's pixel dimensions. onCreate
 * stacks a back image, a logo, a version line, a divider and a scroll area with two captioned
 * photos into one vertical root, in the order they are added. onClick tells the photos apart by
 * the ids 11 and 12 set in onCreate and opens a web page for each. The back image has no id, so
 * its clicks fall through to finish. Flurry sessions follow the activity's start and stop.
 */
package com.brarolix.kingfree;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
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

public class AboutActivity extends Activity implements OnClickListener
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
			// The scroll area's height is the screen height less a fixed set of header terms: on
			// 480x800 that is 800-200-53-48-2 = 497 pixels.
			RelativeLayout.LayoutParams scrollParams=new RelativeLayout.LayoutParams(dm.widthPixels,dm.heightPixels-dm.heightPixels/4-dm.heightPixels/15-dm.widthPixels/10-2);
			// This margin only has effect inside a RelativeLayout, while sv ends up in the
			// vertical LinearLayout root, where position comes from the order of children.
			scrollParams.topMargin=dm.heightPixels/5+dm.heightPixels/15+dm.widthPixels/10+2;
			scrollParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			sv.setLayoutParams(scrollParams);
			LinearLayout ll=new LinearLayout(this);
    		ll.setOrientation(LinearLayout.VERTICAL);
    		ll.setGravity(Gravity.CENTER_HORIZONTAL);
    		LinearLayout temp=new LinearLayout(this);
    		temp.setOrientation(LinearLayout.HORIZONTAL);
    		ll.addView(temp);
            
            quitButton = new ImageView(this);
            quitButton.setImageResource(R.drawable.back);
            quitButton.setScaleType(ScaleType.FIT_XY);
            // A square one eighth of the screen width, 60 pixels on a 480-wide screen.
            RelativeLayout.LayoutParams rparams = new RelativeLayout.LayoutParams(dm.widthPixels/8,dm.widthPixels/8);
            quitButton.setLayoutParams(rparams);
            quitButton.setOnClickListener(this);
			// Click sounds are off here and on both photos.
			quitButton.setSoundEffectsEnabled(false);
            root.addView(quitButton);
			
            LinearLayout logoRow=new LinearLayout(this);
			logoRow.setOrientation(LinearLayout.HORIZONTAL);
			logoRow.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView logo=new ImageView(this);
			logo.setImageResource(R.drawable.res);
            // Height is a fifth of the screen and width keeps a 250:230 ratio to it: 800/5 = 160
            // high and 160*250/230 = 173 wide, and FIT_XY stretches the image to exactly that box.
            LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(dm.heightPixels/5*250/230,dm.heightPixels/5);
            logo.setLayoutParams(params);
            logo.setScaleType(ScaleType.FIT_XY);
            
			logoRow.addView(logo);
			root.addView(logoRow);
			
			TextView versiyon=new TextView(this);
			versiyon.setText("Version 1.0");
			versiyon.setTextColor(Color.YELLOW);
			versiyon.setGravity(Gravity.CENTER);
			// Screens over 400000 pixels in area get 18sp text and others 12sp; 480x800 is 384000
			// pixels, so it gets 12.
			if((dm.heightPixels*dm.widthPixels)>400000)
				versiyon.setTextSize(18);
			else
				versiyon.setTextSize(12);
			versiyon.setTypeface(Typeface.SERIF);
			versiyon.setHeight(dm.heightPixels/15);
            root.addView(versiyon);
			
            TextView split=new TextView(this);
			split.setBackgroundColor(Color.WHITE);
			split.setHeight(2);
			root.addView(split);
			
			// kalan is half the scroll height, one half for each caption-and-photo pair; 497/2
			// gives 248.
			int kalan=(dm.heightPixels-dm.heightPixels/4-dm.heightPixels/15-dm.widthPixels/10-2)/2;
			
            TextView design=new TextView(this);
			design.setText("Designed & Developed by");
			design.setTextColor(Color.YELLOW);
			design.setGravity(Gravity.CENTER);
			design.setHeight(dm.heightPixels/10);
			design.setTypeface(Typeface.SERIF);
			ll.addView(design);
			
			ImageView designPhoto=new ImageView(this);
			designPhoto.setImageResource(R.drawable.sng);
            // Each photo fills its half less its h/10 caption: 248-80 = 168 high and 168*55/40 =
            // 231 wide, so the two pairs take 2*(80+168) = 496 of the 497 pixels.
            LinearLayout.LayoutParams params1=new LinearLayout.LayoutParams((kalan-dm.heightPixels/10)*55/40,kalan-dm.heightPixels/10);
            designPhoto.setLayoutParams(params1);
            designPhoto.setScaleType(ScaleType.FIT_XY);
            designPhoto.setId(11);
            designPhoto.setClickable(true);
            designPhoto.setOnClickListener(this);
			designPhoto.setSoundEffectsEnabled(false);
			ll.addView(designPhoto);
			
            TextView sponsor=new TextView(this);
			sponsor.setText("Sponsored & Distributed by");
			sponsor.setTextColor(Color.YELLOW);
			sponsor.setGravity(Gravity.CENTER);
			sponsor.setHeight(dm.heightPixels/10);
			sponsor.setTypeface(Typeface.SERIF);
			ll.addView(sponsor);
			
			ImageView sponsorPhoto=new ImageView(this);
			sponsorPhoto.setImageResource(R.drawable.omer);
            // Same height as the first photo but with a 1282:518 ratio: 168*1282/518 = 415 wide.
            LinearLayout.LayoutParams params2=new LinearLayout.LayoutParams((kalan-dm.heightPixels/10)*1282/518,kalan-dm.heightPixels/10);
            sponsorPhoto.setLayoutParams(params2);
            sponsorPhoto.setScaleType(ScaleType.FIT_XY);
            sponsorPhoto.setId(12);
            sponsorPhoto.setClickable(true);
            sponsorPhoto.setOnClickListener(this);
			sponsorPhoto.setSoundEffectsEnabled(false);
			ll.addView(sponsorPhoto);
			
            sv.addView(ll);
            root.addView(sv);
            setContentView(root);
	}

	@Override
	public void onClick(View v)
	{
		// Each photo opens its page through an ACTION_VIEW intent, which leaves this screen on the
		// back stack beneath it.
		if(v.getId()==11)
		{
			Uri theLink = Uri.parse("http://www.developer.example");
			Intent theBrowserIntent = new Intent(android.content.Intent.ACTION_VIEW, theLink);
			startActivity(theBrowserIntent);
		}
		else if(v.getId()==12)
		{
			Uri theLink = Uri.parse("http://www.sponsor.example");
			Intent theBrowserIntent = new Intent(android.content.Intent.ACTION_VIEW, theLink);
			startActivity(theBrowserIntent);
		}
		else
			finish();
	}
	/**
	 * Empty, so the hardware back key does nothing and the back image is how this screen closes.
	 */
	public void onBackPressed()
	{
	}
}
