package unnamed;

import ixbefen.groupincomingsms.MainActivity;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
	final MainActivity screen;

	public DismissDialogListener(MainActivity screen) {
		this.screen = screen;
	}

	/**
	 * Closes the info dialog.
	 */
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
