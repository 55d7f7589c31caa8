// Stand-in for Airpush: no ad network here, so the smart wall shows no ad.
package com.airpush.android;

import android.content.Context;
import android.util.Log;

public class Airpush {

	public Airpush(Context context) {
	}

	/**
	 * Only writes a log line, where the Airpush call would show a smart wall ad.
	 */
	public void startSmartWallAd() {
		Log.i("Airpush", "no smart wall ad");
	}
}
