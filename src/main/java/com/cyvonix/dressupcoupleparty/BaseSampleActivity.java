/*
 * Abstract Activity base whose only member is the package-visible PageIndicator field mIndicator.
 */
package com.cyvonix.dressupcoupleparty;

import android.app.Activity;

/**
 * Base of the screens that show a paged view: it keeps the page indicator bound to the pager.
 */
public abstract class BaseSampleActivity extends Activity {
	PageIndicator mIndicator;
}
