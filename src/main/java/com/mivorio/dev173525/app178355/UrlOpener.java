package com.mivorio.dev173525.app178355;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public final class UrlOpener {
	/**
	 * marketUrl is tried first. Then failoverUrl goes through openUrl. If both fail, a toast is
	 * shown and nothing is thrown.
	 */
	public static void openExternalUrl(Context context, String marketUrl, String failoverUrl) {
		//First try if the market app is installed
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl));
		try {
			context.startActivity(intent);
		}
		catch(ActivityNotFoundException e) { //Market app not installed
			//Fall back to opening the failover URL in a browser
			try {
				UrlOpener.openUrl(context, failoverUrl);
			}
			catch(ActivityNotFoundException e2) {
				Toast.makeText(context, "No application found to open Google Play link.", Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Tries the stock browser, then the Google browser, then any browsable handler. The last
	 * attempt may throw ActivityNotFoundException.
	 */
	public static void openUrl(Context context, String url) {
		//Try standard Android browser
		try {
			launchBrowserActivity(context, url, Intent.CATEGORY_BROWSABLE, "com.android.browser", "com.android.browser.BrowserActivity");
		}
		catch(ActivityNotFoundException e) {
			try { //Try the Google browser
				launchBrowserActivity(context, url, Intent.CATEGORY_BROWSABLE, "com.google.android.browser", "com.google.android.browser.BrowserActivity");
			}
			catch(ActivityNotFoundException e2) {
				//Don't know which browser it is, so just do the basics (adding browsable category 
				// narrows it down a bit as well)
				Intent intent = new Intent(Intent.ACTION_VIEW);
				// A null or empty URL returns silently without starting anything.
				if (url == null || url.equals("")) { return; }
				intent.setData(Uri.parse(url));
				intent.addCategory(Intent.CATEGORY_BROWSABLE);
				context.startActivity(intent);				
			}
		}
	}

	private static void launchBrowserActivity(Context context, String url, String category, String androidBrowserPackageName, String androidBrowserActivityName) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// A null or empty URL returns without starting anything or throwing, so openUrl stops at
		// the first try.
		if (url == null || url.equals("")) { return; }
		intent.setData(Uri.parse(url));
		intent.addCategory(category);
		intent.setClassName(androidBrowserPackageName, androidBrowserActivityName);
		context.startActivity(intent);		
	}
}
