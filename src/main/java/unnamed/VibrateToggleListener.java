package unnamed;

import ixbefen.groupincomingsms.GroupPreferencesScreen;

import android.preference.CheckBoxPreference;
import android.preference.Preference;

public final class VibrateToggleListener implements Preference.OnPreferenceClickListener {
	final GroupPreferencesScreen screen;

	public VibrateToggleListener(GroupPreferencesScreen screen) {
		this.screen = screen;
	}

	/**
	 * Stores the checkbox's state under the group's key, which the alert player reads.
	 */
	public final boolean onPreferenceClick(Preference preference) {
		this.screen.prefs.edit().putBoolean("vibrateSetting" + this.screen.groupId, ((CheckBoxPreference) preference).isChecked()).commit();
		return true;
	}
}
