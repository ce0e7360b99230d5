/*
 * Robolectric tests that drive the app's screens through touches, clicks and menu actions and
 * check what they show and which services and activities they start. Most tests begin from
 * loaded(), which serves FeedTest's fixture feed, opens the launcher screen and runs the service
 * that screen started, so the list holds two items. Each started service or activity is read off a
 * shadow queue, and each read removes the entry it returns, so the order of the asserts matters.
 * After every test, stop() hands cleanup to FeedTest.
 */
package com.mivorio.dev173525.app178355;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreenTest {
	/**
	 * Its shadow records started services in order, and getNextStartedService removes the one it
	 * returns.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	@After
	public void stop() {
		// Runs FeedTest's after-test method on a throwaway instance, because loaded() prepares its
		// state through FeedTest's static helpers.
		new FeedTest().stop();
	}

	/** The launcher screen with the fixture feed loaded through the service. */
	private Youtube18764 loaded() throws Exception {
		// The order matters: the feed is served before setup(), because opening the screen starts
		// RssService (the first test expects that start). runServices then runs that service so
		// the list fills.
		FeedTest.serve(FeedTest.fixture());
		Youtube18764 screen = Robolectric.buildActivity(Youtube18764.class).setup().get();
		FeedTest.runServices();
		return screen;
	}

	private static ListView list(VideoFeedActivity screen) {
		// R.id.list is a PullToRefreshListView whose rows live in its inner ListView, so counts,
		// clicks and adapters are read there.
		return ((PullToRefreshListView) screen.findViewById(R.id.list)).getRefreshableView();
	}

	private static void pull(View view, float toY) {
		// Synthetic gesture: down at y=100, a small move to 110 so a drag can begin, a move to
		// toY, then up. A pull to 150 travels 50 px and one to 400 travels 300 px; the test
		// expects only the longer one to refresh.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 110, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, toY, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, toY, 0));
	}

	/** Lets the header's scroll run its frames; SmoothScrollRunnable reads the real clock. */
	private static void settle() throws InterruptedException {
		// Thirty rounds move the real clock about 300 ms and the looper clock 480 ms, so both
		// clocks have moved on by the time a scroll finishes.
		for (int i = 0; i < 30; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		}
	}

	@Test
	public void theLauncherOpensWithTitleActionBarEmptyListAndNoAd() {
		// Opened without serving a feed, so the list stays empty and the ad view is expected to
		// stay GONE.
		Youtube18764 screen = Robolectric.buildActivity(Youtube18764.class).setup().get();
		assertEquals("Videos A", screen.getTitle());
		ViewGroup bar = (ViewGroup) screen.findViewById(R.id.actionbar);
		assertEquals("Home", ((TextView) bar.getChildAt(0)).getText());
		assertEquals("Videos A", ((Spinner) bar.getChildAt(1)).getSelectedItem());
		assertEquals("Refresh", ((TextView) bar.getChildAt(2)).getText());
		assertTrue(screen.findViewById(R.id.empty).isShown());
		assertEquals(View.GONE, screen.findViewById(R.id.adView).getVisibility());
		// The launch is expected to start RssService at once, even with nothing stored.
		assertEquals(RssService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void theLoadedListShowsTheNewestItemFirst() throws Exception {
		Youtube18764 screen = loaded();
		ListView list = list(screen);
		// The fixture holds two items. Row 0 is expected to be the newer one, with its date shown
		// as yyyy-MM-dd HH:mm:ss.
		assertEquals(2, list.getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("Newer video", ((TextView) row.findViewById(R.id.title)).getText().toString());
		assertEquals("Second video", ((TextView) row.findViewById(R.id.summary)).getText().toString());
		assertEquals("2026-03-04 05:06:07", ((TextView) row.findViewById(R.id.date)).getText().toString());
		assertTrue(!screen.findViewById(R.id.empty).isShown());
		// A screen with stored items does not load again when it opens.
		Robolectric.buildActivity(Youtube18764.class).setup();
		// A null here means no new start only if the first launch's start is already off the
		// queue, which loaded() leaves to FeedTest.runServices.
		assertNull(shadowOf(app).getNextStartedService());
	}

	@Test
	public void onlyAPullPastTheHeaderRefreshesAndTheEndOfTheLoadClosesIt() throws Exception {
		Youtube18764 screen = loaded();
		PullToRefreshListView view = (PullToRefreshListView) screen.findViewById(R.id.list);
		TextView label = (TextView) view.findViewById(R.id.pull_to_refresh_text);
		// A 50 px pull leaves the header in its pull state and starts no load.
		pull(view, 150);
		assertEquals("Pull to refresh…", label.getText().toString());
		assertNull(shadowOf(app).getNextStartedService());

		// A 300 px pull switches the label to loading.
		pull(view, 400);
		assertEquals("Loading…", label.getText().toString());
		settle();
		// While the load runs, the header is held open at 60 px above the list's top.
		assertEquals(-60, view.getScrollY());
		FeedTest.runServices();
		settle();
		// Once the service has run and the scroll has settled, the header is hidden again (scrollY
		// 0). The reload of the same feed still leaves two rows, not four.
		assertEquals(0, view.getScrollY());
		assertEquals(2, list(screen).getCount());
	}

	@Test
	public void refreshInTheActionBarAndTheOptionsMenuStopsTheUpdaterAndLoads() throws Exception {
		Youtube18764 screen = loaded();
		// Each refresh path is expected to start a service and to put a new FeedUpdater in
		// screen.updater; assertNotSame compares it with the instance held before.
		FeedUpdater first = screen.updater;
		((ViewGroup) screen.findViewById(R.id.actionbar)).getChildAt(2).performClick();
		assertNotNull(shadowOf(app).getNextStartedService());
		assertNotSame(first, screen.updater);

		// No options menu is shown under Robolectric, so a PopupMenu supplies an empty Menu for
		// onCreateOptionsMenu to fill.
		Menu menu = new PopupMenu(screen, list(screen)).getMenu();
		screen.onCreateOptionsMenu(menu);
		// Read after onCreateOptionsMenu, so only the menu action's own change to updater is
		// measured.
		FeedUpdater second = screen.updater;
		menu.performIdentifierAction(R.id.refresh, 0);
		assertNotNull(shadowOf(app).getNextStartedService());
		assertNotSame(second, screen.updater);
	}

	@Test
	public void aTapShowsTheItemsContent() throws Exception {
		Youtube18764 screen = loaded();
		// Position 0 is the newest item. The content screen is expected to get it by intent and to
		// load its title and summary as HTML.
		list(screen).performItemClick(null, 0, 0);
		Intent intent = shadowOf(screen).getNextStartedActivity();
		assertEquals(RSSContentActivity.class.getName(), intent.getComponent().getClassName());
		RSSContentActivity content = Robolectric.buildActivity(RSSContentActivity.class, intent).setup().get();
		String html = shadowOf((WebView) content.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
		assertEquals("<h2>Newer video</h2><p>Second video</p>", html);
	}

	@Test
	public void aLongPressOffersTheThreeActionsForThatItem() throws Exception {
		Youtube18764 screen = loaded();
		ListView list = list(screen);
		// Position 1 is the older item, whose link ends in v=one. Dialog entry 1 opens the link
		// inside the app through EXTRA_URL, and entry 2 sends it to a browser as ACTION_VIEW.
		list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 0);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(3, dialog.getListView().getCount());
		shadowOf(dialog).clickOnItem(1);
		Intent inApp = shadowOf(screen).getNextStartedActivity();
		assertEquals("http://www.youtube.com/watch?v=one", inApp.getStringExtra(RSSContentActivity.EXTRA_URL));
		RSSContentActivity content = Robolectric.buildActivity(RSSContentActivity.class, inApp).setup().get();
		assertEquals("http://www.youtube.com/watch?v=one", shadowOf((WebView) content.findViewById(R.id.webview)).getLastLoadedUrl());

		// A second long press builds a new dialog, which is read again as the latest one.
		list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 0);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		Intent browser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://www.youtube.com/watch?v=one", browser.getDataString());
	}

	@Test
	public void theContentScreenShowsProgressAndSendsOutsideLinksOut() {
		RSSContentActivity content = Robolectric.buildActivity(RSSContentActivity.class,
				new Intent(app, RSSContentActivity.class).putExtra(RSSContentActivity.EXTRA_URL, "http://example.com/a")).setup().get();
		WebView webView = (WebView) content.findViewById(R.id.webview);
		RssWebViewClient client = (RssWebViewClient) shadowOf(webView).getWebViewClient();
		View progress = content.findViewById(R.id.progress);
		// The progress view is expected to show between onPageStarted and onPageFinished.
		client.onPageStarted(webView, "http://example.com/a", null);
		assertEquals(View.VISIBLE, progress.getVisibility());
		client.onPageFinished(webView, "http://example.com/a");
		assertEquals(View.GONE, progress.getVisibility());

		// tel: links are expected to become a dial intent, and mailto: links an activity carrying
		// the same URI.
		client.shouldOverrideUrlLoading(webView, "tel:123");
		assertEquals(Intent.ACTION_DIAL, shadowOf(content).getNextStartedActivity().getAction());
		client.shouldOverrideUrlLoading(webView, "mailto:a@example.com");
		assertEquals("mailto:a@example.com", shadowOf(content).getNextStartedActivity().getDataString());
		// A redirect, not a tapped link, stays inside.
		client.shouldOverrideUrlLoading(webView, "http://example.com/b");
		assertNull(shadowOf(content).getNextStartedActivity());
		assertEquals("http://example.com/b", shadowOf(webView).getLastLoadedUrl());
		// With SRC_ANCHOR_TYPE as the hit test result, the next URL counts as a tapped link and is
		// expected to leave the app as an intent instead of loading in the WebView.
		WebView.HitTestResult tapped = new WebView.HitTestResult();
		tapped.setType(WebView.HitTestResult.SRC_ANCHOR_TYPE);
		shadowOf(webView).setHitTestResult(tapped);
		client.shouldOverrideUrlLoading(webView, "http://example.com/c");
		assertEquals("http://example.com/c", shadowOf(content).getNextStartedActivity().getDataString());
	}

	@Test
	public void theActionBarListOpensTheChosenScreenAndHomeTheFirst() {
		// The second screen is expected to preselect its own entry, "Videos B" at position 1,
		// without starting any activity.
		Youtube18765 screen = Robolectric.buildActivity(Youtube18765.class).setup().get();
		ViewGroup bar = (ViewGroup) screen.findViewById(R.id.actionbar);
		Spinner list = (Spinner) bar.getChildAt(1);
		assertEquals("Videos B", list.getSelectedItem());
		assertNull(shadowOf(screen).getNextStartedActivity());
		list.setSelection(2);
		// Lets the main looper deliver the spinner's selection callback, which is not run inside
		// setSelection itself.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Youtube18766.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		// After navigating to entry 2, the list is expected to go back to this screen's own entry.
		assertEquals(1, list.getSelectedItemPosition());
		bar.getChildAt(0).performClick();
		// The home button is expected to open the first screen, Youtube18764.
		assertEquals(Youtube18764.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}
}
