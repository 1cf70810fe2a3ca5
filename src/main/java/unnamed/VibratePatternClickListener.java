package unnamed;

import ixbefen.groupincomingsms.GroupPreferencesScreen;

import android.preference.EditTextPreference;
import android.preference.Preference;

public final class VibratePatternClickListener implements Preference.OnPreferenceClickListener {
	final GroupPreferencesScreen screen;

	public VibratePatternClickListener(GroupPreferencesScreen screen) {
		this.screen = screen;
	}

	/**
	 * Puts the group's stored pattern into the edit field; returning false lets the dialog open.
	 */
	public final boolean onPreferenceClick(Preference preference) {
		((EditTextPreference) preference).getEditText().setText(this.screen.prefs.getString("vibratePatternSetting" + this.screen.groupId,
				this.screen.getText(ResourceIds.defaultVibratePattern).toString()));
		return false;
	}
}
