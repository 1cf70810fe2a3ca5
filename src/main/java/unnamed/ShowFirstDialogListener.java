package unnamed;

import ixbefen.groupincomingsms.PreferencesScreen;

import android.preference.Preference;

public final class ShowFirstDialogListener implements Preference.OnPreferenceClickListener {
	final PreferencesScreen screen;

	public ShowFirstDialogListener(PreferencesScreen screen) {
		this.screen = screen;
	}

	/**
	 * Opens the screen's dialog with id 1; the click counts as handled.
	 */
	public final boolean onPreferenceClick(Preference preference) {
		this.screen.showDialog(1);
		return true;
	}
}
