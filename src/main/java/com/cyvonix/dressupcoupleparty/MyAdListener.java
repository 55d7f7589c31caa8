/*
 * Receives the Millennial Media banner callbacks for the banner MainActivity sets up and writes
 * each event to the log under one tag. Every message includes the view's id, so lines from
 * different banners can be told apart. No callback keeps state or changes the view.
 */
package com.cyvonix.dressupcoupleparty;

import android.util.Log;

import com.millennialmedia.android.MMAdView;

public class MyAdListener implements MMAdView.MMAdListener {
  private static final String TAG = "SampleApp MMAdListener";
  public MyAdListener() {
  }
  public void MMAdReturned(MMAdView adview) {
    Log.i(TAG, "Millennial Ad View (" + adview.getId() + ") Success");
  }
  public void MMAdFailed(MMAdView adview) {
    Log.i(TAG, "Millennial Ad View (" + adview.getId() + ") Failed");
  }
  public void MMAdClickedToNewBrowser(MMAdView adview) {
    Log.i(TAG, "Millennial Ad (" + adview.getId() + ") clicked, new browser launched");
  }
  public void MMAdClickedToOverlay(MMAdView adview) { Log.i(TAG, "Millennial Ad (" + adview.getId() + ") Clicked to overlay"); }

  public void MMAdOverlayLaunched(MMAdView adview) {
    Log.i(TAG, "Millennial Ad (" + adview.getId() + ") Overlay Launched");
  }
  
  public void MMAdRequestIsCaching(MMAdView adview) {
    Log.i(TAG, "Millennial Ad (" + adview.getId() + ") caching request");
  }

  /**
   * success is only printed in the log line; a failed caching run triggers no other action here.
   */
  public void MMAdCachingCompleted(MMAdView adview, boolean success) {
    Log.i(TAG, "Millennial Ad (" + adview.getId() + ") caching completed successfully: " + success);
  }
}
