package ixbefen.groupincomingsms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowContentResolver;

import unnamed.DrawableRes;
import unnamed.ViewIds;

public class CheckSMSServiceTest extends AppTestCase {
	static final Uri INBOX = Uri.parse("content://sms/inbox");
	NotificationManager notifications;
	AlarmManager alarms;
	long date;

	/** Contacts Ann (group 2), Bob (group 3) and Cid (no group); two groups made through the app. */
	@Before
	public void makeGroups() {
		notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
		alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
		addContact("1", "Ann", "5551001");
		addContact("2", "Bob", "5551002");
		addContact("3", "Cid", "5551003");
		setMembers("[5551001]");
		setMembers("[5551002]");
	}

	/** Adds a group and gives it the numbers, as the contact picker answers. */
	private void setMembers(String numbers) {
		main.findViewById(ViewIds.addGroupButton).performClick();
		GroupPreferencesScreen group = openGroup(main.getListView().getCount() - 1);
		click(group, "contactsButton");
		ShadowActivity.IntentForResult request = shadowOf(group).getNextStartedActivityForResult();
		shadowOf(group).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("numbers", numbers));
		mainController.resume();
	}

	private void receive(String address, String body) {
		ContentValues values = new ContentValues();
		values.put("address", address);
		values.put("body", body);
		values.put("date", ++date);
		main.getContentResolver().insert(INBOX, values);
	}

	/** Runs the service as Android does: first as MainActivity started it, then as its alarm restarts it. */
	private void runService() {
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
		Intent start = alarm == null ? shadowOf(main).getNextStartedService() : shadowOf(alarm.operation).getSavedIntent();
		Robolectric.buildService(CheckSMSService.class, start).create().startCommand(0, 1);
	}

	private Notification notification(int groupId) {
		return shadowOf(notifications).getNotification(groupId);
	}

	private static String title(Notification notification) {
		return notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
	}

	private static String text(Notification notification) {
		return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
	}

	@Test
	public void unreadMessagesGiveOneNotificationPerGroupUntilRead() {
		PreferenceManager.getDefaultSharedPreferences(main).edit().putBoolean("vibrateSetting", true).putInt("icon3", DrawableRes.sixthIcon).commit();
		receive("5551001", "Lunch?");
		receive("5551002", "Call me");
		receive("555 1002", "Now!");
		receive("5559999", "Offer");
		receive("5551003", "From a contact in no group");
		runService();

		assertEquals(3, shadowOf(notifications).size());
		assertEquals("Ann", title(notification(2)));
		assertEquals("Lunch?", text(notification(2)));
		assertEquals(DrawableRes.defaultIcon, notification(2).icon);
		assertEquals("Ann\nLunch?", notification(2).tickerText);
		assertEquals(2, notification(3).number);
		assertEquals("2 new messages.", text(notification(3)));
		assertEquals(DrawableRes.sixthIcon, notification(3).icon);
		assertEquals("5559999", title(notification(1)));
		assertArrayEquals(new long[] { 0, 300, 200, 300 }, shadowOf((Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE)).getPattern());
		assertNotNull(shadowOf(alarms).getNextScheduledAlarm().operation);

		ContentValues read = new ContentValues();
		read.put("read", 1);
		main.getContentResolver().update(INBOX, read, null, null);
		runService();
		assertEquals(0, shadowOf(notifications).size());
	}

	@Test
	public void showSenderAndShowMessageSettingsHideWhatTheyName() {
		GroupPreferencesScreen ann = openGroup(1);
		click(ann, "showSenderSetting2");
		GroupPreferencesScreen bob = openGroup(2);
		click(bob, "showSenderSetting3");
		click(bob, "showMessageSetting3");
		receive("5551001", "Lunch?");
		receive("5551002", "Call me");
		runService();

		assertEquals("New SMS", title(notification(2)));
		assertEquals("Lunch?", text(notification(2)));
		assertEquals("Lunch?", notification(2).tickerText);
		assertEquals("New SMS", title(notification(3)));
		assertEquals("You have unread messages.", text(notification(3)));
		assertEquals("New message", notification(3).tickerText);
	}

	@Test
	public void countRisesWithANewMessageAndARefreshKeepsTheLastContent() {
		receive("5551001", "Lunch?");
		runService();
		assertEquals(1, notification(2).number);
		receive("5551001", "At noon?");
		runService();
		assertEquals(2, notification(2).number);
		assertEquals("2 new messages.", text(notification(2)));

		ContentValues read = new ContentValues();
		read.put("read", 1);
		main.getContentResolver().update(INBOX, read, "body = ?", new String[] { "Lunch?" });
		runService();
		assertEquals(1, notification(2).number);
		assertEquals("Ann", title(notification(2)));
		assertEquals("At noon?", text(notification(2)));
		assertNull(notification(2).tickerText);
	}

	@Test
	public void anUnreadableInboxStopsTheRestarts() {
		ShadowContentResolver.registerProviderInternal("sms", null);
		runService();
		assertNull(shadowOf(alarms).getNextScheduledAlarm());
	}
}
