/*
 * The screen for channel 18766, whose feed URL is the string R.string.feed_18766. Its refresh,
 * long-press and menu actions go to its own listener classes.
 */
package com.mivorio.dev173525.app178355;

import android.view.MenuItem;
import android.widget.AdapterView;

public final class Youtube18766 extends VideoFeedActivity {
	// What a tap on an item does on this screen
	static final ItemClickActionC CLICK_ACTION = ItemClickActionC.SHOW_RSS_CONTENT;

	public Youtube18766() {
		// The channel id 18766 keys this screen's stored rows.
		super(R.string.feed_18766, 18766);
	}

	@Override
	int clickAction() {
		return CLICK_ACTION.ordinal();
	}

	@Override
	RefreshListener refresher() {
		return new VideoFeedActivityCRefresher(this);
	}

	@Override
	AdapterView.OnItemLongClickListener longClickListener() {
		return new VideoFeedActivityCLongClickListener(this);
	}

	@Override
	MenuItem.OnMenuItemClickListener menuListener() {
		return new VideoFeedActivityCMenuListener(this);
	}
}
