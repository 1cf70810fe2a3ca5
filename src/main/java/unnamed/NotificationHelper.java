/*
 * Shows the ongoing new-message notification. The numeric suffix serves as both its notification
 * id and its preference key suffix, so a non-numeric suffix throws. A new notification takes the
 * sender name and message as the show settings allow and saves them; a refresh reuses the saved
 * title and text without a ticker.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;

public final class NotificationHelper {
	public static void showNotification(Context context, int numMsgs, boolean newNotification, String sender, String message, String suffix) {
		NotificationManager notificationMgr = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		int icon = prefs.getInt("icon" + suffix, DrawableRes.defaultIcon);
		long when = System.currentTimeMillis();
		Context appContext = context.getApplicationContext();
		CharSequence defaultTitle = appContext.getText(StringRes.notificationTitle);
		CharSequence defaultText = appContext.getText(StringRes.notificationText);
		CharSequence contentTitle = defaultTitle;
		CharSequence contentText = defaultText;
		String tickerText = "";
		if (!newNotification) {
			contentTitle = prefs.getString("lastContentTitle" + suffix, defaultTitle.toString());
			contentText = prefs.getString("lastContentText" + suffix, defaultText.toString());
			tickerText = "";
		} else {
			// When both the sender and the message are hidden, only a generic ticker is shown, and
			// the default title and text remain.
			if (!prefs.getBoolean("showSenderSetting" + suffix, true)
					&& !prefs.getBoolean("showMessageSetting" + suffix, true)) {
				tickerText = appContext.getText(StringRes.hiddenNotificationTicker).toString();
			}
			if (prefs.getBoolean("showSenderSetting" + suffix, true)) {
				contentTitle = sender;
				String[] projection = new String[] { ContactsContract.PhoneLookup.DISPLAY_NAME };
				Uri contactUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
						Uri.encode(sender));
				// Looks the sender up in contacts by phone number; the first match's display name
				// replaces the raw number in the title and ticker.
				Cursor c = appContext.getContentResolver().query(contactUri, projection, null, null, null);
				if (c.moveToFirst()) {
					tickerText += c.getString(c.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
					contentTitle = c.getString(c.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
				} else {
					tickerText += sender;
				}
				c.close();
			}
			if (prefs.getBoolean("showMessageSetting" + suffix, true)) {
				contentText = message;
				// A newline separates sender and message in the ticker only when a sender part is
				// already there.
				if (tickerText.length() != 0) {
					tickerText += "\n";
				}
				tickerText += message;
			}
			// Saving the title and text lets later calls with newNotification false rebuild the
			// same content.
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("lastContentTitle" + suffix, contentTitle.toString());
			editor.putString("lastContentText" + suffix, contentText.toString());
			editor.commit();
		}
		// Several pending messages replace the content with a count, so 3 gives "3 new messages.";
		// the number field carries the same count.
		if (numMsgs > 1) {
			contentTitle = appContext.getText(StringRes.notificationTitle);
			contentText = numMsgs + " new messages.";
		}

		Intent notificationIntent = new Intent(Intent.ACTION_MAIN);
		notificationIntent.addCategory(Intent.CATEGORY_DEFAULT);
		notificationIntent.setType("vnd.android-dir/mms-sms");

		// Tapping the notification opens the default activity for the mms-sms content type.
		PendingIntent contentIntent = PendingIntent.getActivity(appContext, 0, notificationIntent, 0);

		Notification notification;
		if (newNotification) {
			notification = new Notification(icon, tickerText, when);
		} else {
			notification = new Notification();
			notification.icon = icon;
			notification.when = when;
		}

		notification.setLatestEventInfo(appContext, contentTitle, contentText, contentIntent);
		// The ongoing and no-clear flags keep the notification from being cleared by the user, so
		// it stays until cancelNotification runs.
		notification.flags |= Notification.FLAG_NO_CLEAR;
		notification.flags |= Notification.FLAG_ONGOING_EVENT;
		notification.number = numMsgs;

		notificationMgr.notify(new Integer(suffix).intValue(), notification);
	}

	public static void cancelNotification(Context context, String suffix) {
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(new Integer(suffix)
				.intValue());
	}
}
