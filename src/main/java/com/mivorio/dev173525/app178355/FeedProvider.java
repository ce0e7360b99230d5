/*
 * Stores feed items in one SQLite table behind a content provider. Inserts replace duplicates and
 * notify FeedContract.contentUri. Queries watch that URI, so list cursors learn of new rows.
 * openFile maps a row id to a thumbnail file in the app's files directory. Every method works on
 * the one table whatever URI path is given, apart from openFile, which needs a trailing id.
 */
package com.mivorio.dev173525.app178355;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * One table of feed items. An item stored again (same channel, link and title) replaces the old
 * row.
 */
public final class FeedProvider extends ContentProvider {
	private SQLiteOpenHelper helper;

	@Override
	public boolean onCreate() {
		helper = new SQLiteOpenHelper(getContext(), "feed.db", null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				// The UNIQUE key is what insert's CONFLICT_REPLACE checks. A second item with the
				// same channel_id, link and title deletes the old row and is inserted anew, taking
				// a new _id unless the values supply one.
				db.execSQL("CREATE TABLE items (_id INTEGER PRIMARY KEY, channel_id INTEGER, title TEXT, link TEXT,"
						+ " media_link TEXT, description TEXT, content TEXT, summary TEXT, pubdate TEXT, updated TEXT,"
						+ " thumb TEXT, UNIQUE (channel_id, link, title))");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		Cursor cursor = helper.getReadableDatabase().query("items", projection, selection, selectionArgs, null, null, sortOrder);
		// Every cursor watches the base items URI, which is the URI insert notifies, so any query
		// result hears about new items.
		cursor.setNotificationUri(getContext().getContentResolver(), FeedContract.contentUri);
		return cursor;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// With REPLACE, loading the same feed again leaves the row count unchanged, which
		// FeedTest's reload test checks.
		long id = helper.getWritableDatabase().insertWithOnConflict("items", null, values, SQLiteDatabase.CONFLICT_REPLACE);
		getContext().getContentResolver().notifyChange(FeedContract.contentUri, null);
		return ContentUris.withAppendedId(FeedContract.contentUri, id);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return helper.getWritableDatabase().delete("items", selection, selectionArgs);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	/**
	 * The thumbnail of the row that the URI ends with, as a JPEG file.
	 */
	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		// The id comes from the last URI segment: contentUri/7 opens thumb_7.jpg in getFilesDir().
		// parseId throws NumberFormatException for a non-numeric segment.
		File file = new File(getContext().getFilesDir(), "thumb_" + ContentUris.parseId(uri) + ".jpg");
		return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
	}
}
