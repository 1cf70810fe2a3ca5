package unnamed;

import ixbefen.groupincomingsms.MainActivity;

import android.view.View;

public final class AddGroupListener implements View.OnClickListener {
	final MainActivity screen;

	public AddGroupListener(MainActivity screen) {
		this.screen = screen;
	}

	/**
	 * Adds a new group to the end of the list.
	 */
	public final void onClick(View v) {
		this.screen.addGroup();
	}
}
