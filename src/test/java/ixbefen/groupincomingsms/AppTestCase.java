package ixbefen.groupincomingsms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceActivity;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.widget.AbsListView;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.ContactsProviderStub;
import stubs.SmsInboxProvider;

/**
 * Starts the app as its launcher does, with the stand-in providers, and accepts the EULA through its dialog.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
	ActivityController<MainActivity> mainController;
	MainActivity main;
	ContentProvider inbox;
	ContentProvider contacts;

	@Before
	public void startApp() {
		inbox = Robolectric.setupContentProvider(SmsInboxProvider.class, "sms");
		contacts = Robolectric.setupContentProvider(ContactsProviderStub.class, ContactsContract.AUTHORITY);
		mainController = Robolectric.buildActivity(MainActivity.class).setup();
		main = mainController.get();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	@After
	public void closeProviders() {
		inbox.shutdown();
		contacts.shutdown();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Creates and shows the activity that from started last, which must be of the given type. */
	static <T extends Activity> T open(Activity from, Class<T> type) {
		Intent started = shadowOf(from).peekNextStartedActivity();
		assertEquals(type.getName(), started.getComponent().getClassName());
		return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
	}

	/** Taps the list row at position, as a finger does. */
	static void tapRow(AbsListView list, int position) {
		idle();
		list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, list.getItemIdAtPosition(position));
		idle();
	}

	/** Taps the preference with the given key in the screen's list. */
	static void click(PreferenceActivity screen, String key) {
		ListView list = screen.getListView();
		Object preference = screen.findPreference(key);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (list.getAdapter().getItem(i) == preference) {
				list.performItemClick(null, i, i);
			}
		}
		idle();
	}

	/** Opens the settings of the group at position from the main list, pausing the main screen as Android does. */
	GroupPreferencesScreen openGroup(int position) {
		mainController.pause();
		tapRow(main.getListView(), position);
		return open(main, GroupPreferencesScreen.class);
	}

	void addContact(String contactId, String name, String number) {
		ContentValues values = new ContentValues();
		values.put(Phone.CONTACT_ID, contactId);
		values.put(Phone.DISPLAY_NAME, name);
		values.put(Phone.NUMBER, number);
		main.getContentResolver().insert(Phone.CONTENT_URI, values);
	}
}
