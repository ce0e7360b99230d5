/*
 * WebViewClient that reports page start and finish to RSSContentActivity and decides where each
 * link opens. Dial, mail, map and market links start outside activities. Other links go to a
 * browser through UrlOpener when the hit test shows a tap, and otherwise load in the WebView.
 */
package com.mivorio.dev173525.app178355;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class RssWebViewClient extends WebViewClient {
	final RSSContentActivity activity;

	RssWebViewClient(RSSContentActivity activity) { super(); this.activity = activity; }

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) { this.activity.onPageLoadStarted(); }

	@Override
	public final void onPageFinished(WebView view, String url) { this.activity.onPageLoadFinished(); }

	@Override
	public final boolean shouldOverrideUrlLoading (WebView view, String url) {
		// If no activity takes the intent, the URL falls back to loading in the WebView.
		if (url.startsWith("tel:")) {
			try { 
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url)); 
				activity.startActivity(intent); 
			} 
			catch (Exception ep) { view.loadUrl(url); }
		}
		else if (url.startsWith("mailto:") ||
				url.startsWith("geo:") || 
				url.startsWith("market://")) {
			try { 
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)); 
				activity.startActivity(intent); 
			} 
			catch (Exception ep) { view.loadUrl(url); }
		}
		else { 
			boolean openExternally = false;
			WebView.HitTestResult result = view.getHitTestResult();  
			// Any hit test type other than UNKNOWN_TYPE counts as a tap. A load with no touched
			// element reports UNKNOWN_TYPE and stays in the WebView.
			boolean clickEvent = (result != null) && (result.getType() != WebView.HitTestResult.UNKNOWN_TYPE); 
			if (clickEvent) { openExternally = true; }
			if (openExternally) {
				try { 
					// Asset URLs never leave the WebView.
					if (!URLUtil.isAssetUrl(url)) {
						try {
							UrlOpener.openUrl(view.getContext(), url); 
						}
						catch(ActivityNotFoundException e) {  //Lets see what we can do
							view.loadUrl(url); 
						}
					}
					else { view.loadUrl(url); } 
				} 
				catch (Exception ep ) { view.loadUrl(url); } 
			} 
			else { view.loadUrl(url); } 
		} 

		// True tells WebView the client handled the URL, so each branch either starts an intent or
		// calls loadUrl itself.
		return true;
	}
}
