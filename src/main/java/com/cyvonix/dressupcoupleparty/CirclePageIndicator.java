/*
 * Registers itself as the bound ViewPager's page-change listener, updates mCurrentPage from page
 * events and redraws, then hands each event on to the single outside listener. onDraw reads the
 * page count from the pager's adapter on every draw, so a data change only needs a redraw.
 * setViewPager must run before setCurrentItem or any draw, because both use mViewPager.
 */
package com.cyvonix.dressupcoupleparty;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws one circle per page of the bound pager, the current page's circle filled, and forwards
 * the pager's page events to the listener set with setOnPageChangeListener.
 */
public class CirclePageIndicator extends View implements PageIndicator {

	ViewPager mViewPager;
	ViewPager.OnPageChangeListener mListener;
	int mCurrentPage;
	Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
	Paint mPaintStroke = new Paint(Paint.ANTI_ALIAS_FLAG);

	public CirclePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaintFill.setColor(Color.DKGRAY);
		mPaintStroke.setColor(Color.DKGRAY);
		mPaintStroke.setStyle(Paint.Style.STROKE);
		mPaintStroke.setStrokeWidth(2);
	}

	public void setViewPager(ViewPager view) {
		mViewPager = view;
		// ViewPager keeps one such listener, so this replaces any earlier one; outside code
		// registers through setOnPageChangeListener here instead.
		mViewPager.setOnPageChangeListener(this);
		invalidate();
	}

	public void setViewPager(ViewPager view, int initialPosition) {
		setViewPager(view);
		setCurrentItem(initialPosition);
	}

	public void setCurrentItem(int item) {
		mViewPager.setCurrentItem(item);
		mCurrentPage = item;
		invalidate();
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		mListener = listener;
	}

	public void notifyDataSetChanged() {
		invalidate();
	}

	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (mListener != null) {
			mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	public void onPageSelected(int position) {
		mCurrentPage = position;
		invalidate();
		if (mListener != null) {
			mListener.onPageSelected(position);
		}
	}

	public void onPageScrollStateChanged(int state) {
		if (mListener != null) {
			mListener.onPageScrollStateChanged(state);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int count = mViewPager.getAdapter().getCount();
		float radius = getHeight() / 4f;
		// Radius is a quarter of the height and centres are 3 radii apart, so the row spans
		// (3*count-1) radii and is centred: width 100, height 20 and two pages give radius 5, span
		// 25 and centres at 42.5 and 57.5.
		float left = (getWidth() - (count * 3 - 1) * radius) / 2 + radius;
		for (int i = 0; i < count; i++) {
			canvas.drawCircle(left + i * 3 * radius, getHeight() / 2f, radius, i == mCurrentPage ? mPaintFill : mPaintStroke);
		}
	}
}
