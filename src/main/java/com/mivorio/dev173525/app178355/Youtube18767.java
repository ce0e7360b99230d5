/*
 * The screen for channel 18767, whose feed URL is the string R.string.feed_18767. Its refresh,
 * long-press and menu actions go to its own listener classes.
 */
package com.mivorio.dev173525.app178355;

import android.view.MenuItem;
import android.widget.AdapterView;

public final class Youtube18767 extends VideoFeedActivity {
	// What a tap on an item does on this screen
	static final ItemClickActionD CLICK_ACTION = ItemClickActionD.SHOW_RSS_CONTENT;

	public Youtube18767() {
		// The channel id 18767 keys this screen's stored rows.
		super(R.string.feed_18767, 18767);
	}

	@Override
	int clickAction() {
		return CLICK_ACTION.ordinal();
	}

	@Override
	RefreshListener refresher() {
		return new VideoFeedActivityDRefresher(this);
	}

	@Override
	AdapterView.OnItemLongClickListener longClickListener() {
		return new VideoFeedActivityDLongClickListener(this);
	}

	@Override
	MenuItem.OnMenuItemClickListener menuListener() {
		return new VideoFeedActivityDMenuListener(this);
	}
}
