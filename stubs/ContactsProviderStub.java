// Stand-in for the phone's contacts provider (authority "com.android.contacts"), SQLite-backed, for the tests and the start under Robolectric.
package stubs;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.telephony.PhoneNumberUtils;

import java.util.Arrays;

/**
 * Answers the uris the app queries: data/phones, phone_lookup/number, groups and data (for group
 * membership), from rows inserted through the ContentResolver at the same uris. Data rows carry
 * contact_id, display_name, mimetype and data1 (a phone's number or a membership's group id).
 */
public class ContactsProviderStub extends ContentProvider {
	private SQLiteDatabase db;

	public boolean onCreate() {
		db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, contact_id TEXT, display_name TEXT, mimetype TEXT, data1 TEXT)");
		db.execSQL("CREATE TABLE groups (_id INTEGER PRIMARY KEY, title TEXT)");
		return true;
	}

	private static boolean isPhones(Uri uri) {
		return uri.getPathSegments().size() > 1 && uri.getPathSegments().get(1).equals("phones");
	}

	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		String table = uri.getPathSegments().get(0);
		if (table.equals("groups")) {
			return db.query("groups", projection, selection, selectionArgs, null, null, sortOrder);
		}
		if (table.equals("phone_lookup")) {
			// The phones whose number matches the looked-up one, compared as phone numbers.
			MatrixCursor result = new MatrixCursor(projection);
			String[] columns = Arrays.copyOf(projection, projection.length + 1);
			columns[projection.length] = "data1";
			Cursor phones = db.query("data", columns, "mimetype = ?", new String[] { Phone.CONTENT_ITEM_TYPE }, null, null, null);
			while (phones.moveToNext()) {
				if (PhoneNumberUtils.compare(phones.getString(projection.length), uri.getLastPathSegment())) {
					Object[] row = new Object[projection.length];
					for (int i = 0; i < row.length; i++) {
						row[i] = phones.getString(i);
					}
					result.addRow(row);
				}
			}
			phones.close();
			return result;
		}
		if (isPhones(uri)) {
			selection = DatabaseUtils.concatenateWhere(selection, "mimetype = ?");
			selectionArgs = DatabaseUtils.appendSelectionArgs(selectionArgs, new String[] { Phone.CONTENT_ITEM_TYPE });
		}
		return db.query("data", projection, selection, selectionArgs, null, null, sortOrder);
	}

	public Uri insert(Uri uri, ContentValues values) {
		String table = uri.getPathSegments().get(0);
		if (isPhones(uri)) {
			values.put("mimetype", Phone.CONTENT_ITEM_TYPE);
		}
		return ContentUris.withAppendedId(uri, db.insert(table.equals("groups") ? "groups" : "data", null, values));
	}

	/**
	 * Changes nothing and returns 0, unlike the Android contacts provider, which updates matching
	 * rows.
	 */
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}

	/**
	 * Deletes nothing and returns 0, unlike the Android contacts provider.
	 */
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	public void shutdown() {
		db.close();
	}

	public String getType(Uri uri) {
		return null;
	}
}
