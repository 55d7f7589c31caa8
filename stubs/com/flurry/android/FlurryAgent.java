// Stand-in for Flurry analytics: no server here, so each call is only logged.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public final class FlurryAgent {

	private static final String TAG = "FlurryAgent";

	/**
	 * Ignores context and apiKey and only logs, unlike Flurry, which starts a session that is
	 * reported to its servers under that key.
	 */
	public static void onStartSession(Context context, String apiKey) {
		Log.i(TAG, "session started");
	}

	public static void onEndSession(Context context) {
		Log.i(TAG, "session ended");
	}

	public static void logEvent(String event) {
		Log.i(TAG, "event: " + event);
	}

	/**
	 * Flurry times the event when timed is true; here the flag only adds a suffix to the log line.
	 */
	public static void logEvent(String event, boolean timed) {
		Log.i(TAG, "event: " + event + (timed ? " (timed)" : ""));
	}

	public static void endTimedEvent(String event) {
		Log.i(TAG, "timed event ended: " + event);
	}
}
