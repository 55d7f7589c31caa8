// Stand-in for RevMob's full-screen ads: no ad network here, so no ad is shown or received.
package com.revmob;

import android.app.Activity;
import android.util.Log;

public class RevMob {

	/**
	 * Ignores both arguments and returns a new object on each call.
	 */
	public static RevMob start(Activity activity, String appId) {
		return new RevMob();
	}

	public void showFullscreen(Activity activity) {
		Log.i("RevMob", "no full-screen ad to show");
	}

	public void createFullscreen(Activity activity, RevMobAdsListener listener) {
		// Always reports no ad at once, with a fixed message, where RevMob fetches an ad first.
		listener.onRevMobAdNotReceived("no ad network");
	}
}
