/*
 * Receives RssService's end-of-load signal and calls back into the screen, unless stop was called
 * first.
 */
package com.mivorio.dev173525.app178355;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Follows one load of RssService and, when it ends, has the screen show what was stored.
 */
final class FeedUpdater extends ResultReceiver {
	private final VideoFeedActivity activity;
	private boolean stopped;

	FeedUpdater(VideoFeedActivity activity) {
		// new Handler() binds to the creating thread's looper, so onReceiveResult runs there.
		// VideoFeedActivity builds this receiver on its main thread, where the list may be
		// touched.
		super(new Handler());
		this.activity = activity;
	}

	@Override
	protected void onReceiveResult(int resultCode, Bundle resultData) {
		if (!stopped) {
			activity.onLoadEnded();
		}
	}

	void stop() {
		stopped = true;
	}
}
