/*
 * Robolectric tests of PartyActivity, each started by start with the same intent that
 * MainActivity's play image sends. The slot tests click a slot's change button and compare the
 * resource id that each shown bitmap was decoded from against the activity's picture array. The
 * other tests cover the show/hide button, saving a JPEG under the DressUp folder of external
 * storage, and Flurry logging and bitmap recycling when the screen is left.
 */
package com.cyvonix.dressupcoupleparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PartyActivityTest {

	/** Starts PartyActivity as MainActivity's play image does. */
	static ActivityController<PartyActivity> start() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		main.findViewById(R.id.img_opt).performClick();
		// Reusing the started intent gives PartyActivity whatever extras MainActivity put in it.
		return Robolectric.buildActivity(PartyActivity.class, shadowOf(main).getNextStartedActivity()).setup();
	}

	/**
	 * Assumes the slot holds a BitmapDrawable; any other drawable fails the cast.
	 */
	static Bitmap bitmap(ImageView slot) {
		return ((BitmapDrawable) slot.getDrawable()).getBitmap();
	}

	/** Clicks through a slot's pictures, then its empty step if it has one, and back to the first. */
	static void assertCycle(PartyActivity activity, int button, ImageView slot, Integer[] pictures, boolean emptyStep) {
		View change = activity.findViewById(button);
		for (Integer picture : pictures) {
			change.performClick();
			// With three pictures and an empty step, clicks 1 to 3 show pictures[0] to
			// pictures[2], click 4 shows no bitmap, and click 5 shows pictures[0] again.
			assertEquals(picture.intValue(), shadowOf(bitmap(slot)).getCreatedFromResId());
		}
		if (emptyStep) {
			change.performClick();
			// The empty step must leave a BitmapDrawable with no bitmap; a null drawable would
			// fail inside bitmap.
			assertEquals(null, bitmap(slot));
		}
		change.performClick();
		assertEquals(pictures[0].intValue(), shadowOf(bitmap(slot)).getCreatedFromResId());
	}

	@Test
	public void boySlotShowsEachPictureThenWraps() {
		PartyActivity activity = start().get();
		assertCycle(activity, R.id.changeprtbhat, activity.prtbhat, activity.prtbhatarr, false);
	}

	@Test
	public void girlSlotShowsEachPictureThenWraps() {
		PartyActivity activity = start().get();
		assertCycle(activity, R.id.changeprtgdress, activity.prtgdress, activity.prtgdressarr, false);
	}

	@Test
	public void coatWatchAndEarringHaveAnEmptyStep() {
		PartyActivity activity = start().get();
		assertCycle(activity, R.id.changeprtbcoat, activity.prtbcoat, activity.prtbcoatarr, true);
		assertCycle(activity, R.id.changeprtbwatch, activity.prtbwatch, activity.prtbwatcharr, true);
		assertCycle(activity, R.id.changeprtgearring, activity.prtgearring, activity.prtgearringarr, true);
	}

	@Test
	public void showHideTogglesTheBarsAndTheButtonPicture() {
		PartyActivity activity = start().get();
		View showhide = activity.findViewById(R.id.showhide);
		showhide.performClick();
		assertEquals(View.GONE, activity.findViewById(R.id.leftbar).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.rightbar).getVisibility());
		// While the bars are hidden the button shows shoeoptionsblue, and it shows hideoptionsblue
		// once they are back.
		assertEquals(R.drawable.shoeoptionsblue, shadowOf(showhide.getBackground()).getCreatedFromResId());
		showhide.performClick();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.leftbar).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.rightbar).getVisibility());
		assertEquals(R.drawable.hideoptionsblue, shadowOf(showhide.getBackground()).getCreatedFromResId());
	}

	@Test
	public void saveWritesAJpegAndToastsItsPath() throws Exception {
		PartyActivity activity = start().get();
		activity.findViewById(R.id.save).performClick();
		File[] saved = new File(Environment.getExternalStorageDirectory(), "DressUp").listFiles();
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().endsWith(".jpg"));
		FileInputStream in = new FileInputStream(saved[0]);
		// 0xFF followed by 0xD8 is the JPEG start-of-image marker, so the file holds JPEG data.
		assertEquals(0xFF, in.read());
		assertEquals(0xD8, in.read());
		in.close();
		// The toast text is the absolute path, then two spaces, then saved.
		assertEquals(saved[0].getAbsolutePath() + "  saved", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void saveToastsAnErrorWhenTheFolderCannotBeMade() throws Exception {
		PartyActivity activity = start().get();
		// A plain file already named DressUp stops the folder from being made, and that must end
		// in an error toast.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "DressUp").createNewFile());
		activity.findViewById(R.id.save).performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("error: "));
	}

	@Test
	public void leavingEndsTheTimedEventAndBackRecyclesTheBitmaps() {
		// Leaving the screen must end the PerformDressUp timed event through
		// FlurryAgent.endTimedEvent.
		start().pause().stop();
		assertTrue(MainActivityTest.logged("FlurryAgent", "timed event ended: PerformDressUp"));
		assertTrue(MainActivityTest.logged("FlurryAgent", "event: CouplePartyActivity launched"));

		ActivityController<PartyActivity> controller = start();
		PartyActivity activity = controller.get();
		activity.findViewById(R.id.changeprtbhat).performClick();
		Bitmap hat = bitmap(activity.prtbhat);
		controller.pause().stop().restart().start().resume();
		// A full stop and restart must keep the shown bitmaps alive; only a back press recycles
		// them.
		assertFalse(bitmap(activity.prtbhat).isRecycled());
		activity.onBackPressed();
		assertTrue(hat.isRecycled());
		assertTrue(activity.isFinishing());
		controller.pause().stop().destroy();
	}
}
