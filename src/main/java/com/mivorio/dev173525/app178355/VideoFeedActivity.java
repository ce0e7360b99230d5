/*
 * The base screen for one feed channel. onCreate wires the action bar, a pull-to-refresh list
 * backed by a cursor over that channel's rows newest first, and an ad, then loads the feed if
 * nothing is stored. A load goes to RssService with a FeedUpdater as its receiver, and when it
 * ends, onLoadEnded queries again and closes the refresh header. Taps and the long-press menu both
 * end in openItem. Subclasses supply the feed URL resource, the channel id and the listeners.
 */
package com.mivorio.dev173525.app178355;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.markupartist.android.widget.ActionBar;

/**
 * What the four feed screens share: one feed's items as a pull-to-refresh list under the action
 * bar, above the ad.
 */
abstract class VideoFeedActivity extends Activity implements AdapterView.OnItemClickListener, DialogInterface.OnClickListener {
	/**
	 * A string resource id, read with getString when a load starts, not the URL text itself.
	 */
	private final int feedUrl;
	/**
	 * Matched against channel_id in queries and passed to RssService, so stored rows carry it.
	 */
	private final long channelId;

	/**
	 * Each load makes a new one, so only the latest load's receiver is held here.
	 */
	FeedUpdater updater;
	private PullToRefreshListView list;
	private SimpleCursorAdapter adapter;
	/**
	 * The row chosen by the last long press, read back when a dialog entry is clicked.
	 */
	private int menuPosition;

	VideoFeedActivity(int feedUrl, long channelId) {
		this.feedUrl = feedUrl;
		this.channelId = channelId;
	}

	/** The ordinal of the screen's ItemClickAction, the index of the same action in item_actions. */
	abstract int clickAction();

	abstract RefreshListener refresher();

	abstract AdapterView.OnItemLongClickListener longClickListener();

	abstract MenuItem.OnMenuItemClickListener menuListener();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feed);
		int index = NavigationHelper.getActivityIndex(this);
		setTitle(NavigationHelper.getActivityTitle(this, index));
		// The up intent clears any activities above an existing Youtube18764.
		NavigationHelper.setupActionBar(this, index, new Intent(this, Youtube18764.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		((ActionBar) findViewById(R.id.actionbar)).f().findItem(R.id.refresh).setOnMenuItemClickListener(menuListener());

		list = (PullToRefreshListView) findViewById(R.id.list);
		list.setOnRefreshListener(refresher());
		ListView listView = list.getRefreshableView();
		listView.setEmptyView(findViewById(R.id.empty));
		// thumb_uri is a column computed in query. SimpleCursorAdapter sets a non-numeric string
		// on an ImageView as a URI, which the provider's openFile serves. Flag 0 registers no
		// content observer, so new rows appear only when onLoadEnded swaps the cursor.
		adapter = new SimpleCursorAdapter(this, R.layout.feed_row, query(), new String[] {"thumb_uri", "title", "summary", "pubdate"},
				new int[] {R.id.thumb, R.id.title, R.id.summary, R.id.date}, 0);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		listView.setOnItemLongClickListener(longClickListener());

		View adView = AdHelper.createAdView(getLayoutInflater());
		((ViewGroup) findViewById(R.id.ad_container)).addView(adView);
		if (AdHelper.isSmallScreen(this)) {
			AdHelper.slideInAfterDelay(adView, AdHelper.getAutoRefreshDelay());
		}
		// refresh(false) loads only when the adapter has no rows, so reopening a screen with
		// stored items makes no network request.
		refresh(false);
	}

	private Cursor query() {
		// thumb_uri is built in SQL from the base URI text, a slash and _id, giving .../items/42
		// for row 42.
		return getContentResolver().query(FeedContract.contentUri, new String[] {"_id", "title", "summary", "pubdate", "link", "content",
				"description", "'" + FeedContract.contentUri + "/' || _id AS thumb_uri"}, "channel_id = ?",
				new String[] {String.valueOf(channelId)}, "pubdate DESC");
	}

	/**
	 * Loads the feed when forced or when nothing is stored for it; the updater follows the load.
	 */
	void refresh(boolean force) {
		// A count of 0 means nothing is stored yet for this channel.
		if (force || adapter.getCount() == 0) {
			updater = new FeedUpdater(this);
			startService(new Intent(this, RssService.class).putExtra(RssService.EXTRA_URL, getString(feedUrl))
					.putExtra(RssService.EXTRA_CHANNEL_ID, channelId).putExtra(RssService.EXTRA_RECEIVER, updater));
		}
	}

	final void onLoadEnded() {
		// changeCursor closes the old cursor, and the new query sees the rows the service stored.
		adapter.changeCursor(query());
		// This also runs when no pull started, and then it simply resets the header state and
		// scroll to 0.
		list.onRefreshComplete();
	}

	void showItemMenu(int position) {
		menuPosition = position;
		new AlertDialog.Builder(this).setItems(R.array.item_actions, this).show();
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		openItem(position, clickAction());
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// which is the dialog's row index, the numbering openItem uses, so item_actions must list
		// the actions in that order.
		openItem(menuPosition, which);
	}

	/**
	 * action 0 shows the item's content (its description when it has none), 1 opens its link in
	 * RSSContentActivity, 2 in a browser.
	 */
	private void openItem(int position, int action) {
		Cursor cursor = adapter.getCursor();
		// The shown code adds no header rows, so the list position is the cursor row.
		cursor.moveToPosition(position);
		String link = cursor.getString(cursor.getColumnIndexOrThrow("link"));
		if (action == 2) {
			UrlOpener.openUrl(this, link);
			return;
		}
		Intent intent = new Intent(this, RSSContentActivity.class);
		if (action == 1) {
			intent.putExtra(RSSContentActivity.EXTRA_URL, link);
		} else {
			// Empty content falls back to the description.
			String content = cursor.getString(cursor.getColumnIndexOrThrow("content"));
			intent.putExtra(RSSContentActivity.EXTRA_TITLE, cursor.getString(cursor.getColumnIndexOrThrow("title")))
					.putExtra(RSSContentActivity.EXTRA_CONTENT, content.length() > 0 ? content : cursor.getString(cursor.getColumnIndexOrThrow("description")));
		}
		startActivity(intent);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The options menu's refresh item gets the same menuListener as the action bar's refresh
		// item.
		getMenuInflater().inflate(R.menu.actionbar, menu);
		menu.findItem(R.id.refresh).setOnMenuItemClickListener(menuListener());
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// MenuItemHandler gets the first chance, and items it does not handle go to the platform.
		return MenuItemHandler.handleMenuItem(item) || super.onOptionsItemSelected(item);
	}
}
