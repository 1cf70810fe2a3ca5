package ixbefen.groupincomingsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.GroupMembership;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.Groups;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import unnamed.ViewIds;

public class ReceiversContactPickerTest extends AppTestCase {
	GroupPreferencesScreen group;
	ReceiversContactPicker picker;

	/** Contacts sorted Ann, Bob, Cid, Dan; the contact group Friends holds Ann and Cid. */
	@Before
	public void openPicker() {
		addContact("4", "Dan", "5551004");
		addContact("2", "Bob", "5551002");
		addContact("1", "Ann", "555 1001");
		addContact("3", "Cid", "5551003");
		ContentValues friends = new ContentValues();
		friends.put(Groups.TITLE, "Friends");
		long friendsId = Long.parseLong(main.getContentResolver().insert(Groups.CONTENT_URI, friends).getLastPathSegment());
		for (String contactId : new String[] { "1", "3" }) {
			ContentValues member = new ContentValues();
			member.put(Data.MIMETYPE, GroupMembership.CONTENT_ITEM_TYPE);
			member.put(GroupMembership.CONTACT_ID, contactId);
			member.put(GroupMembership.GROUP_ROW_ID, friendsId);
			main.getContentResolver().insert(Data.CONTENT_URI, member);
		}
		main.findViewById(ViewIds.addGroupButton).performClick();
		group = openGroup(1);
		reopen();
	}

	private void reopen() {
		click(group, "contactsButton");
		picker = open(group, ReceiversContactPicker.class);
	}

	private ListView list(int id) {
		return (ListView) picker.findViewById(id);
	}

	private boolean ticked(int position) {
		idle();
		return ((CheckBox) ((RelativeLayout) list(ViewIds.contactList).getChildAt(position)).getChildAt(1)).isChecked();
	}

	/** Presses back, chooses the dialog's button and hands the picker's answer to the group screen. */
	private void leave(int button) {
		picker.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idle();
		assertTrue(picker.isFinishing());
		ShadowActivity.IntentForResult request = shadowOf(group).getNextStartedActivityForResult();
		shadowOf(group).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
	}

	private void filter(String text, int expectedRows) throws InterruptedException {
		((EditText) picker.findViewById(ViewIds.filterField)).setText(text);
		for (int i = 0; i < 200 && list(ViewIds.contactList).getCount() != expectedRows; i++) {
			Thread.sleep(10);
			idle();
		}
		assertEquals(expectedRows, list(ViewIds.contactList).getCount());
	}

	@Test
	public void tickedContactsBecomeTheGroupsMembersAndReopenTicked() {
		tapRow(list(ViewIds.contactList), 0);
		tapRow(list(ViewIds.contactList), 2);
		assertEquals("Selected (2)", picker.getTitle().toString());
		leave(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Contacts (2)", group.findPreference("contactsButton").getTitle().toString());

		reopen();
		assertTrue(ticked(0));
		assertFalse(ticked(1));
		assertTrue(ticked(2));
		assertEquals(Arrays.asList("5551001", "5551003"), ReceiversContactPicker.getSelectedNumbers());
	}

	@Test
	public void filteredListTicksTheRightNumbers() throws InterruptedException {
		filter("CI", 1);
		tapRow(list(ViewIds.contactList), 0);
		filter("", 4);
		assertEquals(Arrays.asList("5551003"), ReceiversContactPicker.getSelectedNumbers());
		assertTrue(ticked(2));
	}

	@Test
	public void tappingASelectedNumberRemovesIt() {
		tapRow(list(ViewIds.contactList), 0);
		tapRow(list(ViewIds.contactList), 1);
		tapRow(list(ViewIds.selectedList), 0);
		assertEquals(Arrays.asList("5551002"), ReceiversContactPicker.getSelectedNumbers());
		assertFalse(ticked(0));
		assertEquals("Selected (1)", picker.getTitle().toString());
	}

	@Test
	public void addingAContactGroupSkipsNumbersAlreadySelected() {
		tapRow(list(ViewIds.contactList), 1);
		tapRow(list(ViewIds.contactList), 2);
		tapRow(list(ViewIds.groupList), 0);
		assertEquals(Arrays.asList("5551001", "5551002", "5551003"), ReceiversContactPicker.getSelectedNumbers());
		assertTrue(ticked(0));
	}

	@Test
	public void numbersNoLongerAmongTheContactsAreLeftOut() {
		ShadowActivity.IntentForResult request = shadowOf(group).getNextStartedActivityForResult();
		shadowOf(group).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("numbers", "[5550000, 5551002]"));
		reopen();
		assertEquals(Arrays.asList("5551002"), ReceiversContactPicker.getSelectedNumbers());
	}

	@Test
	public void unreadableContactsAreReported() {
		ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, null);
		reopen();
		assertEquals("The contacts could not be read.", ShadowToast.getTextOfLatestToast());
		assertEquals(0, list(ViewIds.contactList).getCount());
	}

	@Test
	public void cancelKeepsTheGroupAsItWas() {
		tapRow(list(ViewIds.contactList), 0);
		leave(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
		assertEquals("Contacts (0)", group.findPreference("contactsButton").getTitle().toString());
	}
}
