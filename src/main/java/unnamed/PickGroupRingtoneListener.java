package unnamed;

import ixbefen.groupincomingsms.GroupPreferencesScreen;

import android.preference.Preference;

public final class PickGroupRingtoneListener implements Preference.OnPreferenceClickListener {
	final GroupPreferencesScreen screen;

	public PickGroupRingtoneListener(GroupPreferencesScreen screen) {
		this.screen = screen;
	}

	/**
	 * Opens the ringtone picker with the group's ringtone preselected.
	 */
	public final boolean onPreferenceClick(Preference preference) {
		PickRingtoneListener.pickRingtone(this.screen, this.screen.prefs.getString("ringtoneSetting" + this.screen.groupId, null));
		return true;
	}
}
