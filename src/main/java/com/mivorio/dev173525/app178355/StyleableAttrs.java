/*
 * Groups attribute id values into four static integer arrays, with no behaviour of its own.
 */
package com.mivorio.dev173525.app178355;

/**
 * Styleable attribute id arrays.
 *
 */
public final class StyleableAttrs {
	public static final int[] loadingLayoutStyleAttrs = {2130771992};

	public static final int[] progressBarAttrs = {2130771993,
		2130771994,
		2130771995,
		2130771996};

	/**
	 * Thirteen entries here; refreshableViewAttrs has eleven, progressBarAttrs four and
	 * loadingLayoutStyleAttrs one.
	 */
	public static final int[] pullToRefreshAttrs = {2130771968,
		2130771969,
		2130771970,
		2130771971,
		2130771972,
		2130771973,
		2130771974,
		2130771975,
		2130771976,
		2130771977,
		2130771978,
		2130771979,
		2130771980};

	public static final int[] refreshableViewAttrs = {2130771981,
		2130771982,
		2130771983,
		2130771984,
		2130771985,
		2130771986,
		2130771987,
		2130771988,
		2130771989,
		2130771990,
		2130771991};
}
