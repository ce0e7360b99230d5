package com.mivorio.dev173525.app178355;

import android.view.MenuItem;

/**
 * Deals with options menu items; currently none are handled.
 *
 */
public final class MenuItemHandler {
	/**
	 * Always returns false, so every menu item falls through to the caller.
	 */
	public static boolean handleMenuItem(MenuItem item) {
		boolean ret = false;

		item.getItemId();

		return ret;
	}
}
