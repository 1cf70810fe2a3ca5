/*
 * Removes the tapped recipient from the shared selection by its list position, which matches the
 * selection order the recipient adapter shows. It then refreshes the recipient list, the contact
 * list so its check box clears, and the picker title.
 */
package unnamed;

import ixbefen.groupincomingsms.ReceiversContactPicker;

import android.view.View;
import android.widget.AdapterView;

public final class RemoveRecipientListener implements AdapterView.OnItemClickListener {
	final ReceiversContactPicker picker;

	public RemoveRecipientListener(ReceiversContactPicker picker) {
		this.picker = picker;
	}

	public final void onItemClick(AdapterView parent, View v, int position, long id) {
		ReceiversContactPicker.getSelectedNumbers().remove(position);
		ReceiversContactPicker.getSelectedAdapter(this.picker).notifyDataSetChanged();
		ReceiversContactPicker.getContactAdapter(this.picker).notifyDataSetChanged();
		ReceiversContactPicker.refreshTitleFor(this.picker);
	}
}
