// Stand-in for Millennial Media's banner view: no ad network here, so a request reports that no ad came.
package com.millennialmedia.android;

import android.content.Context;
import android.view.View;

public class MMAdView extends View {

	public interface MMAdListener {
		void MMAdReturned(MMAdView adview);
		void MMAdFailed(MMAdView adview);
		void MMAdClickedToNewBrowser(MMAdView adview);
		void MMAdClickedToOverlay(MMAdView adview);
		void MMAdOverlayLaunched(MMAdView adview);
		void MMAdRequestIsCaching(MMAdView adview);
		void MMAdCachingCompleted(MMAdView adview, boolean success);
	}

	private MMAdListener listener;

	/**
	 * All arguments except context are ignored, and no ad is ever requested or shown.
	 */
	public MMAdView(Context context, String apid, String adType, int refreshInterval) {
		super(context);
	}

	public void setListener(MMAdListener listener) {
		this.listener = listener;
	}

	public void callForAd() {
		// Reports failure at once, on the caller's thread, and needs setListener to have been
		// called first; Millennial Media's view fetches an ad over the network and calls back
		// later.
		listener.MMAdFailed(this);
	}
}
