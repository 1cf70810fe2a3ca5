/*
 * Dialog button handler that does nothing itself; the preferences screen it keeps is not used
 * here.
 */
package unnamed;

import ixbefen.groupincomingsms.PreferencesScreen;

import android.content.DialogInterface;

public final class NoOpCancelListener implements DialogInterface.OnClickListener {
	final PreferencesScreen screen;

	public NoOpCancelListener(PreferencesScreen screen) {
		this.screen = screen;
	}

	public final void onClick(DialogInterface dialog, int which) {
	}
}
