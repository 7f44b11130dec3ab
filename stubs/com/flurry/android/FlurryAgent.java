// Stand-in for the Flurry analytics SDK: no served version has init(Context, String). It takes
// the calls the app makes and sends nothing anywhere.
package com.flurry.android;

import android.content.Context;

public final class FlurryAgent
{
	private FlurryAgent()
	{
	}

	public static void init(Context context, String apiKey)
	{
	}

	public static void onStartSession(Context context)
	{
	}

	public static void onEndSession(Context context)
	{
	}
}
