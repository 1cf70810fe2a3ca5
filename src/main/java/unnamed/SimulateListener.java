package unnamed;

import ixbefen.groupincomingsms.GroupPreferencesScreen;

import android.preference.Preference;

public final class SimulateListener implements Preference.OnPreferenceClickListener {
	final GroupPreferencesScreen screen;

	public SimulateListener(GroupPreferencesScreen screen) {
		this.screen = screen;
	}

	/**
	 * Previews the group's alert, with the group's id as the settings' suffix.
	 */
	public final boolean onPreferenceClick(Preference preference) {
		AlertPlayer.playAlert(this.screen.prefs, this.screen, this.screen.groupId);
		return true;
	}
}
