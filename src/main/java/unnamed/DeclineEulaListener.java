package unnamed;

import ixbefen.groupincomingsms.MainActivity;

import android.content.DialogInterface;

public final class DeclineEulaListener implements DialogInterface.OnClickListener {
	final MainActivity screen;

	public DeclineEulaListener(MainActivity screen) {
		this.screen = screen;
	}

	/**
	 * Declining the agreement closes the app.
	 */
	public final void onClick(DialogInterface dialog, int which) {
		this.screen.finish();
	}
}
