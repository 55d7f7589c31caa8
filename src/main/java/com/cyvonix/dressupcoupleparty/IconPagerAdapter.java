package com.cyvonix.dressupcoupleparty;

/**
 * Supplies one icon resource per page; valid indexes run from 0 to getCount() minus one.
 */
public interface IconPagerAdapter
{
    /**
     * Get icon representing the page at index.
     */
    int getIconResId(int index);

    /**
     * Get total number of pages
     */
    int getCount();
}
