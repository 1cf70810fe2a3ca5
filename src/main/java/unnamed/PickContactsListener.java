package unnamed;

import ixbefen.groupincomingsms.GroupPreferencesScreen;
import ixbefen.groupincomingsms.ReceiversContactPicker;

import android.content.Intent;
import android.preference.Preference;

import java.util.ArrayList;

public final class PickContactsListener implements Preference.OnPreferenceClickListener {
	final GroupPreferencesScreen screen;

	public PickContactsListener(GroupPreferencesScreen screen) {
		this.screen = screen;
	}

	/**
	 * Shows the busy dialog, which the screen dismisses on the result, and opens the contact picker
	 * with the group's current numbers for request 5.
	 */
	public final boolean onPreferenceClick(Preference preference) {
		this.screen.busyDialog = BusyDialog.show(this.screen, this.screen.getText(ResourceIds.loadingContacts));
		Intent i = new Intent(this.screen, ReceiversContactPicker.class);
		i.putExtra("numbers", (ArrayList) ((ArrayList) this.screen.mainArrayList.get(this.screen.myGroupIndex)).get(1));
		this.screen.startActivityForResult(i, 5);
		return true;
	}
}
