package ixbefen.groupincomingsms;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import java.util.ArrayList;

import unnamed.XmlRes;
import unnamed.ResourceIds;
import unnamed.ObjectStorage;
import unnamed.PickContactsListener;
import unnamed.PickGroupRingtoneListener;
import unnamed.VibratePatternChangeListener;
import unnamed.VibratePatternClickListener;
import unnamed.GroupTitleChangeListener;
import unnamed.VibrateToggleListener;
import unnamed.SimulateListener;

public class GroupPreferencesScreen extends PreferenceActivity {

	public SharedPreferences prefs;
	public ArrayList mainArrayList; 		//Stores the group 'IDs' and their contacts
	public String groupId; 
	public Dialog busyDialog;

	Preference ringtonePreference;
	Preference contactsPreference;
	public int myGroupIndex;

	//Dialog ID and activity request codes
	final int editTextDialog = 1;
	final int ringtonePickerRequest = 4;
	final int contactPickerRequest = 5;




	protected void onActivityResult(int requestCode, int resultCode, Intent data) {


		if (requestCode == ringtonePickerRequest){
			if (resultCode==RESULT_OK){

				//Save Ringtone URI to Preferences
				Uri uri = (Uri) data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
				if (uri!=null){
					String ring = uri.toString();   
					Ringtone rt = RingtoneManager.getRingtone(this, Uri.parse(ring));
					if (rt!=null){
						String name = rt.getTitle(this);
						ringtonePreference.setSummary(name);
					}
					else{
						ringtonePreference.setSummary("Not Found");
					}
					System.out.println("RP: "+ring);

					SharedPreferences.Editor edit = prefs.edit();
					edit.putString("ringtoneSetting"+groupId, ring);
					edit.commit();
				}

				else{
					ringtonePreference.setSummary("Silent");
					SharedPreferences.Editor edit = prefs.edit();
					edit.putString("ringtoneSetting"+groupId, null);
					edit.commit();
				}

			}
		}

		else if (requestCode == contactPickerRequest){

			if (busyDialog!=null){
				busyDialog.dismiss();
			}

			if (resultCode==RESULT_OK){
				//Retrieve string of numbers
				String[] arr = data.getExtras().getString("numbers").replace("[", "").replace("]", "").replace(" ", "").split(",");
				ArrayList<String> numbersArrayList = new ArrayList<String>();

				//Loop through to make arraylist of individual phone numbers
				for (String s : arr){
					if (s.length() > 0) numbersArrayList.add(s);
				}

				ArrayList group = (ArrayList) mainArrayList.get(myGroupIndex);
				group.set(1, numbersArrayList);
				mainArrayList.set(myGroupIndex, group);
				contactsPreference.setTitle(getText(ResourceIds.contactsTitle)+" ("+(numbersArrayList.size())+")");
				ObjectStorage.saveObject(mainArrayList, getText(ResourceIds.groupsStorageKey).toString(), this);
			}

		}




	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(XmlRes.groupPreferences);

		prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

		//Retrieve passed in info
		groupId = getIntent().getStringExtra("group_id");
		myGroupIndex = getIntent().getIntExtra("group_index", 0);
		setTitle(getText(ResourceIds.groupSettingsTitle)+" - "+prefs.getString("group_title_pref"+groupId, getText(ResourceIds.defaultGroupTitle).toString()));


		//Retrieve group arraylist
		mainArrayList = (ArrayList) ObjectStorage.loadObject(getText(ResourceIds.groupsStorageKey).toString(),this);

		contactsPreference = findPreference("contactsButton");
		if (groupId.equals("1"))
			contactsPreference.setEnabled(false);
		contactsPreference.setTitle(getText(ResourceIds.contactsTitle)+" ("+((ArrayList) ((ArrayList) mainArrayList.get(myGroupIndex)).get(1)).size()+")");
		contactsPreference.setOnPreferenceClickListener(new PickContactsListener(this));
		
		ringtonePreference = findPreference("ringtoneButton");
		ringtonePreference.setOnPreferenceClickListener(new PickGroupRingtoneListener(this));

		String ring = prefs.getString("ringtoneSetting"+groupId, null);

		if (ring!=null){
			Ringtone rt = RingtoneManager.getRingtone(this, Uri.parse(ring));
			if (rt!=null){
				String name = rt.getTitle(this);
				ringtonePreference.setSummary(name);
			}
			else{
				ringtonePreference.setSummary("Silent");
			}
		}
		else{
			ringtonePreference.setSummary("Silent");
		}


		EditTextPreference vibPref = (EditTextPreference) findPreference("vibratePatternSetting");
		vibPref.setKey(vibPref.getKey()+groupId);
		vibPref.setText(prefs.getString("vibratePatternSetting"+groupId, getText(ResourceIds.defaultVibratePattern).toString()));
		vibPref.setOnPreferenceChangeListener(new VibratePatternChangeListener(this));
		if (prefs.getString("vibratePatternSetting"+groupId, getText(ResourceIds.defaultVibratePattern).toString()).equals(getText(ResourceIds.defaultVibratePattern))){
			vibPref.setSummary(getText(ResourceIds.defaultVibrateSummary));
		}
		else{
			vibPref.setSummary(getText(ResourceIds.customVibrateSummary));
		}
		vibPref.setOnPreferenceClickListener(new VibratePatternClickListener(this));

		EditTextPreference groupTitlePref = (EditTextPreference) findPreference("group_title_pref");
		if (groupId.equals("1"))
			groupTitlePref.setEnabled(false);
		groupTitlePref.setKey(groupTitlePref.getKey()+groupId);
		groupTitlePref.setText(prefs.getString("group_title_pref"+groupId, getText(ResourceIds.defaultGroupTitle).toString()));
		groupTitlePref.setOnPreferenceChangeListener(new GroupTitleChangeListener(this));
		groupTitlePref.setSummary(prefs.getString("group_title_pref"+groupId, getText(ResourceIds.defaultGroupTitle).toString()));

		CheckBoxPreference vibrateCheckBox = (CheckBoxPreference) findPreference("vibrateSetting");
		vibrateCheckBox.setKey(vibrateCheckBox.getKey()+groupId);
		vibrateCheckBox.setChecked(prefs.getBoolean("vibrateSetting"+groupId, false));
		vibrateCheckBox.setOnPreferenceClickListener(new VibrateToggleListener(this));

		CheckBoxPreference showNums = (CheckBoxPreference) findPreference("showSenderSetting");
		showNums.setKey(showNums.getKey()+groupId);
		showNums.setChecked(prefs.getBoolean("showSenderSetting"+groupId, true));

		CheckBoxPreference showMess = (CheckBoxPreference) findPreference("showMessageSetting");
		showMess.setKey(showMess.getKey()+groupId);
		showMess.setChecked(prefs.getBoolean("showMessageSetting"+groupId, true));

		Preference simulateButton = findPreference("simulateButton");
		simulateButton.setOnPreferenceClickListener(new SimulateListener(this));



	}


}
