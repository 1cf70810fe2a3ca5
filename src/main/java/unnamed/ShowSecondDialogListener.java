package unnamed;

import ixbefen.groupincomingsms.PreferencesScreen;

import android.preference.Preference;

public final class ShowSecondDialogListener implements Preference.OnPreferenceClickListener {
	final PreferencesScreen screen;

	public ShowSecondDialogListener(PreferencesScreen screen) {
		this.screen = screen;
	}

	/**
	 * Opens the screen's dialog with id 2; returning true marks the click handled.
	 */
	public final boolean onPreferenceClick(Preference preference) {
		this.screen.showDialog(2);
		return true;
	}
}
