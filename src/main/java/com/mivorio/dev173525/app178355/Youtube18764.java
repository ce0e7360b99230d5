/*
 * The screen for channel 18764, whose feed URL is the string R.string.feed_18764. Its refresh,
 * long-press and menu actions go to its own listener classes.
 */
package com.mivorio.dev173525.app178355;

import android.view.MenuItem;
import android.widget.AdapterView;

public final class Youtube18764 extends VideoFeedActivity {
	// What a tap on an item does on this screen
	static final ItemClickActionA CLICK_ACTION = ItemClickActionA.SHOW_RSS_CONTENT;

	public Youtube18764() {
		// The channel id 18764 also keys the stored rows and FeedTest's queries.
		super(R.string.feed_18764, 18764);
	}

	@Override
	int clickAction() {
		return CLICK_ACTION.ordinal();
	}

	@Override
	RefreshListener refresher() {
		return new VideoFeedActivityARefresher(this);
	}

	@Override
	AdapterView.OnItemLongClickListener longClickListener() {
		return new VideoFeedActivityALongClickListener(this);
	}

	@Override
	MenuItem.OnMenuItemClickListener menuListener() {
		return new VideoFeedActivityAMenuListener(this);
	}
}
