package unnamed;

import ixbefen.groupincomingsms.IconPicker;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

public final class IconClickListener implements AdapterView.OnItemClickListener {
	final IconPicker picker;
	final SharedPreferences prefs;

	public IconClickListener(IconPicker picker, SharedPreferences prefs) {
		this.picker = picker;
		this.prefs = prefs;
	}

	/**
	 * Stores the tapped icon as the group's icon, the key the notifications and the group list read,
	 * and closes the picker.
	 */
	public final void onItemClick(AdapterView parent, View v, int position, long id) {
		this.prefs.edit().putInt("icon" + this.picker.groupId, this.picker.iconIds[position]).commit();
		this.picker.finish();
	}
}
