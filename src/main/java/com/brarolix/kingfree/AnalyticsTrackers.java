/*
 * Holds a single instance that each initialize call replaces and that getInstance returns,
 * throwing IllegalStateException until initialize has run. get builds a target's tracker on its
 * first request and caches it in mTrackers, and all three methods synchronize.
 */
package com.brarolix.kingfree;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one Google Analytics {@link Tracker} per target, made on its first request.
 */
public final class AnalyticsTrackers
{
	public enum Target
	{
		APP
	}

	private static final String APP_TRACKING_ID = "UA-00000000-0";

	private static AnalyticsTrackers sInstance;

	private final Context mContext;
	private final Map<Target, Tracker> mTrackers = new HashMap<Target, Tracker>();

	private AnalyticsTrackers(Context context)
	{
		// Only the application context is kept, so the long-lived instance does not hold the
		// Activity or Service passed in.
		mContext = context.getApplicationContext();
	}

	public static synchronized void initialize(Context context)
	{
		sInstance = new AnalyticsTrackers(context);
	}

	public static synchronized AnalyticsTrackers getInstance()
	{
		if (sInstance == null)
			throw new IllegalStateException("Call initialize() before getInstance()");
		return sInstance;
	}

	public synchronized Tracker get(Target target)
	{
		Tracker tracker = mTrackers.get(target);
		if (tracker == null)
		{
			// Every target is created with the same APP_TRACKING_ID.
			tracker = GoogleAnalytics.getInstance(mContext).newTracker(APP_TRACKING_ID);
			mTrackers.put(target, tracker);
		}
		return tracker;
	}
}
