/*
 * Preference click handler that opens the help URL from string resources in an app that can view
 * it, launched from the preferences screen; it reports the click as handled.
 */
package unnamed;

import ixbefen.groupincomingsms.PreferencesScreen;

import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

public final class OpenHelpLinkListener implements Preference.OnPreferenceClickListener {
	final PreferencesScreen screen;

	public OpenHelpLinkListener(PreferencesScreen screen) {
		this.screen = screen;
	}

	public final boolean onPreferenceClick(Preference preference) {
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(this.screen.getText(StringRes.helpUrl).toString()));
		this.screen.startActivity(i);
		return true;
	}
}
