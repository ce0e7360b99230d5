/*
 * Shows one feed item in a WebView, either by loading EXTRA_URL or by rendering the title as a
 * heading above the raw content HTML. The two callbacks show and hide the progress view around
 * page loads.
 */
package com.mivorio.dev173525.app178355;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

/**
 * Shows an item's title and content, or loads the page at EXTRA_URL when given.
 */
public final class RSSContentActivity extends Activity {
	static final String EXTRA_TITLE = "title";
	static final String EXTRA_CONTENT = "content";
	static final String EXTRA_URL = "url";

	private View progress;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content);
		progress = findViewById(R.id.progress);
		WebView webView = (WebView) findViewById(R.id.webview);
		webView.setWebViewClient(new RssWebViewClient(this));
		String url = getIntent().getStringExtra(EXTRA_URL);
		if (url != null) {
			webView.loadUrl(url);
		} else {
			// The title is HTML-escaped and the content is not, so the content's markup renders.
			// The null base URL gives relative links in the content no page to resolve against.
			webView.loadDataWithBaseURL(null, "<h2>" + TextUtils.htmlEncode(getIntent().getStringExtra(EXTRA_TITLE)) + "</h2>"
					+ getIntent().getStringExtra(EXTRA_CONTENT), "text/html", "utf-8", null);
		}
	}

	final void onPageLoadStarted() {
		progress.setVisibility(View.VISIBLE);
	}

	final void onPageLoadFinished() {
		progress.setVisibility(View.GONE);
	}
}
