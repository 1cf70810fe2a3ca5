package unnamed;

import ixbefen.groupincomingsms.PreferencesScreen;

import android.preference.Preference;

public final class ShowAboutDialogListener implements Preference.OnPreferenceClickListener {
	final PreferencesScreen screen;

	public ShowAboutDialogListener(PreferencesScreen screen) {
		this.screen = screen;
	}

	/**
	 * Opens the screen's about dialog (id 1); the click counts as handled.
	 */
	public final boolean onPreferenceClick(Preference preference) {
		this.screen.showDialog(1);
		return true;
	}
}
