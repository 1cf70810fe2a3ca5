package ixbefen.groupincomingsms;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.GroupMembership;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.Groups;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import unnamed.AddGroupMembersListener;
import unnamed.CancelPickerListener;
import unnamed.ConfirmSelectionListener;
import unnamed.ContactFilterWatcher;
import unnamed.ContactListAdapter;
import unnamed.ContactPickerItemClickListener;
import unnamed.LayoutIds;
import unnamed.PhoneContactSource;
import unnamed.RecipientAdapter;
import unnamed.RemoveRecipientListener;
import unnamed.ResourceIds;
import unnamed.ViewIds;

public class ReceiversContactPicker extends Activity {
	public static ArrayList allNames;		//Every contact's name
	public static ArrayList contactNames;	//The names shown now, filtered or not
	public static ArrayList contactIds;		//Contact ids, parallel to the full lists
	private static ArrayList numbers;		//Every number, parallel to allNames
	private static ArrayList contactNumbers;	//Numbers of the rows shown now
	private static ArrayList filteredNumbers;
	private static ArrayList selectedNumbers;
	private static ArrayList groupMembers;	//For each contact group, its members' contact ids

	private ContactListAdapter contactAdapter;
	private RecipientAdapter selectedAdapter;


	public static ArrayList getNumbers(){
		return numbers;
	}

	public static ArrayList getContactNumbers(){
		return contactNumbers;
	}

	public static void setContactNumbers(ArrayList list){
		contactNumbers = list;
	}

	public static ArrayList getFilteredNumbers(){
		return filteredNumbers;
	}

	public static void setFilteredNumbers(ArrayList list){
		filteredNumbers = list;
	}

	public static ArrayList getSelectedNumbers(){
		return selectedNumbers;
	}

	public static ArrayList getGroupMembers(){
		return groupMembers;
	}

	public static RecipientAdapter getSelectedAdapter(ReceiversContactPicker picker){
		return picker.selectedAdapter;
	}

	public static ContactListAdapter getContactAdapter(ReceiversContactPicker picker){
		return picker.contactAdapter;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.pickerLayout);

		allNames = new ArrayList();
		numbers = new ArrayList();
		contactIds = new ArrayList();
		String error = new PhoneContactSource().loadContacts(allNames, numbers, contactIds, this);
		if (error != null)
			Toast.makeText(this, error, Toast.LENGTH_LONG).show();
		contactNames = allNames;
		contactNumbers = numbers;

		//Keep the handed numbers that the contact list holds
		selectedNumbers = new ArrayList();
		for (Object number : (ArrayList) getIntent().getSerializableExtra("numbers")){
			if (numbers.contains(number))
				selectedNumbers.add(number);
		}

		//Contact groups by title, each with its members' contact ids
		ArrayList groupTitles = new ArrayList();
		groupMembers = new ArrayList();
		Cursor groups = getContentResolver().query(Groups.CONTENT_URI, new String[] { Groups._ID, Groups.TITLE }, null, null, Groups.TITLE);
		while (groups != null && groups.moveToNext()){
			groupTitles.add(groups.getString(1));
			ArrayList members = new ArrayList();
			Cursor c = getContentResolver().query(Data.CONTENT_URI, new String[] { GroupMembership.CONTACT_ID },
					Data.MIMETYPE + " = ? AND " + GroupMembership.GROUP_ROW_ID + " = ?",
					new String[] { GroupMembership.CONTENT_ITEM_TYPE, groups.getString(0) }, null);
			while (c.moveToNext())
				members.add(c.getString(0));
			c.close();
			groupMembers.add(members);
		}
		if (groups != null)
			groups.close();

		((EditText) findViewById(ViewIds.filterField)).addTextChangedListener(new ContactFilterWatcher(this));

		contactAdapter = new ContactListAdapter(this);
		ListView contactList = (ListView) findViewById(ViewIds.contactList);
		contactList.setAdapter(contactAdapter);
		contactList.setOnItemClickListener(new ContactPickerItemClickListener(this));

		selectedAdapter = new RecipientAdapter(this);
		ListView selectedList = (ListView) findViewById(ViewIds.selectedList);
		selectedList.setAdapter(selectedAdapter);
		selectedList.setOnItemClickListener(new RemoveRecipientListener(this));

		ListView groupList = (ListView) findViewById(ViewIds.groupList);
		groupList.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, groupTitles));
		groupList.setOnItemClickListener(new AddGroupMembersListener(this));

		refreshTitleFor(this);
	}


	//Back asks whether to keep the selection
	public void onBackPressed(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(ResourceIds.keepSelection);
		builder.setPositiveButton(ResourceIds.keep, new ConfirmSelectionListener(this));
		builder.setNegativeButton(ResourceIds.discard, new CancelPickerListener(this));
		builder.show();
	}


	public static void refreshTitleFor(ReceiversContactPicker picker){
		picker.setTitle(picker.getText(ResourceIds.pickerTitle)+" ("+selectedNumbers.size()+")");
	}


	public static void saveAndReturnFor(ReceiversContactPicker picker){
		Intent data = new Intent();
		data.putExtra("numbers", selectedNumbers.toString());
		picker.setResult(RESULT_OK, data);
		picker.finish();
	}


	//The number is the second line of the row's text
	public static String getNumberFromRow(View row){
		String text = ((TextView) row.findViewById(android.R.id.text1)).getText().toString();
		return text.substring(text.indexOf("\n")+1);
	}

}
