package ixbefen.groupincomingsms;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

import unnamed.PickRingtoneListener;
import unnamed.NoOpDialogListener;
import unnamed.VibratePatternValidator;
import unnamed.PlayAlertPreviewListener;
import unnamed.ShowInfoDialogListener;
import unnamed.ShowAboutDialogListener;
import unnamed.SendMailListener;
import unnamed.OpenWebsiteListener;
import unnamed.OpenHelpLinkListener;
import unnamed.NoOpCancelListener;
import unnamed.DrawableRes;
import unnamed.ResourceIds;
import unnamed.XmlRes;

public class PreferencesScreen extends PreferenceActivity {


	public SharedPreferences prefs;

	Preference ringtonePreference;

	//Dialog IDs
	final int aboutDialogId = 1;
	final int dialogIdNotice = 1;
	final int infoDialogId = 2;

	final int requestRingtone = 4;





	protected void onActivityResult(int requestCode, int resultCode, Intent data) {


		if (requestCode == requestRingtone){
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
					edit.putString("ringtoneSetting", ring);
					edit.commit();
				}

				else{
					ringtonePreference.setSummary("Silent");
					SharedPreferences.Editor edit = prefs.edit();
					edit.putString("ringtoneSetting", null);
					edit.commit();
				}

			}
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(XmlRes.preferences);



		prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());




		ringtonePreference = findPreference("ringtoneButton");
		ringtonePreference.setOnPreferenceClickListener(new PickRingtoneListener(this));


		String ring = prefs.getString("ringtoneSetting", null);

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
		vibPref.setOnPreferenceChangeListener(new VibratePatternValidator(this));
		if (prefs.getString("vibratePatternSetting", getText(ResourceIds.defaultVibratePattern).toString()).equals(getText(ResourceIds.defaultVibratePattern))){
			vibPref.setSummary(getText(ResourceIds.defaultVibrateSummary));
		}
		else{
			vibPref.setSummary(getText(ResourceIds.customVibrateSummary));
		}

		Preference simulateButton = findPreference("simulateButton");
		simulateButton.setOnPreferenceClickListener(new PlayAlertPreviewListener(this));


		Preference infoButton = findPreference("infoButtonPref");
		infoButton.setOnPreferenceClickListener(new ShowInfoDialogListener(this));


		Preference aboutButton = findPreference("aboutButtonPref");
		aboutButton.setOnPreferenceClickListener(new ShowAboutDialogListener(this));


		Preference emailButton = findPreference("emailButtonPref");
		emailButton.setOnPreferenceClickListener(new SendMailListener(this));


		Preference openWebsiteButton = findPreference("websiteButtonPref");
		openWebsiteButton.setOnPreferenceClickListener(new OpenWebsiteListener(this));


		Preference openMoreAppsButton = findPreference("moreAppsButtonPref");
		openMoreAppsButton.setOnPreferenceClickListener(new OpenHelpLinkListener(this));
	}


	public Dialog onCreateDialog(int id) {
		Dialog dialog;
		AlertDialog.Builder builder;
		switch(id) {
		case aboutDialogId:
			builder = new AlertDialog.Builder(this);
			builder.setTitle(getText(ResourceIds.aboutTitle));
			builder.setMessage(getText(ResourceIds.aboutMessage));
			builder.setIcon(DrawableRes.dialogIcon);
			builder.setNeutralButton("OK", new NoOpCancelListener(this));
			dialog = builder.create();
			break;

		case infoDialogId:
			builder = new AlertDialog.Builder(this);
			builder.setTitle(getText(ResourceIds.infoTitle));
			builder.setMessage(getText(ResourceIds.infoMessage));
			builder.setIcon(DrawableRes.dialogIcon);
			builder.setNeutralButton("OK", new NoOpDialogListener(this));
			dialog = builder.create();
			break;

		default:
			dialog = null;
		}
		return dialog;
	}




}
