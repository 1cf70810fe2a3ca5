// Stand-in for the phone's SMS provider (authority "sms"): a small SQLite-backed inbox, for the tests and the start under Robolectric.
package stubs;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * Keeps the inbox's messages (address, body, date, read) in an in-memory table; every uri of the
 * authority reads and writes that table.
 */
public class SmsInboxProvider extends ContentProvider {
	private SQLiteDatabase db;

	public boolean onCreate() {
		db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE inbox (_id INTEGER PRIMARY KEY, address TEXT, body TEXT, date INTEGER, read INTEGER DEFAULT 0)");
		return true;
	}

	/**
	 * Ignores the uri; Android's SMS provider filters by folder, such as inbox or sent.
	 */
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return db.query("inbox", projection, selection, selectionArgs, null, null, sortOrder);
	}

	public Uri insert(Uri uri, ContentValues values) {
		return ContentUris.withAppendedId(uri, db.insert("inbox", null, values));
	}

	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return db.update("inbox", values, selection, selectionArgs);
	}

	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return db.delete("inbox", selection, selectionArgs);
	}

	public void shutdown() {
		db.close();
	}

	public String getType(Uri uri) {
		return null;
	}
}
