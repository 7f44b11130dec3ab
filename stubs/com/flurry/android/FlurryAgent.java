// Stand-in for the Flurry analytics SDK: no served version has init(Context, String). It only
// keeps the key and the number of open sessions on this device; nothing is sent anywhere.
package com.flurry.android;

import android.content.Context;

public final class FlurryAgent
{
	private static String apiKey;
	private static int openSessions;

	private FlurryAgent()
	{
	}

	public static synchronized void init(Context context, String key)
	{
		apiKey = key;
	}

	public static synchronized void onStartSession(Context context)
	{
		openSessions++;
	}

	public static synchronized void onEndSession(Context context)
	{
		if (openSessions > 0)
			openSessions--;
	}
}
