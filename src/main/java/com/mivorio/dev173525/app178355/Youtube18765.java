/*
 * The screen for channel 18765, whose feed URL is the string R.string.feed_18765. Its refresh,
 * long-press and menu actions go to its own listener classes.
 */
package com.mivorio.dev173525.app178355;

import android.view.MenuItem;
import android.widget.AdapterView;

public final class Youtube18765 extends VideoFeedActivity {
	// What a tap on an item does on this screen
	static final ItemClickActionB CLICK_ACTION = ItemClickActionB.SHOW_RSS_CONTENT;

	public Youtube18765() {
		// The channel id 18765 keys this screen's stored rows.
		super(R.string.feed_18765, 18765);
	}

	@Override
	int clickAction() {
		return CLICK_ACTION.ordinal();
	}

	@Override
	RefreshListener refresher() {
		return new VideoFeedActivityBRefresher(this);
	}

	@Override
	AdapterView.OnItemLongClickListener longClickListener() {
		return new VideoFeedActivityBLongClickListener(this);
	}

	@Override
	MenuItem.OnMenuItemClickListener menuListener() {
		return new VideoFeedActivityBMenuListener(this);
	}
}
