/*
 * Supplies the list view that PullToRefreshBase wraps. The list sits in a frame so an empty view
 * can share its space, and the list's scroll position decides when a pull may start.
 */
package com.mivorio.dev173525.app178355;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

/**
 * An InternalListView under the pull-to-refresh header; its empty view is laid over it.
 */
public final class PullToRefreshListView extends PullToRefreshBase {
	/**
	 * These are set in createRefreshableView, which runs from the super constructor. They must
	 * keep no field initializers, or those initializers would run afterwards and overwrite them.
	 */
	private FrameLayout frame;
	private InternalListView list;

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	View createRefreshableView(Context context, AttributeSet attrs) {
		frame = new FrameLayout(context);
		list = new InternalListView(this, context, null);
		frame.addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		return frame;
	}

	public final ListView getRefreshableView() {
		return list;
	}

	public final void setListEmptyView(View v) {
		// A view can have only one parent, so it is removed from its current one before joining
		// the frame.
		if (v.getParent() != null) {
			((ViewGroup) v.getParent()).removeView(v);
		}
		frame.addView(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		list.applyEmptyView(v);
	}

	@Override
	boolean isReadyForPull() {
		// Ready when the list is empty, or when row 0 is first and its top is not above the list's
		// top. The child count is checked first, so getChildAt(0) is never null here.
		return list.getChildCount() == 0 || (list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= 0);
	}
}
