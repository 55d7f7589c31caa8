/*
 * Shows the main screen, where tapping the img_opt image opens PartyActivity and tapping
 * btnmoreapps builds a paged more-apps popup. onCreate also starts a RevMob full-screen ad. It
 * places a Millennial Media banner in layoutad, whose events MyAdListener logs, and starts an
 * Airpush smart wall ad. A Flurry analytics session opens in onStart and closes in onStop, and
 * clicks on the banner and the RevMob ad are logged as Flurry events.
 */
package com.cyvonix.dressupcoupleparty;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airpush.android.Airpush;
import com.flurry.android.FlurryAgent;
import com.millennialmedia.android.MMAdView;
import com.revmob.RevMob;
import com.revmob.RevMobAdsListener;

public class MainActivity extends BaseSampleActivity {
	
	MMAdView adview;
	Airpush airpush;
	Dialog MyDialog;
	Button btn;
	
	ViewPager viewPager;
	LayoutInflater inflater;
	TextView txt;
	String txthead;
	ImageView img1;
	/**
	 * These arrays and title are refilled on every tap of btnmoreapps. Each iconN array goes with
	 * the itxtN array of the same number, and each array holds two entries, the same count as
	 * title.
	 */
	int[] icon1;
	String[] itxt1;
	int[] icon2;
	String[] itxt2;
	int[] icon3;
	String[] itxt3;
	int[] icon4;
	String[] itxt4;
	int[] icon5;
	String[] itxt5;
	int[] icon6;
	String[] itxt6;
	int pos;
		
	String title[];
	
	PagerAdapter adapter;
	private static final String MYAPID = "YOUR_MM_APID";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		String REVMOB_APP_ID="YOUR_REVMOB_APP_ID";
		// The listener passed to createFullscreen is an instance field. Field initializers run
		// when the activity is constructed, so revmobListener is already set when onCreate reaches
		// this point.
		RevMob revmob = RevMob.start(this, REVMOB_APP_ID);
		revmob.showFullscreen(this);
		revmob.createFullscreen(this, revmobListener);
		
		
		
		ImageView img=(ImageView)findViewById(R.id.img_opt);
		img.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Intent myIntent = new Intent(MainActivity.this, PartyActivity.class);
				startActivity(myIntent);
			}
		});
		
		
		btn=(Button)findViewById(R.id.btnmoreapps);
		btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// A new Dialog is built on each tap and replaces the earlier reference in
				// MyDialog. Because it is not cancelable, the back key and outside taps leave it
				// open, and only imageButton1 closes it.
				MyDialog = new Dialog(MainActivity.this);
				MyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				MyDialog.setContentView(R.layout.pagerview);
				MyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				MyDialog.setCancelable(false);
				MyDialog.show();

				ImageButton imgbtn=(ImageButton)MyDialog.findViewById(R.id.imageButton1);
				imgbtn.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						MyDialog.setCancelable(true);
						MyDialog.dismiss();
					}
				});

				title = new String[]{"Dress Up Apps for Girls","More Apps for Kids"};
				icon1 = new int[] {R.drawable.princessdressup_icon, R.drawable.nursery_icon};
				itxt1 = new String[] {"Princess Dress Up \nFor Girls", "Nursery Rhymes"};
				icon2 = new int[] {R.drawable.dressup1_icon, R.drawable.addition_icon};
				itxt2 = new String[] {"Dress Up For \nGirls 1", "Addition & Subtraction\n For Kids"};
				icon3 = new int[] {R.drawable.dressup2_icon, R.drawable.cookingforkids_icon};
				itxt3 = new String[] {"Dress Up For \nGirls 2", "Cooking For Kids"};
				icon4 = new int[] {R.drawable.dressuppets_icon, R.drawable.fairytales_icon};
				itxt4 = new String[] {"Dress Up Pets", "Fairy Tale:\nElves & Shoemaker"};
				icon5 = new int[] {R.drawable.animedressup_icon, R.drawable.cutealphabets_icon};
				itxt5 = new String[] {"Anime Dress Up \nFor Girls","Cute Alphabets \nFor Kids"};
				icon6 = new int[] {R.drawable.dressupcouple_icon, R.drawable.christmascoloring_icon};
				itxt6 = new String[] {"Dress Up Couples","Christmas Coloring\n For Kids"};
				viewPager =(ViewPager)MyDialog.findViewById(R.id.pager);
				Context context=MyDialog.getContext();
				// The adapter receives the two titles followed by six text and icon pairs, given
				// in the order of their numbers.
				adapter = new ViewPagerAdapter(context,title, itxt1, icon1,itxt2, icon2, itxt3, icon3, itxt4, icon4, itxt5, icon5, itxt6, icon6);
				viewPager.setAdapter(adapter);	
				
				// mIndicator is not declared in this class, so it is a field of
				// BaseSampleActivity. It is bound only after setAdapter, so the pager it follows
				// already holds its pages.
				mIndicator =(CirclePageIndicator)MyDialog.findViewById(R.id.indicator);
				mIndicator.setViewPager(viewPager);

			}
		});


		
		LinearLayout layout = (LinearLayout) findViewById(R.id.layoutad);
		// The banner is built with this activity, MYAPID, a bottom-banner ad type name and 30. The
		// id set on the next line is the number MyAdListener prints in each of its log lines.
		adview = new MMAdView(this, MYAPID, "MMBannerAdBottom", 30);
		adview.setId(120862);
		
		// FILL_PARENT in both directions lets the banner take up the whole of layoutad.
		layout.addView(adview, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

		MMAdView.MMAdListener adListener = new MyAdListener();
		adview.setListener(adListener);

		// Requests an ad for the view
		adview.callForAd();
		
		airpush = new Airpush(this);
		airpush.startSmartWallAd();
		
		// Each tap on the banner is counted in Flurry under the event name "Add clicked".
		adview.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				FlurryAgent.logEvent("Add clicked");
			}
		});
		
		
	}
	
	@Override
	protected void onStart() {
	    super.onStart();
	    
	    // Every onStart opens a Flurry session that onStop closes. The launch event is therefore
	    // logged each time the screen becomes visible again, not only once per onCreate.
	    FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	    FlurryAgent.logEvent("DressupCoupleParty launched");
	}
	
	@Override
	protected void onStop() {
	    super.onStop();
	    
	    FlurryAgent.onEndSession(this);
	}
	
	/**
	 * These callbacks only write to the log, except onRevMobAdClicked, which also records a Flurry
	 * event.
	 */
	RevMobAdsListener revmobListener = new RevMobAdsListener() {
		
		public void onRevMobAdDisplayed() {
			Log.i("[RevMob]", "onAdDisplayed");
		}
		
		public void onRevMobAdReceived() {
			Log.i("[RevMob]", "onAdReceived");
		}
		
		public void onRevMobAdNotReceived(String message) {
			Log.i("[RevMob]", "onAdNotReceived");
		}
		
		public void onRevMobAdDismiss() {
			Log.i("[RevMob]", "onAdDismiss");
		}
		
		public void onRevMobAdClicked() {
			Log.i("[RevMob]", "onAdClicked");
			FlurryAgent.logEvent("Princess DressUp rev ad clicked");
		}
	};
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
		} 
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the menu inflated from R.menu.main be shown.
		return true;
	}

	

}
