package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.PhoneNumberUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class UnreadNotifier {
	/**
	 * Sorts the inbox's unread messages into the saved groups and keeps one notification per group:
	 * a new one with an alert when its count rose, a refresh when it fell, none when it is zero.
	 * Returns false when the inbox cannot be read, so the service stops checking.
	 */
	public static boolean updateUnreadNotifications(Context context, SharedPreferences prefs) {
		Cursor c = context.getContentResolver().query(Uri.parse("content://sms/inbox"),
				new String[] { "address", "body" }, "read = ?", new String[] { "0" }, "date DESC");
		if (c == null) {
			return false;
		}
		ArrayList groups = (ArrayList) ObjectStorage.loadObject(context.getText(ResourceIds.groupsStorageKey).toString(), context);
		HashMap<String, Integer> counts = new HashMap<String, Integer>();
		HashMap<String, String[]> newest = new HashMap<String, String[]>();
		HashMap<String, String> senderGroups = new HashMap<String, String>();
		while (c.moveToNext()) {
			// Each sender is looked up once per check, however many messages it sent.
			if (!senderGroups.containsKey(c.getString(0))) {
				senderGroups.put(c.getString(0), findGroup(context, groups, c.getString(0)));
			}
			String groupId = senderGroups.get(c.getString(0));
			// A contact in no group is left alone.
			if (groupId != null) {
				if (!counts.containsKey(groupId)) {
					newest.put(groupId, new String[] { c.getString(0), c.getString(1) });
					counts.put(groupId, 0);
				}
				counts.put(groupId, counts.get(groupId) + 1);
			}
		}
		c.close();
		for (Object group : groups) {
			String groupId = (String) ((ArrayList) group).get(0);
			int count = counts.containsKey(groupId) ? counts.get(groupId) : 0;
			int lastCount = prefs.getInt("unreadCount" + groupId, 0);
			if (count > lastCount) {
				NotificationHelper.showNotification(context, count, true, newest.get(groupId)[0], newest.get(groupId)[1], groupId);
				AlertPlayer.playAlert(prefs, context, groupId);
			} else if (count > 0 && count < lastCount) {
				NotificationHelper.showNotification(context, count, false, newest.get(groupId)[0], newest.get(groupId)[1], groupId);
			} else if (count == 0 && lastCount > 0) {
				NotificationHelper.cancelNotification(context, groupId);
			}
			if (count != lastCount) {
				prefs.edit().putInt("unreadCount" + groupId, count).commit();
			}
		}
		return true;
	}

	/**
	 * Gives the id of the group holding the sender's number, "1" for a sender that is no contact,
	 * and null for a contact in no group.
	 */
	static String findGroup(Context context, ArrayList groups, String sender) {
		for (Object group : groups) {
			for (Object number : (ArrayList) ((ArrayList) group).get(1)) {
				if (PhoneNumberUtils.compare((String) number, sender)) {
					return (String) ((ArrayList) group).get(0);
				}
			}
		}
		Cursor c = context.getContentResolver().query(
				Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(sender)),
				new String[] { ContactsContract.PhoneLookup._ID }, null, null, null);
		boolean contact = c != null && c.moveToFirst();
		if (c != null) {
			c.close();
		}
		return contact ? null : "1";
	}
}
