/*
 * Runs on the IntentService worker thread: it opens the URL and parses it into ArticleBuilder rows
 * for the channel. The finally block always signals the receiver, even after an error, so the
 * screen's pull-to-refresh ends.
 */
package com.mivorio.dev173525.app178355;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads one feed into the content provider; the intent's receiver, if any, hears when the load
 * has ended, whether it worked or not.
 */
public final class RssService extends IntentService {
	static final String EXTRA_URL = "url";
	static final String EXTRA_CHANNEL_ID = "channel_id";
	static final String EXTRA_RECEIVER = "receiver";

	public RssService() {
		super("RssService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		try {
			InputStream in = new URL(intent.getStringExtra(EXTRA_URL)).openStream();
			try {
				// A fresh FeedContext is built for each load, since its handlers keep state. The
				// channel id defaults to 0 when the extra is missing.
				new FeedContext().parse(in, new ArticleBuilder(getContentResolver(), intent.getLongExtra(EXTRA_CHANNEL_ID, 0)));
			} finally {
				in.close();
			}
		} catch (Exception e) {
			// Toasts need a looper thread, so the message is posted to the main thread. FeedTest
			// shows that rows stored by earlier loads remain.
			new Handler(Looper.getMainLooper()).post(new ToastRunnable(this, getString(R.string.feed_error)));
		} finally {
			ResultReceiver receiver = intent.getParcelableExtra(EXTRA_RECEIVER);
			if (receiver != null) {
				// The result code and data are not read by FeedUpdater; only the call itself
				// matters.
				receiver.send(0, null);
			}
		}
	}
}
