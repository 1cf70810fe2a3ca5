/*
 * Preference click handler that opens a chooser for sending a plain-text email to the support
 * address, prefilled with the support text from string resources; the click counts as handled.
 */
package unnamed;

import ixbefen.groupincomingsms.PreferencesScreen;

import android.content.Intent;
import android.preference.Preference;

public final class SendMailListener implements Preference.OnPreferenceClickListener {
	final PreferencesScreen screen;

	public SendMailListener(PreferencesScreen screen) {
		this.screen = screen;
	}

	public final boolean onPreferenceClick(Preference preference) {
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.setType("text/plain");
		emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { this.screen.getText(StringRes.supportEmail).toString() });
		emailIntent.putExtra(Intent.EXTRA_TEXT, this.screen.getText(StringRes.supportEmailText).toString());
		// The chooser lets the user pick a mail app each time.
		this.screen.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
		return true;
	}
}
