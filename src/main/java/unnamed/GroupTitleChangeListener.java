package unnamed;

import ixbefen.groupincomingsms.GroupPreferencesScreen;

import android.preference.Preference;

public final class GroupTitleChangeListener implements Preference.OnPreferenceChangeListener {
	final GroupPreferencesScreen screen;

	public GroupTitleChangeListener(GroupPreferencesScreen screen) {
		this.screen = screen;
	}

	/**
	 * Accepts the new title and shows it as the summary and in the screen's title.
	 */
	public final boolean onPreferenceChange(Preference preference, Object newValue) {
		preference.setSummary((String) newValue);
		this.screen.setTitle(this.screen.getText(ResourceIds.groupSettingsTitle) + " - " + newValue);
		return true;
	}
}
