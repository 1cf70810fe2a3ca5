/*
 * Adds every member of a tapped group to the picker's shared selection of numbers. Member IDs are
 * found in contactIds, whose indexes match the numbers list, and selected numbers stay in
 * contact-list order. Both adapters and the title are refreshed afterwards.
 */
package unnamed;

import ixbefen.groupincomingsms.ReceiversContactPicker;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.Iterator;

public final class AddGroupMembersListener implements AdapterView.OnItemClickListener {
	final ReceiversContactPicker picker;

	public AddGroupMembersListener(ReceiversContactPicker picker) {
		this.picker = picker;
	}

	public final void onItemClick(AdapterView parent, View v, int position, long id) {
		Iterator memberIterator = ((ArrayList) ReceiversContactPicker.getGroupMembers().get(position)).iterator();
		while (memberIterator.hasNext()) {
			String personId = (String) memberIterator.next();
			// Unknown IDs and numbers that are already selected are skipped, so repeated taps add
			// no duplicates.
			if (ReceiversContactPicker.contactIds.indexOf(personId) == -1) {
			} else if (ReceiversContactPicker.getSelectedNumbers().contains(
					ReceiversContactPicker.getNumbers().get(ReceiversContactPicker.contactIds.indexOf(personId)))) {
			} else {
				int pos = ReceiversContactPicker.getSelectedNumbers().size();
				Iterator selectedIterator = ReceiversContactPicker.getSelectedNumbers().iterator();
				while (selectedIterator.hasNext()) {
					String existingNum = (String) selectedIterator.next();
					// Insert before the first selected number that sits later in the contact list:
					// index 3 among selections at 1 and 5 goes to position 1; with none later, it
					// is appended.
					if (ReceiversContactPicker.contactIds.indexOf(personId) < ReceiversContactPicker.getNumbers().indexOf(
							existingNum)) {
						pos = ReceiversContactPicker.getSelectedNumbers().indexOf(existingNum);
						break;
					}
				}
				ReceiversContactPicker.getSelectedNumbers().add(pos,
						ReceiversContactPicker.getNumbers().get(ReceiversContactPicker.contactIds.indexOf(personId)));
			}
		}
		ReceiversContactPicker.getSelectedAdapter(this.picker).notifyDataSetChanged();
		ReceiversContactPicker.getContactAdapter(this.picker).notifyDataSetChanged();
		ReceiversContactPicker.refreshTitleFor(this.picker);
	}
}
