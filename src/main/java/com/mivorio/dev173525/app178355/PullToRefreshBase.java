/*
 * Lays out a header and a subclass-made content view vertically, with the header pushed above the
 * top by a negative margin, and scrolls the whole layout to reveal it. Touches are intercepted
 * only for downward moves while the content shows its top. onTouchEvent then tracks the distance
 * and moves through pull, release and refreshing states, calling the listener once on release.
 * Touches are ignored while refreshing, until onRefreshComplete is called.
 */
package com.mivorio.dev173525.app178355;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The header above the refreshable view, hidden until the view is pulled down. Letting go past
 * the header's height refreshes; short of it, the header closes again.
 */
public abstract class PullToRefreshBase extends LinearLayout {
	/**
	 * The scroll moves half the finger distance: a 150 px pull scrolls 75 px.
	 */
	private static final float FRICTION = 2.0f;
	private static final int STATE_NONE = 0, STATE_PULL = 1, STATE_RELEASE = 2, STATE_REFRESHING = 3;

	private final PullToRefreshHeader header;
	/**
	 * 60 dp in pixels. At density 1.5 it is 90 px, so the finger must travel 180 px before letting
	 * go refreshes.
	 */
	private final int headerHeight;
	private final Handler handler = new Handler();
	private SmoothScrollRunnable scrollRunnable;
	private RefreshListener listener;
	private int state = STATE_NONE;
	private float downY;

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		// Mode 1 pulls down.
		header = new PullToRefreshHeader(context, 1, context.getString(R.string.pull_label),
				context.getString(R.string.release_label), context.getString(R.string.refreshing_label));
		headerHeight = Math.round(60 * getResources().getDisplayMetrics().density);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight);
		// The negative top margin keeps the header just above the visible area at scroll 0. A
		// scroll of -headerHeight shows it fully.
		params.topMargin = -headerHeight;
		addView(header, params);
		// Height 0 with weight 1 gives the content all the space left below the header.
		addView(createRefreshableView(context, attrs), new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
	}

	abstract View createRefreshableView(Context context, AttributeSet attrs);

	/** True when the view shows its top, so a pull down moves the header. */
	abstract boolean isReadyForPull();

	public final void setOnRefreshListener(RefreshListener listener) {
		this.listener = listener;
	}

	/**
	 * Resets to STATE_NONE first so touches are handled again, then sets the label before the
	 * scroll hides the header.
	 */
	public final void onRefreshComplete() {
		state = STATE_NONE;
		header.showReleaseLabel();
		smoothScrollTo(0);
	}

	final void scrollHeaderTo(int y) {
		scrollTo(0, y);
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent event) {
		// downY is recorded here as well, because a child that takes the DOWN event keeps it from
		// reaching onTouchEvent.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downY = event.getY();
		}
		// Taking the gesture only for a downward move with the content at its top leaves taps and
		// upward scrolls to the child.
		return event.getAction() == MotionEvent.ACTION_MOVE && state != STATE_REFRESHING && event.getY() > downY && isReadyForPull();
	}

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		if (state == STATE_REFRESHING) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downY = event.getY();
			return true;
		case MotionEvent.ACTION_MOVE:
			// min(..., 0) turns upward finger movement into 0. Down at 100 and now at 300 gives
			// -200 / 2 = -100.
			int y = Math.round(Math.min(downY - event.getY(), 0) / FRICTION);
			scrollHeaderTo(y);
			// With headerHeight 90, y = -100 is past the header, so letting go now refreshes. The
			// label changes only when the state changes, not on every move.
			int newState = y <= -headerHeight ? STATE_RELEASE : STATE_PULL;
			if (newState != state) {
				if (newState == STATE_RELEASE) {
					header.flipBackToRelease();
				} else {
					header.showPullLabel();
				}
				state = newState;
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			// ACTION_CANCEL counts as letting go, so a cancelled gesture past the threshold still
			// refreshes.
			if (state == STATE_RELEASE) {
				state = STATE_REFRESHING;
				header.showRefreshing();
				// While refreshing, the view stays open at exactly the header's height.
				smoothScrollTo(-headerHeight);
				if (listener != null) {
					listener.onRefresh();
				}
			} else {
				state = STATE_NONE;
				smoothScrollTo(0);
			}
			return true;
		}
		return false;
	}

	private void smoothScrollTo(int y) {
		// A new animation replaces any running one, which is told to stop first.
		if (scrollRunnable != null) {
			scrollRunnable.stop();
		}
		scrollRunnable = new SmoothScrollRunnable(this, handler, getScrollY(), y);
		handler.post(scrollRunnable);
	}
}
