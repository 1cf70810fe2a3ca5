/*
 * Preference click handler that plays the configured alert as a preview. It uses the screen's
 * preferences and a null suffix, so the unsuffixed keys apply.
 */
package unnamed;

import ixbefen.groupincomingsms.PreferencesScreen;

import android.preference.Preference;

public final class PlayAlertPreviewListener implements Preference.OnPreferenceClickListener {
	final PreferencesScreen screen;

	public PlayAlertPreviewListener(PreferencesScreen screen) {
		this.screen = screen;
	}

	public final boolean onPreferenceClick(Preference preference) {
		AlertPlayer.playAlert(this.screen.prefs, this.screen, null);
		return true;
	}
}
