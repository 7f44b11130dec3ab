/*
 * Builds a fixed score-table screen entirely in code, with no layout resource. onCreate reads the
 * display size, creates one RelativeLayout root and calls three init methods that add every label,
 * grid cell, total and status image to it as absolutely positioned children. Each size and offset
 * is a fraction of the screen's pixel width and height: sixteen rows, each height*45/800 tall,
 * start height/20 down, with a label column on the left and four player columns to its right. The
 * cells are kept in public fields and start with fixed text. A tap on the root closes the screen,
 * and the back key does nothing.
 */
package com.brarolix.kingfree;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

/**
 * Acts as its own click listener: onCreate registers this instance on the root layout, so onClick
 * below runs when the background is tapped. onStart and onStop open and close a FlurryAgent
 * session around the time the activity is started.
 */
public class TableActivity extends Activity implements View.OnClickListener
{

    /**
     * Root container for the whole screen. Every view built in the init methods is added to it, so
     * it must be created in onCreate before initializeTheScreen runs. It becomes the content view
     * only after they finish.
     */
    private RelativeLayout  rl;
    /**
     * Filled by the window manager in onCreate and read only for its pixel width and height.
     * Nothing else here uses it afterward.
     */
    private DisplayMetrics  dm;
    /**
     * Screen size in pixels, copied once from dm. Every LayoutParams below is computed from these
     * two values, so they must be set before any init method runs; otherwise every size and margin
     * comes out zero.
     */
    private int             width, height;

    // first line
    public TextView         firstName;
    /**
     * Name cells for the four player columns. Each is width/6 wide, exactly two grid cells of
     * width/12, so player p's two cells in every grid row sit directly under name p.
     */
    public TextView         secondName;
    public TextView         thirdName;
    public TextView         fourthName;

    
    /**
     * Tall cell in the left label column. It spans rows 0 to 2, level with the name row and the
     * two-row status band, and starts with the text "0/20".
     */
    public TextView         countLabel;
    
    /**
     * Row 9 totals, one per player. Each is width/6 wide so it covers that player's two cell
     * columns. initUstContent creates them with the text "9999".
     */
    public TextView         cezaToplam1;
    public TextView         cezaToplam2;
    public TextView         cezaToplam3;
    public TextView         cezaToplam4;
    
    /**
     * Row 15 totals, the bottom row of the table. They have the same width/6 column spacing as the
     * row 9 totals but are created in initAltContent.
     */
    public TextView         esasToplam1;
    public TextView         esasToplam2;
    public TextView         esasToplam3;
    public TextView         esasToplam4;
    
    /**
     * Row 14 totals, one per player, created in initAltContent with the same width/6 column
     * spacing as the other totals.
     */
    public TextView         kozToplam1;
    public TextView         kozToplam2;
    public TextView         kozToplam3;
    public TextView         kozToplam4;
    
    /**
     * Row 5 cells. In each eight-field group the first digit is the player (1 to 4) and the second
     * picks one of that player's two columns. Field xy sits at grid column 2*(x-1)+(y-1), so
     * erkekAlmaz31 is column 4 and erkekAlmaz42 is column 7.
     */
    public TextView         erkekAlmaz11;
    public TextView         erkekAlmaz12;
    public TextView         erkekAlmaz21;
    public TextView         erkekAlmaz22;
    public TextView         erkekAlmaz31;
    public TextView         erkekAlmaz32;
    public TextView         erkekAlmaz41;
    public TextView         erkekAlmaz42;
    
    
    /**
     * Row 6 cells, indexed by player and column the same way as the row 5 group.
     */
    public TextView         kupaAlmaz11;
    public TextView         kupaAlmaz12;
    public TextView         kupaAlmaz21;
    public TextView         kupaAlmaz22;
    public TextView         kupaAlmaz31;
    public TextView         kupaAlmaz32;
    public TextView         kupaAlmaz41;
    public TextView         kupaAlmaz42;
    
    
    /**
     * Row 7 cells, using the same player/column indexing.
     */
    public TextView         rifki11;
    public TextView         rifki12;
    public TextView         rifki21;
    public TextView         rifki22;
    public TextView         rifki31;
    public TextView         rifki32;
    public TextView         rifki41;
    public TextView         rifki42;
    
    /**
     * Row 3 cells, the first grid row below the status images, with the same player/column
     * indexing.
     */
    public TextView         elAlmaz11;
    public TextView         elAlmaz12;
    public TextView         elAlmaz21;
    public TextView         elAlmaz22;
    public TextView         elAlmaz31;
    public TextView         elAlmaz32;
    public TextView         elAlmaz41;
    public TextView         elAlmaz42;
    
    
    /**
     * Row 4 cells, with the same player/column indexing.
     */
    public TextView         kizAlmaz11;
    public TextView         kizAlmaz12;
    public TextView         kizAlmaz21;
    public TextView         kizAlmaz22;
    public TextView         kizAlmaz31;
    public TextView         kizAlmaz32;
    public TextView         kizAlmaz41;
    public TextView         kizAlmaz42;
    
    
    /**
     * Row 8 cells, the last row of the upper grid before the row 9 totals.
     */
    public TextView         sonIki11;
    public TextView         sonIki12;
    public TextView         sonIki21;
    public TextView         sonIki22;
    public TextView         sonIki31;
    public TextView         sonIki32;
    public TextView         sonIki41;
    public TextView         sonIki42;
    
    /**
     * Row 10 cells. The koz fields cover rows 10 to 13. For field xn, x is the player and n runs
     * from 1 to 8. The row is 10+(n-1)/2, and odd n takes the player's left column while even n
     * takes the right. So koz23 is row 11, column 2, and koz48 is row 13, column 7.
     */
    public TextView         koz11;
    public TextView         koz12;
    public TextView         koz21;
    public TextView         koz22;
    public TextView         koz31;
    public TextView         koz32;
    public TextView         koz41;
    public TextView         koz42;
    
    /**
     * Row 11 cells of the koz grid: n = 3 and 4 for each player.
     */
    public TextView         koz13;
    public TextView         koz14;
    public TextView         koz23;
    public TextView         koz24;
    public TextView         koz33;
    public TextView         koz34;
    public TextView         koz43;
    public TextView         koz44;
    
    /**
     * Row 12 cells of the koz grid: n = 5 and 6 for each player.
     */
    public TextView         koz15;
    public TextView         koz16;
    public TextView         koz25;
    public TextView         koz26;
    public TextView         koz35;
    public TextView         koz36;
    public TextView         koz45;
    public TextView         koz46;
    
    /**
     * Row 13 cells, the last koz grid row before the row 14 totals: n = 7 and 8 for each player.
     */
    public TextView         koz17;
    public TextView         koz18;
    public TextView         koz27;
    public TextView         koz28;
    public TextView         koz37;
    public TextView         koz38;
    public TextView         koz47;
    public TextView         koz48;
    
    
    // status image view
    public ImageView          firstStatus;
    /**
     * Status images, one per player. Each is width/6 wide and two row units tall, filling rows 1
     * and 2 under its player's name. They are created empty, with FIT_XY scaling.
     */
    public ImageView          secondStatus;
    public ImageView          thirdStatus;
    public ImageView          fourthStatus;
    
    
	/**
	 * Paired with onStop so the FlurryAgent session spans the time the activity is started. The
	 * superclass call comes first, as the lifecycle contract expects.
	 */
	@Override
	protected void onStart()
	{
		super.onStart();
		// Passes this activity as the Context that the session is tied to. The same object is
		// passed to onEndSession in onStop so the two calls match.
		FlurryAgent.onStartSession(this);
	};

	/**
	 * Ends the session opened in onStart. Each start of the activity is matched by this call when
	 * it stops.
	 */
	@Override
	protected void onStop()
	{
		super.onStop();
		FlurryAgent.onEndSession(this);
	};

    
    /**
     * The order here matters. The display size must be known before the init methods compute their
     * LayoutParams, the root must exist before they call rl.addView, and setContentView comes
     * last, once the root is fully populated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Writes a fixed verbose-level log line each time the activity is created. It reads and
        // changes no state.
        Log.v("while", "my guitar"); 
        
        dm = new DisplayMetrics();
        // Fills dm with the default display's size in pixels. Only widthPixels and heightPixels
        // are used below.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Values are raw pixels, not density-independent units. On a 480x800 screen the row unit
        // is 45 pixels and the grid cell width is 40 pixels.
        width = dm.widthPixels;
        height = dm.heightPixels;
        
        // A new RelativeLayout is built on each onCreate, so the table is rebuilt from scratch.
        // Every child's position comes from its leftMargin and topMargin alone, and no view is
        // placed relative to another.
        rl = new RelativeLayout(this);
        // This drawable fills the background behind everything. The grid cells and totals set no
        // background of their own, so it shows through them. The name cells, count label and row
        // labels set solid colours.
        rl.setBackgroundResource(R.drawable.game);
        // Tapping the root calls onClick, which finishes the activity. setClickable makes the root
        // accept the touch, and none of the child views get listeners here.
        rl.setOnClickListener(this);
        rl.setClickable(true);
        
        // Adds all children. It relies on width, height and rl being set just above.
        initializeTheScreen();

        // Installs the populated root as the whole screen. No XML layout is inflated anywhere in
        // this activity.
        setContentView(rl);
    }

    /**
     * Builds the screen in three passes that all add to rl. The first adds the left labels, names,
     * count label and status images; the second adds rows 3 to 9; the third adds rows 10 to 15.
     * RelativeLayout draws later children over earlier ones wherever they overlap, so this call
     * order fixes the stacking.
     */
    public void initializeTheScreen()
    {
        // Must run first only for stacking order. None of the later views read anything this
        // method creates; they read only width, height and rl.
        initTheKenarlar();

        // Adds the upper grid (rows 3 to 8) and the row 9 totals.
        initUstContent();

        // Adds the koz grid (rows 10 to 13) and the totals for rows 14 and 15.
        initAltContent();
    }

    /**
     * Lays out the frame around the grid. It adds four coloured name cells in row 0 and the count
     * label over rows 0 to 2 of the left column. It adds six coloured text labels for rows 3 to 8,
     * then image slots in the same column for row 9, rows 10 to 13, row 14 and row 15. Last come
     * the four status images in rows 1 and 2. Only the names, count label and status images are
     * kept in fields; the labels and image slots are locals reachable afterward only through rl.
     */
    public void initTheKenarlar()
    {
        // first Line
        firstName = new TextView(this);
        firstName.setText("\ufffdmer");
        // Centres the text both ways inside the fixed-size box, so longer or shorter text stays
        // centred without changing the box.
        firstName.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        // Name cell size is width/6 by one row unit. On a 480x800 screen that is 80 by 45 pixels,
        // since 800*45/800 = 45.
        RelativeLayout.LayoutParams constParams = new RelativeLayout.LayoutParams(width / 6,
        height * 45 / 800);
        // 7*width/24 is where the player columns begin, directly right of the label column
        // (width/24 + width/4 = 7*width/24). At width 480 this is 140. The grid code writes the
        // same fraction as 14*width/48 and the status code as width*140/480. All three round down
        // the same value 7*width/24, so the columns line up on any width.
        constParams.leftMargin = 7 * width / 24;
        // Row 0 begins height/20 from the top, 40 pixels on an 800-pixel screen, and every later
        // row adds k row units to this. Sixteen rows end at 40 + 16*45 = 760, leaving the same 40
        // pixels below.
        constParams.topMargin = height / 20;
        firstName.setLayoutParams(constParams);
        // Each name cell gets a different solid colour, which tints only that cell. The grid cells
        // beneath have no background.
        firstName.setBackgroundColor(Color.BLUE);
        rl.addView(firstName);
        
        secondName = new TextView(this);
        secondName.setText("ayla");
        secondName.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams1 = new RelativeLayout.LayoutParams(width / 6,
        height * 45 / 800);
        // Each next name moves right by one name width, width/6. At width 480 the four names start
        // at 140, 220, 300 and 380, and the last ends at 460. That leaves width/24 = 20 on the
        // right, matching the 20 on the left.
        constParams1.leftMargin = 7 * width / 24 + width / 6;
        constParams1.topMargin = height / 20;
        secondName.setLayoutParams(constParams1);
        secondName.setBackgroundColor(Color.RED);
        rl.addView(secondName);
        
        thirdName = new TextView(this);
        thirdName.setText("kerem");
        thirdName.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams2 = new RelativeLayout.LayoutParams(width / 6,
        height * 45 / 800);
        // The third column starts at 7*width/24 + width/3, which is 300 at width 480.
        constParams2.leftMargin = 7 * width / 24 + width / 3;
        constParams2.topMargin = height / 20;
        thirdName.setLayoutParams(constParams2);
        thirdName.setBackgroundColor(Color.DKGRAY);
        rl.addView(thirdName);
        
        fourthName = new TextView(this);
        fourthName.setText("\ufffdzg\ufffdr");
        fourthName.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams3 = new RelativeLayout.LayoutParams(width / 6,
        height * 45 / 800);
        // The fourth column starts at 7*width/24 + width/2, which is 380 at width 480.
        constParams3.leftMargin = 7 * width / 24 + width / 2;
        constParams3.topMargin = height / 20;
        fourthName.setLayoutParams(constParams3);
        fourthName.setBackgroundColor(Color.GREEN);
        rl.addView(fourthName);
        
        countLabel = new TextView(this);
        // The count label's only text is set here; this file never changes it.
        countLabel.setText("0/20");
        countLabel.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        // Three row units tall (height*45*3/800, 135 at height 800) and width/4 wide. It fills
        // rows 0 to 2 of the left column, matching the name row plus the two-row status band.
        RelativeLayout.LayoutParams constParams4 = new RelativeLayout.LayoutParams(width / 4,
        height * 45 * 3 / 800);
        // The left column starts width/24 in (20 at width 480) and is width/4 wide (120), so it
        // ends at 140, exactly where the player columns start.
        constParams4.leftMargin = width / 24;
        constParams4.topMargin = height / 20;
        countLabel.setLayoutParams(constParams4);
        countLabel.setBackgroundColor(Color.MAGENTA);
        rl.addView(countLabel);
        
        // Third Line
        TextView ceza1 = new TextView(this);
        // Row labels in the left column name the six grid rows 3 to 8. Each sits level with the
        // eight cells that initUstContent places in the same row.
        ceza1.setText("el almaz");
        ceza1.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams5 = new RelativeLayout.LayoutParams(width / 4,
        height * 45 / 800);
        constParams5.leftMargin = width / 24;
        // Row k's top is height/20 + k*height*45/800. The multiply happens before the divide, so
        // row tops follow the exact fraction while each row's height is rounded down. On heights
        // that are not a multiple of 160, adjacent rows can be one pixel apart. At height 800, row
        // 3 starts at 40 + 135 = 175.
        constParams5.topMargin = height / 20 + 3 * height * 45 / 800;
        ceza1.setLayoutParams(constParams5);
        ceza1.setBackgroundColor(Color.GREEN);
        rl.addView(ceza1);
        
        // fourth Line
        TextView ceza2 = new TextView(this);
        ceza2.setText("k\ufffdz almaz");
        ceza2.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams6 = new RelativeLayout.LayoutParams(width / 4,
        height * 45 / 800);
        constParams6.leftMargin = width / 24;
        // Row 4 starts at 40 + 180 = 220 at height 800, directly below the row 3 label.
        constParams6.topMargin = height / 20 + 4 * height * 45 / 800;
        ceza2.setLayoutParams(constParams6);
        ceza2.setBackgroundColor(Color.LTGRAY);
        rl.addView(ceza2);

        // fifth Line
        TextView ceza3 = new TextView(this);
        ceza3.setText("erkek almaz");
        ceza3.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams7 = new RelativeLayout.LayoutParams(width / 4,
        height * 45 / 800);
        constParams7.leftMargin = width / 24;
        constParams7.topMargin = height / 20 + 5 * height * 45 / 800;
        ceza3.setLayoutParams(constParams7);
        ceza3.setBackgroundColor(Color.GRAY);
        rl.addView(ceza3);


        // sixth Line
        TextView ceza4 = new TextView(this);
        ceza4.setText("kupa almaz");
        ceza4.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams8 = new RelativeLayout.LayoutParams(width / 4,
        height * 45 / 800);
        constParams8.leftMargin = width / 24;
        // Row 6 starts at 40 + 270 = 310 at height 800.
        constParams8.topMargin = height / 20 + 6 * height * 45 / 800;
        ceza4.setLayoutParams(constParams8);
        ceza4.setBackgroundColor(Color.RED);
        rl.addView(ceza4);

        // seventh Line
        TextView ceza5 = new TextView(this);
        ceza5.setText("r\ufffdfk\ufffd");
        ceza5.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams9 = new RelativeLayout.LayoutParams(width / 4,
        height * 45 / 800);
        constParams9.leftMargin = width / 24;
        constParams9.topMargin = height / 20 + 7 * height * 45 / 800;
        ceza5.setLayoutParams(constParams9);
        ceza5.setBackgroundColor(Color.YELLOW);
        rl.addView(ceza5);


        // 8th Line
        TextView ceza6 = new TextView(this);
        ceza6.setText("son iki");
        ceza6.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams10 = new RelativeLayout.LayoutParams(width / 4,
        height * 45 / 800);
        constParams10.leftMargin = width / 24;
        // Row 8 starts at 400 at height 800. It is the last labelled row, and row 9 below holds
        // totals.
        constParams10.topMargin = height / 20 + 8 * height * 45 / 800;
        ceza6.setLayoutParams(constParams10);
        ceza6.setBackgroundColor(Color.BLUE);
        rl.addView(ceza6);

        // 9th Line
        ImageView cezaToplam = new ImageView(this);
        // Image slot in the label column for row 9, level with the cezaToplam totals. It is kept
        // only as a local, so later code can reach it only through rl.
        RelativeLayout.LayoutParams constParams11 = new RelativeLayout.LayoutParams(width / 4,
        height * 45 / 800);
        constParams11.leftMargin = width / 24;
        constParams11.topMargin = height / 20 + 9 * height * 45 / 800;
        cezaToplam.setLayoutParams(constParams11);
        // FIT_XY stretches any drawable shown here to the full width/4 by one-row box, ignoring
        // its aspect ratio.
        cezaToplam.setScaleType(ScaleType.FIT_XY);

        rl.addView(cezaToplam);

        // 10th Line
        ImageView kozlar = new ImageView(this);
        RelativeLayout.LayoutParams constParams12 = new RelativeLayout.LayoutParams(width / 4,
        height * 4 * 45 / 800);
        constParams12.leftMargin = width / 24;
        // Row 10 starts at 40 + 450 = 490 at height 800, and this slot ends at 670 where row 14
        // begins.
        constParams12.topMargin = height / 20 + 10 * height * 45 / 800;
        kozlar.setLayoutParams(constParams12);
        kozlar.setScaleType(ScaleType.FIT_XY);
        rl.addView(kozlar);

        
        // 14th Line
        ImageView kozToplam = new ImageView(this);
        RelativeLayout.LayoutParams constParams13 = new RelativeLayout.LayoutParams(width / 4,
        height * 45 / 800);
        constParams13.leftMargin = width / 24;
        // Row 14 slot, with its top at 40 + 630 = 670 at height 800, level with the kozToplam
        // totals.
        constParams13.topMargin = height / 20 + 14 * height * 45 / 800;
        kozToplam.setLayoutParams(constParams13);
        kozToplam.setScaleType(ScaleType.FIT_XY);
        rl.addView(kozToplam);


        // 15th Line
        ImageView esasToplam = new ImageView(this);
        RelativeLayout.LayoutParams constParams14 = new RelativeLayout.LayoutParams(width / 4,
        height * 45 / 800);
        constParams14.leftMargin = width / 24;
        // Row 15 is the last row. At height 800 its top is 715 and its bottom is 760, which is
        // height minus height/20.
        constParams14.topMargin = height / 20 + 15 * height * 45 / 800;
        esasToplam.setLayoutParams(constParams14);
        esasToplam.setScaleType(ScaleType.FIT_XY);
        rl.addView(esasToplam);
        
        
        firstStatus = new ImageView(this);
        // Status image box: width/6 by two row units, 80 by 90 pixels on a 480x800 screen, the
        // same width as the name above it.
        RelativeLayout.LayoutParams constParams15 = new RelativeLayout.LayoutParams(width / 6,
        height * 45 * 2 / 800);
        // width*140/480 equals 7*width/24 after rounding, so each status image lines up under its
        // name. At width 480 it is 140.
        constParams15.leftMargin = width * 140 / 480;
        // Placed one row unit below the names, at 40 + 45 = 85 at height 800. The band spans rows
        // 1 and 2 and ends at 175, where row 3 begins.
        constParams15.topMargin = height / 20 + height * 45 / 800;
        firstStatus.setLayoutParams(constParams15);
        firstStatus.setScaleType(ScaleType.FIT_XY);
        rl.addView(firstStatus);
        
        secondStatus = new ImageView(this);
        RelativeLayout.LayoutParams constParams16 = new RelativeLayout.LayoutParams(width / 6,
        height * 45 * 2 / 800);
        // Offsets of width/6, width/3 and width/2 match the name columns exactly, so status image
        // p stays under name p.
        constParams16.leftMargin = width *  140 / 480 + width / 6;
        constParams16.topMargin = height / 20 + height * 45 / 800;
        secondStatus.setLayoutParams(constParams16);
        secondStatus.setScaleType(ScaleType.FIT_XY);
        rl.addView(secondStatus);
        
        thirdStatus = new ImageView(this);
        RelativeLayout.LayoutParams constParams17 = new RelativeLayout.LayoutParams(width / 6,
        height * 45 * 2 / 800);
        constParams17.leftMargin = width * 140 / 480 + width / 3;
        constParams17.topMargin = height / 20 + height * 45 / 800;
        thirdStatus.setLayoutParams(constParams17);
        thirdStatus.setScaleType(ScaleType.FIT_XY);
        rl.addView(thirdStatus);
        
        fourthStatus = new ImageView(this);
        RelativeLayout.LayoutParams constParams18 = new RelativeLayout.LayoutParams(width / 6,
        height * 45 * 2 / 800);
        constParams18.leftMargin = width * 140 / 480 + width / 2;
        constParams18.topMargin = height / 20 + height * 45 / 800;
        fourthStatus.setLayoutParams(constParams18);
        fourthStatus.setScaleType(ScaleType.FIT_XY);
        rl.addView(fourthStatus);
        
    }

    /**
     * Creates the upper grid. For each of rows 3 to 8 it adds eight cells of width/12, two per
     * player, each starting with "13". It then adds four row 9 totals of width/6, each starting
     * with "9999". Every view is stored in its public field and added to rl, so its text can be
     * reached later through the field.
     */
    public void initUstContent()
    {
        // 3rd Line
        elAlmaz11 = new TextView(this);
        // Every grid cell in this method and in initAltContent starts with this same text. No view
        // here computes or updates it.
        elAlmaz11.setText("13");
        elAlmaz11.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        // Grid cell size is width/12 by one row unit, 40 by 45 pixels on 480x800. Two cells equal
        // one name width.
        RelativeLayout.LayoutParams constParams5 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        // Column 0 starts at 14*width/48, the same point as the first name (140 at width 480).
        constParams5.leftMargin = 14 * width / 48;
        constParams5.topMargin = height / 20 + 3 * height * 45 / 800;
        elAlmaz11.setLayoutParams(constParams5);
        // The cell is added without a background, so the root drawable shows behind its text.
        rl.addView(elAlmaz11);

        // 3rd Line
        elAlmaz12 = new TextView(this);
        elAlmaz12.setText("13");
        elAlmaz12.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams51 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        // Column c starts at 14*width/48 + width*c/12. The offset is computed from c directly
        // rather than by adding rounded widths, so rounding does not accumulate. At width 500 the
        // offsets are 0, 41, 83, 125, ... while each cell is 41 wide, leaving at most one pixel
        // between neighbours.
        constParams51.leftMargin = 14 * width / 48 + width / 12;
        constParams51.topMargin = height / 20 + 3 * height * 45 / 800;
        elAlmaz12.setLayoutParams(constParams51);
        rl.addView(elAlmaz12);

        // 3rd Line
        elAlmaz21 = new TextView(this);
        elAlmaz21.setText("13");
        elAlmaz21.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams52 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        // Column 2 is player 2's left column. At width 480 it starts at 140 + 80 = 220, the start
        // of the second name.
        constParams52.leftMargin = 14 * width / 48 + width * 2 / 12;
        constParams52.topMargin = height / 20 + 3 * height * 45 / 800;
        elAlmaz21.setLayoutParams(constParams52);
        rl.addView(elAlmaz21);

        // 3rd Line
        elAlmaz22 = new TextView(this);
        elAlmaz22.setText("13");
        elAlmaz22.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams53 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams53.leftMargin = 14 * width / 48 + width * 3 / 12;
        constParams53.topMargin = height / 20 + 3 * height * 45 / 800;
        elAlmaz22.setLayoutParams(constParams53);
        rl.addView(elAlmaz22);

        // 3rd Line
        elAlmaz31 = new TextView(this);
        elAlmaz31.setText("13");
        elAlmaz31.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams54 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        // Column 4 is player 3's left column, starting at 140 + 160 = 300 at width 480, under the
        // third name.
        constParams54.leftMargin = 14 * width / 48 + width * 4 / 12;
        constParams54.topMargin = height / 20 + 3 * height * 45 / 800;
        elAlmaz31.setLayoutParams(constParams54);
        rl.addView(elAlmaz31);

        // 3rd Line
        elAlmaz32 = new TextView(this);
        elAlmaz32.setText("13");
        elAlmaz32.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams55 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams55.leftMargin = 14 * width / 48 + width * 5 / 12;
        constParams55.topMargin = height / 20 + 3 * height * 45 / 800;
        elAlmaz32.setLayoutParams(constParams55);
        rl.addView(elAlmaz32);

        // 3rd Line
        elAlmaz41 = new TextView(this);
        elAlmaz41.setText("13");
        elAlmaz41.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams56 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams56.leftMargin = 14 * width / 48 + width * 6 / 12;
        constParams56.topMargin = height / 20 + 3 * height * 45 / 800;
        elAlmaz41.setLayoutParams(constParams56);
        rl.addView(elAlmaz41);

        // 3rd Line
        elAlmaz42 = new TextView(this);
        elAlmaz42.setText("13");
        elAlmaz42.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams57 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        // Column 7 is player 4's right column. At width 480 it starts at 140 + 280 = 420 and ends
        // at 460, flush with the end of the fourth name.
        constParams57.leftMargin = 14 * width / 48 + width * 7 / 12;
        constParams57.topMargin = height / 20 + 3 * height * 45 / 800;
        elAlmaz42.setLayoutParams(constParams57);
        rl.addView(elAlmaz42);

        
        
        
      //4rd Line
        kizAlmaz11 = new TextView(this);
        // Row 4 repeats row 3's eight columns with the topMargin one row unit lower (220 at height
        // 800).
        kizAlmaz11.setText("13");
        kizAlmaz11.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams58 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams58.leftMargin = 14 * width / 48;
        constParams58.topMargin = height / 20 + 4 * height * 45 / 800;
        kizAlmaz11.setLayoutParams(constParams58);
        rl.addView(kizAlmaz11);

        //4rd Line
        kizAlmaz12 = new TextView(this);
        kizAlmaz12.setText("13");
        kizAlmaz12.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams581 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams581.leftMargin = 14 * width / 48 + width / 12;
        constParams581.topMargin = height / 20 + 4 * height * 45 / 800;
        kizAlmaz12.setLayoutParams(constParams581);
        rl.addView(kizAlmaz12);

        
        //4rd Line
        kizAlmaz21 = new TextView(this);
        kizAlmaz21.setText("13");
        kizAlmaz21.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams582 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams582.leftMargin = 14 * width / 48 + width * 2 / 12;
        constParams582.topMargin = height / 20 + 4 * height * 45 / 800;
        kizAlmaz21.setLayoutParams(constParams582);
        rl.addView(kizAlmaz21);

        
        //4rd Line
        kizAlmaz22 = new TextView(this);
        kizAlmaz22.setText("13");
        kizAlmaz22.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams583 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams583.leftMargin = 14 * width / 48 + width * 3 / 12;
        constParams583.topMargin = height / 20 + 4 * height * 45 / 800;
        kizAlmaz22.setLayoutParams(constParams583);
        rl.addView(kizAlmaz22);

        //4rd Line
        kizAlmaz31 = new TextView(this);
        kizAlmaz31.setText("13");
        kizAlmaz31.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams584 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams584.leftMargin = 14 * width / 48 + width * 4 / 12;
        constParams584.topMargin = height / 20 + 4 * height * 45 / 800;
        kizAlmaz31.setLayoutParams(constParams584);
        rl.addView(kizAlmaz31);

        
        //4rd Line
        kizAlmaz32 = new TextView(this);
        kizAlmaz32.setText("13");
        kizAlmaz32.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams585 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams585.leftMargin = 14 * width / 48 + width * 5 / 12;
        constParams585.topMargin = height / 20 + 4 * height * 45 / 800;
        kizAlmaz32.setLayoutParams(constParams585);
        rl.addView(kizAlmaz32);
        
        //4rd Line
        kizAlmaz41 = new TextView(this);
        kizAlmaz41.setText("13");
        kizAlmaz41.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams586 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams586.leftMargin = 14 * width / 48 + width * 6 / 12;
        constParams586.topMargin = height / 20 + 4 * height * 45 / 800;
        kizAlmaz41.setLayoutParams(constParams586);
        rl.addView(kizAlmaz41);
        
        //4rd Line
        kizAlmaz42 = new TextView(this);
        kizAlmaz42.setText("13");
        kizAlmaz42.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams587 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams587.leftMargin = 14 * width / 48 + width * 7 / 12;
        constParams587.topMargin = height / 20 + 4 * height * 45 / 800;
        kizAlmaz42.setLayoutParams(constParams587);
        rl.addView(kizAlmaz42);
        
        
        
        //5rd Line
        erkekAlmaz11 = new TextView(this);
        // Row 5 uses the same eight columns, with its top at 265 at height 800.
        erkekAlmaz11.setText("13");
        erkekAlmaz11.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams588 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams588.leftMargin = 14 * width / 48;
        constParams588.topMargin = height / 20 + 5 * height * 45 / 800;
        erkekAlmaz11.setLayoutParams(constParams588);
        rl.addView(erkekAlmaz11);

        
      //5rd Line
        erkekAlmaz12 = new TextView(this);
        erkekAlmaz12.setText("13");
        erkekAlmaz12.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams5881 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams5881.leftMargin = 14 * width / 48 + width / 12;
        constParams5881.topMargin = height / 20 + 5 * height * 45 / 800;
        erkekAlmaz12.setLayoutParams(constParams5881);
        rl.addView(erkekAlmaz12);
        
        
        
      //5rd Line
        erkekAlmaz21 = new TextView(this);
        erkekAlmaz21.setText("13");
        erkekAlmaz21.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams5882 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams5882.leftMargin = 14 * width / 48 + width * 2 / 12;
        constParams5882.topMargin = height / 20 + 5 * height * 45 / 800;
        erkekAlmaz21.setLayoutParams(constParams5882);
        rl.addView(erkekAlmaz21);
        
      //5rd Line
        erkekAlmaz22 = new TextView(this);
        erkekAlmaz22.setText("13");
        erkekAlmaz22.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams5883 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams5883.leftMargin = 14 * width / 48 + width * 3 / 12;
        constParams5883.topMargin = height / 20 + 5 * height * 45 / 800;
        erkekAlmaz22.setLayoutParams(constParams5883);
        rl.addView(erkekAlmaz22);
        
        
      //5rd Line
        erkekAlmaz31 = new TextView(this);
        erkekAlmaz31.setText("13");
        erkekAlmaz31.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams5884 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams5884.leftMargin = 14 * width / 48 + width * 4 / 12;
        constParams5884.topMargin = height / 20 + 5 * height * 45 / 800;
        erkekAlmaz31.setLayoutParams(constParams5884);
        rl.addView(erkekAlmaz31);
        
      //5rd Line
        erkekAlmaz32 = new TextView(this);
        erkekAlmaz32.setText("13");
        erkekAlmaz32.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams5885 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams5885.leftMargin = 14 * width / 48 + width * 5 / 12;
        constParams5885.topMargin = height / 20 + 5 * height * 45 / 800;
        erkekAlmaz32.setLayoutParams(constParams5885);
        rl.addView(erkekAlmaz32);
        
      //5rd Line
        erkekAlmaz41 = new TextView(this);
        erkekAlmaz41.setText("13");
        erkekAlmaz41.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams5886 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams5886.leftMargin = 14 * width / 48 + width * 6 / 12;
        constParams5886.topMargin = height / 20 + 5 * height * 45 / 800;
        erkekAlmaz41.setLayoutParams(constParams5886);
        rl.addView(erkekAlmaz41);
        
      //5rd Line
        erkekAlmaz42 = new TextView(this);
        erkekAlmaz42.setText("13");
        erkekAlmaz42.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams5887 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams5887.leftMargin = 14 * width / 48 + width * 7 / 12;
        constParams5887.topMargin = height / 20 + 5 * height * 45 / 800;
        erkekAlmaz42.setLayoutParams(constParams5887);
        rl.addView(erkekAlmaz42);
        
        
      //6rd Line
        kupaAlmaz11 = new TextView(this);
        // Row 6 uses the same eight columns, with its top at 310 at height 800.
        kupaAlmaz11.setText("13");
        kupaAlmaz11.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams5888 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams5888.leftMargin = 14 * width / 48;
        constParams5888.topMargin = height / 20 + 6 * height * 45 / 800;
        kupaAlmaz11.setLayoutParams(constParams5888);
        rl.addView(kupaAlmaz11);

        
      //6rd Line
        kupaAlmaz12 = new TextView(this);
        kupaAlmaz12.setText("13");
        kupaAlmaz12.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams58811 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams58811.leftMargin = 14 * width / 48 + width / 12;
        constParams58811.topMargin = height / 20 + 6 * height * 45 / 800;
        kupaAlmaz12.setLayoutParams(constParams58811);
        rl.addView(kupaAlmaz12);
        
        
        
      //6rd Line
        kupaAlmaz21 = new TextView(this);
        kupaAlmaz21.setText("13");
        kupaAlmaz21.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams58812 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams58812.leftMargin = 14 * width / 48 + width * 2 / 12;
        constParams58812.topMargin = height / 20 + 6 * height * 45 / 800;
        kupaAlmaz21.setLayoutParams(constParams58812);
        rl.addView(kupaAlmaz21);
        
      //6rd Line
        kupaAlmaz22 = new TextView(this);
        kupaAlmaz22.setText("13");
        kupaAlmaz22.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams58813 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams58813.leftMargin = 14 * width / 48 + width * 3 / 12;
        constParams58813.topMargin = height / 20 + 6 * height * 45 / 800;
        kupaAlmaz22.setLayoutParams(constParams58813);
        rl.addView(kupaAlmaz22);
        
        
      //6rd Line
        kupaAlmaz31 = new TextView(this);
        kupaAlmaz31.setText("13");
        kupaAlmaz31.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams58814 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams58814.leftMargin = 14 * width / 48 + width * 4 / 12;
        constParams58814.topMargin = height / 20 + 6 * height * 45 / 800;
        kupaAlmaz31.setLayoutParams(constParams58814);
        rl.addView(kupaAlmaz31);
        
      //6rd Line
        kupaAlmaz32 = new TextView(this);
        kupaAlmaz32.setText("13");
        kupaAlmaz32.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams58815 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams58815.leftMargin = 14 * width / 48 + width * 5 / 12;
        constParams58815.topMargin = height / 20 + 6 * height * 45 / 800;
        kupaAlmaz32.setLayoutParams(constParams58815);
        rl.addView(kupaAlmaz32);
        
      //6rd Line
        kupaAlmaz41 = new TextView(this);
        kupaAlmaz41.setText("13");
        kupaAlmaz41.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams58816 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams58816.leftMargin = 14 * width / 48 + width * 6 / 12;
        constParams58816.topMargin = height / 20 + 6 * height * 45 / 800;
        kupaAlmaz41.setLayoutParams(constParams58816);
        rl.addView(kupaAlmaz41);
        
      //6rd Line
        kupaAlmaz42 = new TextView(this);
        kupaAlmaz42.setText("13");
        kupaAlmaz42.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams58817 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams58817.leftMargin = 14 * width / 48 + width * 7 / 12;
        constParams58817.topMargin = height / 20 + 6 * height * 45 / 800;
        kupaAlmaz42.setLayoutParams(constParams58817);
        rl.addView(kupaAlmaz42);
        
      //7rd Line
        rifki11 = new TextView(this);
        // Row 7 uses the same eight columns, with its top at 355 at height 800.
        rifki11.setText("13");
        rifki11.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams588718 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams588718.leftMargin = 14 * width / 48;
        constParams588718.topMargin = height / 20 + 7 * height * 45 / 800;
        rifki11.setLayoutParams(constParams588718);
        rl.addView(rifki11);

      //7rd Line
        rifki12 = new TextView(this);
        rifki12.setText("13");
        rifki12.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams588811 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams588811.leftMargin = 14 * width / 48 + width / 12;
        constParams588811.topMargin = height / 20 + 7 * height * 45 / 800;
        rifki12.setLayoutParams(constParams588811);
        rl.addView(rifki12);
        
        
        //7rd Line
        rifki21 = new TextView(this);
        rifki21.setText("13");
        rifki21.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams588812 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams588812.leftMargin = 14 * width / 48 + width * 2 / 12;
        constParams588812.topMargin = height / 20 + 7 * height * 45 / 800;
        rifki21.setLayoutParams(constParams588812);
        rl.addView(rifki21);
        
      //7rd Line
        rifki22 = new TextView(this);
        rifki22.setText("13");
        rifki22.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams588813 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams588813.leftMargin = 14 * width / 48 + width * 3 / 12;
        constParams588813.topMargin = height / 20 + 7 * height * 45 / 800;
        rifki22.setLayoutParams(constParams588813);
        rl.addView(rifki22);
        
        
      //7rd Line
        rifki31 = new TextView(this);
        rifki31.setText("13");
        rifki31.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams588814 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams588814.leftMargin = 14 * width / 48 + width * 4 / 12;
        constParams588814.topMargin = height / 20 + 7 * height * 45 / 800;
        rifki31.setLayoutParams(constParams588814);
        rl.addView(rifki31);
        
      //7rd Line
        rifki32 = new TextView(this);
        rifki32.setText("13");
        rifki32.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams588815 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams588815.leftMargin = 14 * width / 48 + width * 5 / 12;
        constParams588815.topMargin = height / 20 + 7 * height * 45 / 800;
        rifki32.setLayoutParams(constParams588815);
        rl.addView(rifki32);
        
      //7rd Line
        rifki41 = new TextView(this);
        rifki41.setText("13");
        rifki41.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams588816 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams588816.leftMargin = 14 * width / 48 + width * 6 / 12;
        constParams588816.topMargin = height / 20 + 7 * height * 45 / 800;
        rifki41.setLayoutParams(constParams588816);
        rl.addView(rifki41);
        
      //7rd Line
        rifki42 = new TextView(this);
        rifki42.setText("13");
        rifki42.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams588817 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams588817.leftMargin = 14 * width / 48 + width * 7 / 12;
        constParams588817.topMargin = height / 20 + 7 * height * 45 / 800;
        rifki42.setLayoutParams(constParams588817);
        rl.addView(rifki42);
        
      //8rd Line
        sonIki11 = new TextView(this);
        // Row 8 starts at 400 at height 800 and ends at 445, where the row 9 totals begin.
        sonIki11.setText("13");
        sonIki11.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams588818 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams588818.leftMargin = 14 * width / 48;
        constParams588818.topMargin = height / 20 + 8 * height * 45 / 800;
        sonIki11.setLayoutParams(constParams588818);
        rl.addView(sonIki11);

        //8rd Line
        sonIki12 = new TextView(this);
        sonIki12.setText("13");
        sonIki12.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams588819 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams588819.leftMargin = 14 * width / 48 + width / 12;
        constParams588819.topMargin = height / 20 + 8 * height * 45 / 800;
        sonIki12.setLayoutParams(constParams588819);
        rl.addView(sonIki12);
        
        
        //8rd Line
        sonIki21 = new TextView(this);
        sonIki21.setText("13");
        sonIki21.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams588820 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams588820.leftMargin = 14 * width / 48 + width * 2 / 12;
        constParams588820.topMargin = height / 20 + 8 * height * 45 / 800;
        sonIki21.setLayoutParams(constParams588820);
        rl.addView(sonIki21);
        
        //8rd Line
        sonIki22 = new TextView(this);
        sonIki22.setText("13");
        sonIki22.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams588821 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams588821.leftMargin = 14 * width / 48 + width * 3 / 12;
        constParams588821.topMargin = height / 20 + 8 * height * 45 / 800;
        sonIki22.setLayoutParams(constParams588821);
        rl.addView(sonIki22);
        
        
        //8rd Line
        sonIki31 = new TextView(this);
        sonIki31.setText("13");
        sonIki31.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams588822 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams588822.leftMargin = 14 * width / 48 + width * 4 / 12;
        constParams588822.topMargin = height / 20 + 8 * height * 45 / 800;
        sonIki31.setLayoutParams(constParams588822);
        rl.addView(sonIki31);
        
      //8rd Line
        sonIki32 = new TextView(this);
        sonIki32.setText("13");
        sonIki32.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams588823 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams588823.leftMargin = 14 * width / 48 + width * 5 / 12;
        constParams588823.topMargin = height / 20 + 8 * height * 45 / 800;
        sonIki32.setLayoutParams(constParams588823);
        rl.addView(sonIki32);
        
      //8rd Line
        sonIki41 = new TextView(this);
        sonIki41.setText("13");
        sonIki41.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams588824 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams588824.leftMargin = 14 * width / 48 + width * 6 / 12;
        constParams588824.topMargin = height / 20 + 8 * height * 45 / 800;
        sonIki41.setLayoutParams(constParams588824);
        rl.addView(sonIki41);
        
      //8rd Line
        sonIki42 = new TextView(this);
        sonIki42.setText("13");
        sonIki42.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams588825 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams588825.leftMargin = 14 * width / 48 + width * 7 / 12;
        constParams588825.topMargin = height / 20 + 8 * height * 45 / 800;
        sonIki42.setLayoutParams(constParams588825);
        rl.addView(sonIki42);
        
        
      //9rd Line
        cezaToplam1 = new TextView(this);
        // Totals start with this text in all three total rows. At width/6 (80 pixels at width 480)
        // the box is wider than a grid cell, giving room for longer numbers.
        cezaToplam1.setText("9999");
        cezaToplam1.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        // Totals are width/6 wide and span a player's two cell columns, so each total sits
        // directly under the name of the same player.
        RelativeLayout.LayoutParams constParams58881119 = new RelativeLayout.LayoutParams(width / 6,
        height * 45 / 800);
        constParams58881119.leftMargin = 14 * width / 48;
        constParams58881119.topMargin = height / 20 + 9 * height * 45 / 800;
        cezaToplam1.setLayoutParams(constParams58881119);
        rl.addView(cezaToplam1);
        
      //9rd Line
        cezaToplam2 = new TextView(this);
        cezaToplam2.setText("9999");
        cezaToplam2.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams588811119 = new RelativeLayout.LayoutParams(width / 6,
        height * 45 / 800);
        // Totals advance by width/6 rather than width/12, starting at 140, 220, 300 and 380 at
        // width 480.
        constParams588811119.leftMargin = 14 * width / 48 + width / 6;
        constParams588811119.topMargin = height / 20 + 9 * height * 45 / 800;
        cezaToplam2.setLayoutParams(constParams588811119);
        rl.addView(cezaToplam2);
        
        
        
      //9rd Line
        cezaToplam3 = new TextView(this);
        cezaToplam3.setText("9999");
        cezaToplam3.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams5888111910 = new RelativeLayout.LayoutParams(width / 6,
        height * 45 / 800);
        // width*2/6 rounds the same as the width/3 used for the third name, so this total lines up
        // with it on any width.
        constParams5888111910.leftMargin = 14 * width / 48 + width * 2 / 6;
        constParams5888111910.topMargin = height / 20 + 9 * height * 45 / 800;
        cezaToplam3.setLayoutParams(constParams5888111910);
        rl.addView(cezaToplam3);
        
      //9rd Line
        cezaToplam4 = new TextView(this);
        cezaToplam4.setText("9999");
        cezaToplam4.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams58881119101 = new RelativeLayout.LayoutParams(width / 6,
        height * 45 / 800);
        // width*3/6 rounds the same as the width/2 used for the fourth name, so the last total
        // ends level with it.
        constParams58881119101.leftMargin = 14 * width / 48 + width * 3 / 6;
        constParams58881119101.topMargin = height / 20 + 9 * height * 45 / 800;
        cezaToplam4.setLayoutParams(constParams58881119101);
        rl.addView(cezaToplam4);
    }

    /**
     * Creates the lower block: rows 10 to 13 of the koz grid, eight width/12 cells per row, then
     * the row 14 and row 15 totals, four each at width/6. Each view is stored in its field and
     * added to rl after everything from initUstContent.
     */
    public void initAltContent()
    {

        koz11 = new TextView(this);
        koz11.setText("13");
        koz11.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        // Same cell size as the upper grid, width/12 by one row unit, so the koz columns line up
        // with rows 3 to 8.
        RelativeLayout.LayoutParams constParams58886 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams58886.leftMargin = 14 * width / 48;
        // Row 10 starts at 40 + 450 = 490 at height 800, directly after the row 9 totals and level
        // with the top of the four-row image slot in the label column.
        constParams58886.topMargin = height / 20 + 10 * height * 45 / 800;
        koz11.setLayoutParams(constParams58886);
        rl.addView(koz11);

        koz12 = new TextView(this);
        koz12.setText("13");
        koz12.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams588861 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        // Player 1's right column, one cell width (40 at width 480) past the left column.
        constParams588861.leftMargin = 14 * width / 48 + width / 12;
        constParams588861.topMargin = height / 20 + 10 * height * 45 / 800;
        koz12.setLayoutParams(constParams588861);
        rl.addView(koz12);

        koz21 = new TextView(this);
        koz21.setText("13");
        koz21.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams29 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams29.leftMargin = 14 * width / 48 + width * 2 / 12;
        constParams29.topMargin = height / 20 + 10 * height * 45 / 800;
        koz21.setLayoutParams(constParams29);
        rl.addView(koz21);

        koz22 = new TextView(this);
        koz22.setText("13");
        koz22.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams30 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams30.leftMargin = 14 * width / 48 + width * 3 / 12;
        constParams30.topMargin = height / 20 + 10 * height * 45 / 800;
        koz22.setLayoutParams(constParams30);
        rl.addView(koz22);

        koz31 = new TextView(this);
        koz31.setText("13");
        koz31.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams31 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams31.leftMargin = 14 * width / 48 + width * 4 / 12;
        constParams31.topMargin = height / 20 + 10 * height * 45 / 800;
        koz31.setLayoutParams(constParams31);
        rl.addView(koz31);

        koz32 = new TextView(this);
        koz32.setText("13");
        koz32.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams32 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams32.leftMargin = 14 * width / 48 + width * 5 / 12;
        constParams32.topMargin = height / 20 + 10 * height * 45 / 800;
        koz32.setLayoutParams(constParams32);
        rl.addView(koz32);

        koz41 = new TextView(this);
        koz41.setText("13");
        koz41.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams33 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams33.leftMargin = 14 * width / 48 + width * 6 / 12;
        constParams33.topMargin = height / 20 + 10 * height * 45 / 800;
        koz41.setLayoutParams(constParams33);
        rl.addView(koz41);

        koz42 = new TextView(this);
        koz42.setText("13");
        koz42.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams34 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams34.leftMargin = 14 * width / 48 + width * 7 / 12;
        constParams34.topMargin = height / 20 + 10 * height * 45 / 800;
        koz42.setLayoutParams(constParams34);
        rl.addView(koz42);

        
        
        // Row 11. Here koz13 and koz14 are player 1's two columns, so each player's koz fields
        // step down the rows two indices at a time.
        koz13 = new TextView(this);
        koz13.setText("13");
        koz13.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams35 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams35.leftMargin = 14 * width / 48;
        // Row 11 starts at 535 at height 800.
        constParams35.topMargin = height / 20 + 11 * height * 45 / 800;
        koz13.setLayoutParams(constParams35);
        rl.addView(koz13);
        
        
        koz14 = new TextView(this);
        koz14.setText("13");
        koz14.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams36 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams36.leftMargin = 14 * width / 48 + width / 12;
        constParams36.topMargin = height / 20 + 11 * height * 45 / 800;
        koz14.setLayoutParams(constParams36);
        rl.addView(koz14);
        
        
        koz23 = new TextView(this);
        koz23.setText("13");
        koz23.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams37 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams37.leftMargin = 14 * width / 48 + width * 2 / 12;
        constParams37.topMargin = height / 20 + 11 * height * 45 / 800;
        koz23.setLayoutParams(constParams37);
        rl.addView(koz23);
        
        
        koz24 = new TextView(this);
        koz24.setText("13");
        koz24.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams38 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams38.leftMargin = 14 * width / 48 + width * 3 / 12;
        constParams38.topMargin = height / 20 + 11 * height * 45 / 800;
        koz24.setLayoutParams(constParams38);
        rl.addView(koz24);
        
        koz33 = new TextView(this);
        koz33.setText("13");
        koz33.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams39 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams39.leftMargin = 14 * width / 48 + width * 4 / 12;
        constParams39.topMargin = height / 20 + 11 * height * 45 / 800;
        koz33.setLayoutParams(constParams39);
        rl.addView(koz33);
        
      
        koz34 = new TextView(this);
        koz34.setText("13");
        koz34.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams40 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams40.leftMargin = 14 * width / 48 + width * 5 / 12;
        constParams40.topMargin = height / 20 + 11 * height * 45 / 800;
        koz34.setLayoutParams(constParams40);
        rl.addView(koz34);
        
        koz43 = new TextView(this);
        koz43.setText("13");
        koz43.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams41 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams41.leftMargin = 14 * width / 48 + width * 6 / 12;
        constParams41.topMargin = height / 20 + 11 * height * 45 / 800;
        koz43.setLayoutParams(constParams41);
        rl.addView(koz43);

        koz44 = new TextView(this);
        koz44.setText("13");
        koz44.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams42 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams42.leftMargin = 14 * width / 48 + width * 7 / 12;
        constParams42.topMargin = height / 20 + 11 * height * 45 / 800;
        koz44.setLayoutParams(constParams42);
        rl.addView(koz44);
        
        // Row 12 starts at 580 at height 800 and holds koz15/16, koz25/26, koz35/36 and koz45/46.
        koz15 = new TextView(this);
        koz15.setText("13");
        koz15.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams43 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams43.leftMargin = 14 * width / 48;
        constParams43.topMargin = height / 20 + 12 * height * 45 / 800;
        koz15.setLayoutParams(constParams43);
        rl.addView(koz15);
        
        
        koz16 = new TextView(this);
        koz16.setText("13");
        koz16.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams44 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams44.leftMargin = 14 * width / 48 + width / 12;
        constParams44.topMargin = height / 20 + 12 * height * 45 / 800;
        koz16.setLayoutParams(constParams44);
        rl.addView(koz16);
        
        
        koz25 = new TextView(this);
        koz25.setText("13");
        koz25.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams45 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams45.leftMargin = 14 * width / 48 + width * 2 / 12;
        constParams45.topMargin = height / 20 + 12 * height * 45 / 800;
        koz25.setLayoutParams(constParams45);
        rl.addView(koz25);
        
        
        koz26 = new TextView(this);
        koz26.setText("13");
        koz26.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams46 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams46.leftMargin = 14 * width / 48 + width * 3 / 12;
        constParams46.topMargin = height / 20 + 12 * height * 45 / 800;
        koz26.setLayoutParams(constParams46);
        rl.addView(koz26);
        
        koz35 = new TextView(this);
        koz35.setText("13");
        koz35.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams47 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams47.leftMargin = 14 * width / 48 + width * 4 / 12;
        constParams47.topMargin = height / 20 + 12 * height * 45 / 800;
        koz35.setLayoutParams(constParams47);
        rl.addView(koz35);
        
      
        koz36 = new TextView(this);
        koz36.setText("13");
        koz36.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams48 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams48.leftMargin = 14 * width / 48 + width * 5 / 12;
        constParams48.topMargin = height / 20 + 12 * height * 45 / 800;
        koz36.setLayoutParams(constParams48);
        rl.addView(koz36);
        
        koz45 = new TextView(this);
        koz45.setText("13");
        koz45.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams49 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams49.leftMargin = 14 * width / 48 + width * 6 / 12;
        constParams49.topMargin = height / 20 + 12 * height * 45 / 800;
        koz45.setLayoutParams(constParams49);
        rl.addView(koz45);

        koz46 = new TextView(this);
        koz46.setText("13");
        koz46.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams50 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams50.leftMargin = 14 * width / 48 + width * 7 / 12;
        constParams50.topMargin = height / 20 + 12 * height * 45 / 800;
        koz46.setLayoutParams(constParams50);
        rl.addView(koz46);
        
        
        // Row 13 starts at 625 at height 800 and is the last koz row. It ends at 670, where the
        // kozToplam totals begin and where the label-column image slot ends.
        koz17 = new TextView(this);
        koz17.setText("13");
        koz17.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        // constParams51 to constParams58 also appear in initUstContent. These are separate locals
        // of this method, not shared objects, so each view still gets its own LayoutParams.
        RelativeLayout.LayoutParams constParams51 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams51.leftMargin = 14 * width / 48;
        constParams51.topMargin = height / 20 + 13 * height * 45 / 800;
        koz17.setLayoutParams(constParams51);
        rl.addView(koz17);
        
        
        koz18 = new TextView(this);
        koz18.setText("13");
        koz18.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams52 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams52.leftMargin = 14 * width / 48 + width / 12;
        constParams52.topMargin = height / 20 + 13 * height * 45 / 800;
        koz18.setLayoutParams(constParams52);
        rl.addView(koz18);
        
        
        koz27 = new TextView(this);
        koz27.setText("13");
        koz27.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams53 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams53.leftMargin = 14 * width / 48 + width * 2 / 12;
        constParams53.topMargin = height / 20 + 13 * height * 45 / 800;
        koz27.setLayoutParams(constParams53);
        rl.addView(koz27);
        
        
        koz28 = new TextView(this);
        koz28.setText("13");
        koz28.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams54 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams54.leftMargin = 14 * width / 48 + width * 3 / 12;
        constParams54.topMargin = height / 20 + 13 * height * 45 / 800;
        koz28.setLayoutParams(constParams54);
        rl.addView(koz28);
        
        koz37 = new TextView(this);
        koz37.setText("13");
        koz37.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams55 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams55.leftMargin = 14 * width / 48 + width * 4 / 12;
        constParams55.topMargin = height / 20 + 13 * height * 45 / 800;
        koz37.setLayoutParams(constParams55);
        rl.addView(koz37);
        
      
        koz38 = new TextView(this);
        koz38.setText("13");
        koz38.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams56 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams56.leftMargin = 14 * width / 48 + width * 5 / 12;
        constParams56.topMargin = height / 20 + 13 * height * 45 / 800;
        koz38.setLayoutParams(constParams56);
        rl.addView(koz38);
        
        
        koz47 = new TextView(this);
        koz47.setText("13");
        koz47.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams57 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams57.leftMargin = 14 * width / 48 + width * 6 / 12;
        constParams57.topMargin = height / 20 + 13 * height * 45 / 800;
        koz47.setLayoutParams(constParams57);
        rl.addView(koz47);

        koz48 = new TextView(this);
        koz48.setText("13");
        koz48.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams58 = new RelativeLayout.LayoutParams(width / 12,
        height * 45 / 800);
        constParams58.leftMargin = 14 * width / 48 + width * 7 / 12;
        constParams58.topMargin = height / 20 + 13 * height * 45 / 800;
        koz48.setLayoutParams(constParams58);
        rl.addView(koz48);
        
        
      //14 rd Line
        kozToplam1 = new TextView(this);
        kozToplam1.setText("9999");
        kozToplam1.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        // Row 14 totals start at 670 at height 800, four width/6 boxes under the four names.
        RelativeLayout.LayoutParams constParams5888879 = new RelativeLayout.LayoutParams(width / 6,
        height * 45 / 800);
        constParams5888879.leftMargin = 14 * width / 48;
        constParams5888879.topMargin = height / 20 + 14 * height * 45 / 800;
        kozToplam1.setLayoutParams(constParams5888879);
        rl.addView(kozToplam1);
        
      //14 rd Line
        kozToplam2 = new TextView(this);
        kozToplam2.setText("9999");
        kozToplam2.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams58888 = new RelativeLayout.LayoutParams(width / 6,
        height * 45 / 800);
        // Same width/6 spacing as the row 9 totals, so the three total rows form aligned columns.
        constParams58888.leftMargin = 14 * width / 48 + width / 6;
        constParams58888.topMargin = height / 20 + 14 * height * 45 / 800;
        kozToplam2.setLayoutParams(constParams58888);
        rl.addView(kozToplam2);
        
        
      //14 rd Line
        kozToplam3 = new TextView(this);
        kozToplam3.setText("9999");
        kozToplam3.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams588889 = new RelativeLayout.LayoutParams(width / 6,
        height * 45 / 800);
        constParams588889.leftMargin = 14 * width / 48 + width * 2 / 6;
        constParams588889.topMargin = height / 20 + 14 * height * 45 / 800;
        kozToplam3.setLayoutParams(constParams588889);
        rl.addView(kozToplam3);
        
      //14 rd Line
        kozToplam4 = new TextView(this);
        kozToplam4.setText("9999");
        kozToplam4.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams588810 = new RelativeLayout.LayoutParams(width / 6,
        height * 45 / 800);
        constParams588810.leftMargin = 14 * width / 48 + width * 3 / 6;
        constParams588810.topMargin = height / 20 + 14 * height * 45 / 800;
        kozToplam4.setLayoutParams(constParams588810);
        rl.addView(kozToplam4);
        
        
        
        
      //15 rd Line
        esasToplam1 = new TextView(this);
        // Row 15 totals are the final row and end at 760 at height 800, leaving height/20 below.
        esasToplam1.setText("9999");
        esasToplam1.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams58888791 = new RelativeLayout.LayoutParams(width / 6,
        height * 45 / 800);
        constParams58888791.leftMargin = 14 * width / 48;
        constParams58888791.topMargin = height / 20 + 15 * height * 45 / 800;
        esasToplam1.setLayoutParams(constParams58888791);
        rl.addView(esasToplam1);
        
      //15 rd Line
        esasToplam2 = new TextView(this);
        esasToplam2.setText("9999");
        esasToplam2.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams588888 = new RelativeLayout.LayoutParams(width / 6,
        height * 45 / 800);
        constParams588888.leftMargin = 14 * width / 48 + width / 6;
        constParams588888.topMargin = height / 20 + 15 * height * 45 / 800;
        esasToplam2.setLayoutParams(constParams588888);
        rl.addView(esasToplam2);
        
        
      //15 rd Line
        esasToplam3 = new TextView(this);
        esasToplam3.setText("9999");
        esasToplam3.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams5888889 = new RelativeLayout.LayoutParams(width / 6,
        height * 45 / 800);
        // width*2/6 matches the third name column after rounding, as in the other total rows.
        constParams5888889.leftMargin = 14 * width / 48 + width * 2 / 6;
        constParams5888889.topMargin = height / 20 + 15 * height * 45 / 800;
        esasToplam3.setLayoutParams(constParams5888889);
        rl.addView(esasToplam3);
        
      //15 rd Line
        esasToplam4 = new TextView(this);
        esasToplam4.setText("9999");
        esasToplam4.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams constParams5888810 = new RelativeLayout.LayoutParams(width / 6,
        height * 45 / 800);
        constParams5888810.leftMargin = 14 * width / 48 + width * 3 / 6;
        constParams5888810.topMargin = height / 20 + 15 * height * 45 / 800;
        esasToplam4.setLayoutParams(constParams5888810);
        rl.addView(esasToplam4);
    }

    /**
     * Called for taps on rl, the only view this activity registers. Any tap that reaches the
     * background ends the screen.
     */
    @Override
    public void onClick(View v)
    {
        // finish() ends this activity. Nothing is saved first, so values shown in the fields are
        // not kept by this class.
        finish();
    }
    
    /**
     * Overridden with an empty body, so the back key does not close this screen. Tapping the
     * background, through onClick, is the way out.
     */
    @Override
    public void onBackPressed()
    {
        
    }
}
