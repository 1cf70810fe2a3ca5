package unnamed;

import ixbefen.groupincomingsms.MainActivity;

import android.view.View;

public final class ShowInfoListener implements View.OnClickListener {
	final MainActivity screen;

	public ShowInfoListener(MainActivity screen) {
		this.screen = screen;
	}

	/**
	 * Opens the screen's info dialog, id 2.
	 */
	public final void onClick(View v) {
		this.screen.showDialog(2);
	}
}
