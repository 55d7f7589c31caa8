/*
 * Builds each page in code when the pager asks for it: a vertical LinearLayout with the centred
 * title, followed by one TextView per app with its icon on the left. The six name arrays and six
 * icon arrays are gathered into parallel 2-D arrays indexed [app][page], and the page count is the
 * number of titles.
 */
package com.cyvonix.dressupcoupleparty;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Pages of the more-apps dialog. Page i shows title[i] and, for each of the six apps, the icon
 * iconN[i] beside the name itxtN[i].
 */
public class ViewPagerAdapter extends PagerAdapter {

	Context context;
	String[] title;
	String[][] itxt;
	int[][] icon;

	public ViewPagerAdapter(Context context, String[] title, String[] itxt1, int[] icon1, String[] itxt2, int[] icon2,
			String[] itxt3, int[] icon3, String[] itxt4, int[] icon4, String[] itxt5, int[] icon5, String[] itxt6, int[] icon6) {
		this.context = context;
		this.title = title;
		// Every itxtN and iconN needs at least title.length entries, since each page indexes all
		// six by position.
		itxt = new String[][] {itxt1, itxt2, itxt3, itxt4, itxt5, itxt6};
		icon = new int[][] {icon1, icon2, icon3, icon4, icon5, icon6};
	}

	@Override
	public int getCount() {
		return title.length;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as the key, so an identity comparison
		// matches a key to its view.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		LinearLayout page = new LinearLayout(context);
		page.setOrientation(LinearLayout.VERTICAL);
		TextView head = new TextView(context);
		head.setText(title[position]);
		head.setGravity(Gravity.CENTER);
		page.addView(head);
		for (int n = 0; n < itxt.length; n++) {
			TextView app = new TextView(context);
			app.setText(itxt[n][position]);
			app.setGravity(Gravity.CENTER_VERTICAL);
			app.setCompoundDrawablesWithIntrinsicBounds(icon[n][position], 0, 0, 0);
			page.addView(app);
		}
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
