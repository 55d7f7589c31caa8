// Stand-in for RevMob's ad listener: the callbacks that the app implements.
package com.revmob;

public interface RevMobAdsListener {
	void onRevMobAdDisplayed();
	void onRevMobAdReceived();
	void onRevMobAdNotReceived(String message);
	void onRevMobAdDismiss();
	void onRevMobAdClicked();
}
