package unnamed;

import ixbefen.groupincomingsms.PreferencesScreen;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.preference.Preference;

public final class PickRingtoneListener implements Preference.OnPreferenceClickListener {
	final PreferencesScreen screen;

	public PickRingtoneListener(PreferencesScreen screen) {
		this.screen = screen;
	}

	/**
	 * Opens the ringtone picker with the app-wide ringtone preselected.
	 */
	public final boolean onPreferenceClick(Preference preference) {
		pickRingtone(this.screen, this.screen.prefs.getString("ringtoneSetting", null));
		return true;
	}

	/**
	 * Opens Android's picker of notification sounds, silence allowed, for request 4, whose result
	 * the screen stores; a null ring preselects silence.
	 */
	static void pickRingtone(Activity screen, String ring) {
		Intent i = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
		i.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION);
		i.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true);
		i.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, ring == null ? null : Uri.parse(ring));
		screen.startActivityForResult(i, 4);
	}
}
