/*
 * Robolectric tests of MainActivity and its more-apps dialog, run against the stub ad and
 * analytics classes. Because the stubs report through android.util.Log, most checks use logged to
 * look for exact messages captured by ShadowLog. The dialog tests open the dialog with
 * openMoreApps and read its pages through texts.
 */
package com.cyvonix.dressupcoupleparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.millennialmedia.android.MMAdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * True when any message logged under tag equals message exactly; a substring, or the same text
	 * under another tag, does not count.
	 */
	static boolean logged(String tag, String message) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.equals(message)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void startShowsTheBannerAndOpensAFlurrySession() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		LinearLayout layoutad = controller.get().findViewById(R.id.layoutad);
		View banner = layoutad.getChildAt(0);
		assertTrue(banner instanceof MMAdView);
		// The MMAdView stub's callForAd always reports MMAdFailed, so this expects the activity's
		// listener to have logged that failure.
		assertTrue(logged("SampleApp MMAdListener", "Millennial Ad View (120862) Failed"));
		// The RevMob stub's createFullscreen always calls onRevMobAdNotReceived, and this tag is
		// not the one the stub itself logs under.
		assertTrue(logged("[RevMob]", "onAdNotReceived"));
		assertTrue(logged("FlurryAgent", "event: DressupCoupleParty launched"));
		banner.performClick();
		assertTrue(logged("FlurryAgent", "event: Add clicked"));
		// Stopping must call FlurryAgent.onEndSession, whose stub logs this message.
		controller.pause().stop();
		assertTrue(logged("FlurryAgent", "session ended"));
	}

	@Test
	public void playImageOpensPartyActivity() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		activity.findViewById(R.id.img_opt).performClick();
		assertEquals(PartyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	static Dialog openMoreApps() {
		Robolectric.setupActivity(MainActivity.class).findViewById(R.id.btnmoreapps).performClick();
		// Runs work posted to the main looper, so the dialog is shown before getLatestDialog reads
		// it.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowDialog.getLatestDialog();
	}

	/**
	 * Works depth-first in child order, so a page yields its title and then the six app names in
	 * the order the adapter added them.
	 */
	static void texts(View view, List<String> into) {
		if (view instanceof TextView) {
			into.add(((TextView) view).getText().toString());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts(((ViewGroup) view).getChildAt(i), into);
			}
		}
	}

	@Test
	public void moreAppsDialogShowsTwoPagesOfAppsAndOnlyItsButtonClosesIt() {
		Dialog dialog = openMoreApps();
		ViewPager pager = dialog.findViewById(R.id.pager);
		// The ViewPager keeps the neighbouring page attached, so both pages are children; the
		// checks below do not depend on their order.
		assertEquals(2, pager.getChildCount());
		List<List<String>> pages = new ArrayList<List<String>>();
		for (int i = 0; i < 2; i++) {
			List<String> page = new ArrayList<String>();
			texts(pager.getChildAt(i), page);
			pages.add(page);
		}
		assertTrue(pages.contains(Arrays.asList("Dress Up Apps for Girls", "Princess Dress Up \nFor Girls", "Dress Up For \nGirls 1",
				"Dress Up For \nGirls 2", "Dress Up Pets", "Anime Dress Up \nFor Girls", "Dress Up Couples")));
		assertTrue(pages.contains(Arrays.asList("More Apps for Kids", "Nursery Rhymes", "Addition & Subtraction\n For Kids",
				"Cooking For Kids", "Fairy Tale:\nElves & Shoemaker", "Cute Alphabets \nFor Kids", "Christmas Coloring\n For Kids")));

		// Back must leave the dialog open; only imageButton1 dismisses it.
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.imageButton1).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void indicatorFollowsThePagerForwardsEventsAndMovesIt() {
		Dialog dialog = openMoreApps();
		ViewPager pager = dialog.findViewById(R.id.pager);
		CirclePageIndicator indicator = dialog.findViewById(R.id.indicator);
		final List<Integer> selected = new ArrayList<Integer>();
		indicator.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				selected.add(position);
			}
		});
		// The pager calls the indicator's onPageSelected, which forwards the call to the listener
		// set above.
		pager.setCurrentItem(1);
		assertEquals(Arrays.asList(1), selected);

		Canvas canvas = new Canvas();
		indicator.draw(canvas);
		// There is one circle per page; page 1 is current, so circle 1 gets the fill paint and
		// circle 0 the stroke paint.
		assertEquals(2, shadowOf(canvas).getCirclePaintHistoryCount());
		assertEquals(Paint.Style.STROKE, shadowOf(canvas).getDrawnCircle(0).paint.getStyle());
		assertEquals(Paint.Style.FILL, shadowOf(canvas).getDrawnCircle(1).paint.getStyle());

		indicator.setCurrentItem(0);
		assertEquals(0, pager.getCurrentItem());
		// Moving through the indicator changes the pager, whose callback comes back through the
		// indicator and adds 0.
		assertEquals(Arrays.asList(1, 0), selected);
	}

	@Test
	public void bothScreensInflateTheirMenus() {
		assertTrue(Robolectric.setupActivity(MainActivity.class).onCreateOptionsMenu(new RoboMenu()));
		assertTrue(Robolectric.setupActivity(PartyActivity.class).onCreateOptionsMenu(new RoboMenu()));
	}
}
