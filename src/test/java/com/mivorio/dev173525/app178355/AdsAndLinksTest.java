/*
 * Robolectric tests of the ad slot and of opening URLs. The ad on a feed screen changes visibility
 * once the auto-refresh delay passes. The house ad replaces a failed banner and opens its page.
 * External links try the market URL, then a browsable fallback, then a toast. The link tests run
 * first while every intent resolves, then with checkActivities(true) so only registered intents
 * start.
 */
package com.mivorio.dev173525.app178355;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsAndLinksTest {
	/**
	 * A bare activity used to inflate views and to observe the activities and toasts it starts.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void onASmallScreenTheAdSlidesAwayAfterTheDelay() {
		Youtube18764 screen = Robolectric.buildActivity(Youtube18764.class).setup().get();
		View ad = ((ViewGroup) screen.findViewById(R.id.ad_container)).getChildAt(0);
		// Idling to 100 ms before the delay checks that the ad is still shown. One more second
		// then carries the clock 900 ms past the delay.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdHelper.getAutoRefreshDelay() - 100));
		assertEquals(View.VISIBLE, ad.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.GONE, ad.getVisibility());
	}

	@Test
	public void theHouseAdShowsWhenMobclixFailsAndOpensTheBuildersPage() {
		View view = activity.getLayoutInflater().inflate(R.layout.mobclix_user, null);
		// The banner listener's b call is made directly on the inflated layout.
		new MobclixBannerListener(view).b();
		View houseAd = view.findViewById(R.id.mivorio_ad);
		assertEquals(View.GONE, view.findViewById(R.id.adView).getVisibility());
		assertEquals(View.VISIBLE, houseAd.getVisibility());
		houseAd.performClick();
		assertEquals("http://www.appbuilder.example", shadowOf(activity).getNextStartedActivity().getDataString());

		// With checkActivities(true), starting an intent that has no registered handler fails,
		// which drives the error-toast path.
		shadowOf(activity.getApplication()).checkActivities(true);
		houseAd.performClick();
		assertEquals("Error loading URL", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void anExternalUrlOpensTheMarketElseTheFallbackElseSaysSo() {
		UrlOpener.openExternalUrl(activity, "market://details?id=x", "http://example.com/x");
		assertEquals("market://details?id=x", shadowOf(activity).getNextStartedActivity().getDataString());

		shadowOf(activity.getApplication()).checkActivities(true);
		UrlOpener.openExternalUrl(activity, "market://details?id=x", "http://example.com/x");
		assertEquals("No application found to open Google Play link.", ShadowToast.getTextOfLatestToast());

		// Registering a resolver for the browsable view intent makes only the fallback resolvable,
		// so the third call opens it while the market link still fails.
		Intent browsable = new Intent(Intent.ACTION_VIEW, Uri.parse("http://example.com/x")).addCategory(Intent.CATEGORY_BROWSABLE);
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new android.content.pm.ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(browsable, browser);
		UrlOpener.openExternalUrl(activity, "market://details?id=x", "http://example.com/x");
		assertEquals("http://example.com/x", shadowOf(activity).getNextStartedActivity().getDataString());
	}
}
