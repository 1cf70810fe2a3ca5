package unnamed;

import ixbefen.groupincomingsms.MainActivity;

import android.content.DialogInterface;

public final class EulaCancelListener implements DialogInterface.OnCancelListener {
	final MainActivity screen;

	public EulaCancelListener(MainActivity screen) {
		this.screen = screen;
	}

	/**
	 * Cancelling the agreement closes the app, as declining does.
	 */
	public final void onCancel(DialogInterface dialog) {
		this.screen.finish();
	}
}
