package unnamed;

import ixbefen.groupincomingsms.MainActivity;

import android.view.View;
import android.widget.AdapterView;

public final class GroupLongClickListener implements AdapterView.OnItemLongClickListener {
	final MainActivity screen;

	public GroupLongClickListener(MainActivity screen) {
		this.screen = screen;
	}

	/**
	 * Leaves the long press unhandled, so the list opens the group context menu it is registered for.
	 */
	public final boolean onItemLongClick(AdapterView parent, View v, int position, long id) {
		return false;
	}
}
