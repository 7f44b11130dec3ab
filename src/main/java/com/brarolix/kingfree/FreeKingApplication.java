package com.brarolix.kingfree;

import android.app.Application;

import com.flurry.android.FlurryAgent;

/**
 * The {@link android.app.Application} class of the app.
 */
public class FreeKingApplication extends Application 
{
  @Override
  public void onCreate() 
  { 
    super.onCreate();
    // The following line initializes Flurry analytics
    FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");
    
	// The following two lines of code initialize the {@link Tracker} objects.
    AnalyticsTrackers.initialize(this);
    // Requesting the APP tracker once here creates it at startup.
    AnalyticsTrackers.getInstance().get(AnalyticsTrackers.Target.APP);
  }
}
