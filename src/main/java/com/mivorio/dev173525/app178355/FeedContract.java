/*
 * Names the provider authority and the items URI shared by FeedProvider, the screens' queries and
 * the tests.
 */
package com.mivorio.dev173525.app178355;

import android.net.Uri;

/**
 * The stored feed items; a row's own URI (contentUri/_id) also reads and writes its thumbnail.
 */
final class FeedContract {
	static final String AUTHORITY = "com.mivorio.dev173525.app178355.feed";
	static final Uri contentUri = Uri.parse("content://" + AUTHORITY + "/items");
}
