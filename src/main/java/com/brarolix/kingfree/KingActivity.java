/*
 * Runs the main menu. onCreate places four image buttons at positions computed from the screen
 * size in a RelativeLayout, and onClick maps each button's numeric id to the screen it opens.
 * Every screen is started with startActivityForResult and request code 0. Flurry sessions follow
 * the activity's start and stop, and the rate prompt is checked once at the end of onCreate.
 */
package com.brarolix.kingfree;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.brarolix.kingfree.others.RateApp;

public class KingActivity extends Activity implements OnClickListener
{
	private TextView title;
	private Button yeniOyun,about,help,ayarlar;
	private RelativeLayout rl;
	private float ORAN;
	private DisplayMetrics dm;
	private ImageView quitButton;
	private int width,height;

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
        
	public void onCreate(Bundle savedInstanceState) 
	{
            super.onCreate(savedInstanceState);
            
			dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			width=dm.widthPixels;
			height=dm.heightPixels;
			// Swapping makes width the shorter side and height the longer, so the menu geometry
			// comes out the same whatever the orientation at launch.
			if(width>height)
			{
				int tt=width;
				width=height;
				height=tt;
			}
			rl=new RelativeLayout(this);
			rl.setBackgroundResource(R.drawable.main_me);
			ORAN=240/dm.densityDpi;
			
			yeniOyun=new Button(KingActivity.this);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width/2,width/2);
            // This button is a half-width square at the left edge; on 480x800 its top is
            // 400+(400-240)*3/4-26 = 494, so it ends at 734.
            params.topMargin=(height/2+(height/2-width/2)*3/4-height/30);
            params.leftMargin=0;
            yeniOyun.setLayoutParams(params);
            // Ids 1 to 4 set on the buttons are the values onClick switches on; changing one means
            // changing both.
            yeniOyun.setId(1);
            yeniOyun.setBackgroundResource(R.drawable.son_yeni);
            yeniOyun.setGravity(Gravity.CENTER);
            yeniOyun.setClickable(true);
            yeniOyun.setOnClickListener(this);
            rl.addView(yeniOyun);    
			
			ayarlar=new Button(KingActivity.this);
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(width/3,width/3);
            // The three smaller buttons are third-width squares whose tops share height/2 -
            // height/30 and differ only in the fraction of (height/2 - width/3) added: 7/16, 3/4
            // and 1, giving tops of 479, 554 and 614 on 480x800.
            params1.topMargin=(height/2+(height/2-width/3)*7/16-height/30);
            // Left margins of 9/20, 2/3 and 4/10 of the width (216, 320 and 192 on a 480-wide
            // screen) stagger the three smaller buttons across the lower half.
            params1.leftMargin=width*9/20;
            ayarlar.setLayoutParams(params1);
            ayarlar.setId(2);
            ayarlar.setBackgroundResource(R.drawable.son_ayarlar);
            ayarlar.setGravity(Gravity.CENTER);
            ayarlar.setClickable(true);
            ayarlar.setOnClickListener(this);
            rl.addView(ayarlar);
			
			help=new Button(KingActivity.this);
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(width/3,width/3);
            params2.topMargin=(height/2+(height/2-width/3)*3/4-height/30);
            params2.leftMargin=width*2/3;
            help.setLayoutParams(params2);
            help.setId(3);
            help.setBackgroundResource(R.drawable.son_yardim);
            help.setGravity(Gravity.CENTER);
            help.setClickable(true);
            help.setOnClickListener(this);
            rl.addView(help);
			
			about=new Button(KingActivity.this);
            RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(width/3,width/3);
            params3.topMargin=(height/2+(height/2-width/3)*4/4-height/30);
            params3.leftMargin=width*4/10;
            about.setLayoutParams(params3);
            about.setId(4);
            about.setBackgroundResource(R.drawable.son_hakkinda);
            about.setGravity(Gravity.CENTER);
            about.setClickable(true);
            about.setOnClickListener(this);
            rl.addView(about);

            setContentView(rl);

            // Runs once a launch, not when a child screen opened from here closes again.
            RateApp.onStart(this); //call this first
            RateApp.showRateDialogIfNeeded(this);
	}

	@Override
	public void onClick(View v)
	{
		// Dispatches on the ids given in onCreate: 1 opens KingGameplayActivity, 2
		// SettingsActivity, 3 HelpActivity and 4 AboutActivity.
		if(v.getId()==1)
		{
			Intent myIntent=new Intent(KingActivity.this, KingGameplayActivity.class);
			KingActivity.this.startActivityForResult(myIntent, 0);
		}
		else if(v.getId()==2)
		{
			Intent myIntent=new Intent(KingActivity.this, SettingsActivity.class);
			KingActivity.this.startActivityForResult(myIntent, 0);
		}
		else if(v.getId()==3)
		{
			Intent myIntent=new Intent(KingActivity.this, HelpActivity.class);
			KingActivity.this.startActivityForResult(myIntent, 0);
		}
		else if(v.getId()==4)
		{
			Intent myIntent=new Intent(KingActivity.this, AboutActivity.class);
			KingActivity.this.startActivityForResult(myIntent, 0);
		}
		else if(v==quitButton)
		{
			KingActivity.this.finish();
		}
	}
}
