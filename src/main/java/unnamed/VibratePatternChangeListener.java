package unnamed;

import ixbefen.groupincomingsms.GroupPreferencesScreen;

import android.preference.Preference;

public final class VibratePatternChangeListener implements Preference.OnPreferenceChangeListener {
	final GroupPreferencesScreen screen;

	public VibratePatternChangeListener(GroupPreferencesScreen screen) {
		this.screen = screen;
	}

	/**
	 * Applies the app screen's rule to the group's pattern: a valid one is kept, an invalid one refused.
	 */
	public final boolean onPreferenceChange(Preference preference, Object newValue) {
		return new VibratePatternValidator(this.screen).onPreferenceChange(preference, newValue);
	}
}
