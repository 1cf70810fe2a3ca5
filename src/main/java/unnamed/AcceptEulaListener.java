package unnamed;

import ixbefen.groupincomingsms.MainActivity;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class AcceptEulaListener implements DialogInterface.OnClickListener {
	final SharedPreferences settings;
	final MainActivity screen;

	public AcceptEulaListener(SharedPreferences settings, MainActivity screen) {
		this.settings = settings;
		this.screen = screen;
	}

	/**
	 * Records the acceptance, so the agreement does not show on later starts.
	 */
	public final void onClick(DialogInterface dialog, int which) {
		this.settings.edit().putBoolean("eula.accepted", true).commit();
	}
}
