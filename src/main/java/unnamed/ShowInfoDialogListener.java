package unnamed;

import ixbefen.groupincomingsms.PreferencesScreen;

import android.preference.Preference;

public final class ShowInfoDialogListener implements Preference.OnPreferenceClickListener {
	final PreferencesScreen screen;

	public ShowInfoDialogListener(PreferencesScreen screen) {
		this.screen = screen;
	}

	/**
	 * Opens the screen's info dialog (id 2); returning true marks the click handled.
	 */
	public final boolean onPreferenceClick(Preference preference) {
		this.screen.showDialog(2);
		return true;
	}
}
