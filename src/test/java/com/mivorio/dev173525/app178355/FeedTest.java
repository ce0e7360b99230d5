/*
 * Robolectric tests of the load path from end to end. A local HTTP server, set as the proxy,
 * answers every feed and thumbnail request. The launcher screen starts RssService, runServices
 * runs the queued service intents by hand and drains the main looper, and rows() reads what
 * FeedProvider stored for channel 18764. The tests cover stored fields and order, thumbnail reads,
 * a bad feed keeping earlier rows, reloading without duplicates, secure links under an item base,
 * and date normalization.
 */
package com.mivorio.dev173525.app178355;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {
	static HttpServer server;

	/** Serves feed for every feed URL of the app, and a PNG for every .jpg, through a proxy on 127.0.0.1. */
	static void serve(final String feed) throws Exception {
		// The path is relative to the project directory, where the tests run.
		final byte[] image = Files.readAllBytes(Paths.get("src/main/res/drawable/pulltorefresh_down_arrow.png"));
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// One context handles every path: a path ending in .jpg gets the image, and everything
		// else gets the feed text.
		server.createContext("/", exchange -> {
			boolean thumb = exchange.getRequestURI().getPath().endsWith(".jpg");
			byte[] body = thumb ? image : feed.getBytes("UTF-8");
			exchange.getResponseHeaders().set("Content-Type", thumb ? "application/octet-stream" : "application/rss+xml");
			// Passing the exact length sends a fixed Content-Length rather than chunked output.
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		// With these properties, http requests made through URL go to this server instead of the
		// named host.
		System.setProperty("http.proxyHost", "127.0.0.1");
		// Port 0 above lets the system pick a free port, and the real one is read back here.
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	static String fixture() throws Exception {
		return new String(Files.readAllBytes(Paths.get("src/test/resources/feed.xml")), "UTF-8");
	}

	/** Runs each service that was started, as the platform would, then the main thread's work. */
	static void runServices() {
		Application app = RuntimeEnvironment.getApplication();
		// Robolectric only records started services, so each one is created and its onHandleIntent
		// is called directly on the test thread until the queue is empty.
		for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
			Robolectric.buildService(RssService.class, intent).create().get().onHandleIntent(intent);
		}
		// Idling the main looper runs posted work such as the error toast and FeedUpdater's
		// callback.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Cursor rows() {
		return RuntimeEnvironment.getApplication().getContentResolver().query(FeedContract.contentUri, null, "channel_id = ?",
				new String[] {"18764"}, "pubdate DESC");
	}

	@After
	public void stop() {
		// Restores direct connections for later tests and frees the server's port.
		System.clearProperty("http.proxyHost");
		if (server != null) {
			server.stop(0);
		}
	}

	@Test
	public void theLauncherLoadsItsFeedIntoTheProvider() throws Exception {
		serve(fixture());
		// setup runs onCreate, whose refresh(false) starts the service because the provider is
		// empty.
		Robolectric.buildActivity(Youtube18764.class).setup();
		runServices();

		Cursor rows = rows();
		// The fixture's two items give two rows, newest first by pubdate.
		assertEquals(2, rows.getCount());
		rows.moveToFirst();
		assertEquals("Newer video", rows.getString(rows.getColumnIndex("title")));
		assertEquals("http://www.youtube.com/watch?v=two", rows.getString(rows.getColumnIndex("link")));
		assertEquals("<p>Second video</p>", rows.getString(rows.getColumnIndex("description")));
		assertEquals("<p>Second video</p>", rows.getString(rows.getColumnIndex("content")));
		assertEquals("2026-03-04 05:06:07", rows.getString(rows.getColumnIndex("pubdate")));
		// An item without a media link is stored as empty text.
		assertEquals("", rows.getString(rows.getColumnIndex("media_link")));
		rows.moveToNext();
		assertEquals("Older video", rows.getString(rows.getColumnIndex("title")));
		assertEquals("First video", rows.getString(rows.getColumnIndex("summary")));
		assertEquals("2026-02-02 08:30:00", rows.getString(rows.getColumnIndex("pubdate")));
		assertEquals("http://www.youtube.com/v/one.mp4", rows.getString(rows.getColumnIndex("media_link")));
		assertEquals("http://i.ytimg.com/vi/one/default.jpg", rows.getString(rows.getColumnIndex("thumb")));
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		long id = rows.getLong(rows.getColumnIndex("_id"));
		// openInputStream goes through FeedProvider.openFile, so a first byte of 0 or more shows
		// that a thumbnail file exists under this row's id.
		assertTrue(resolver.openInputStream(ContentUris.withAppendedId(FeedContract.contentUri, id)).read() >= 0);
	}

	@Test
	public void aFeedThatIsNotXmlKeepsTheStoredItemsAndSaysSo() throws Exception {
		serve(fixture());
		Robolectric.buildActivity(Youtube18764.class).setup();
		runServices();
		// serve sets the proxy port again, so the forced refresh reaches the new server, which
		// answers with plain text.
		server.stop(0);
		serve("not a feed");
		// refresh(true) forces a load even though rows exist. The parse fails, and RssService
		// shows its toast.
		Robolectric.buildActivity(Youtube18764.class).setup().get().refresh(true);
		runServices();

		assertEquals("The feed could not be loaded", ShadowToast.getTextOfLatestToast());
		assertEquals(2, rows().getCount());
	}

	@Test
	public void loadingTheSameFeedAgainAddsNoItems() throws Exception {
		serve(fixture());
		// setup's refresh(false) and this forced refresh both load the same two items. Replacing
		// on UNIQUE(channel_id, link, title) keeps the count at 2.
		Robolectric.buildActivity(Youtube18764.class).setup().get().refresh(true);
		runServices();
		assertEquals(2, rows().getCount());
	}

	@Test
	public void anItemBaseIsNotPrefixedToSecureLinks() {
		// Builds a row directly, without the parser, using the field names that setValue compares
		// with.
		ArticleBuilder article = new ArticleBuilder(RuntimeEnvironment.getApplication().getContentResolver(), 18764);
		article.setValue("xmlbase", "http://example.com/videos/");
		article.setValue("link", "https://www.youtube.com/watch?v=three");
		article.setValue("media_link", "https://www.youtube.com/v/three.mp4");
		// save inserts the row through the provider, and the asserts below show both links kept as
		// given.
		article.save();

		Cursor rows = rows();
		rows.moveToFirst();
		assertEquals("https://www.youtube.com/watch?v=three", rows.getString(rows.getColumnIndex("link")));
		assertEquals("https://www.youtube.com/v/three.mp4", rows.getString(rows.getColumnIndex("media_link")));
	}

	@Test
	public void datesBecomeSortableUtcText() {
		// The +0200 offset is subtracted, so 10:30 becomes 08:30. GMT and Z keep the clock time,
		// and +01:00 moves 05:06 to 04:06.
		assertEquals("2026-02-02 08:30:00", DateFormatter.normalize("Mon, 02 Feb 2026 10:30:00 +0200"));
		assertEquals("2026-02-02 10:30:00", DateFormatter.normalize("Mon, 2 Feb 2026 10:30:00 GMT"));
		assertEquals("2026-02-02 10:30:00", DateFormatter.normalize("02 Feb 2026 10:30:00 GMT"));
		assertEquals("2026-03-04 04:06:07", DateFormatter.normalize("2026-03-04T05:06:07+01:00"));
		assertEquals("2026-03-04 05:06:07", DateFormatter.normalize("2026-03-04T05:06:07.000Z"));
		// An unreadable string yields the current time, so only the shape of the result can be
		// checked.
		assertTrue(DateFormatter.normalize("yesterday").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
	}
}
