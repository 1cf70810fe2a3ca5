/*
 * Toggles a tapped contact row's check box and mirrors the change in the shared selection. A
 * checked number is inserted in contact-list order and an unchecked one is removed. The check box
 * is taken as the row layout's second child, and the number comes from getNumberFromRow.
 */
package unnamed;

import ixbefen.groupincomingsms.ReceiversContactPicker;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import java.util.Iterator;

public final class ContactPickerItemClickListener implements AdapterView.OnItemClickListener {
	final ReceiversContactPicker picker;

	public ContactPickerItemClickListener(ReceiversContactPicker picker) {
		this.picker = picker;
	}

	public final void onItemClick(AdapterView parent, View v, int position, long id) {
		((CheckBox) ((RelativeLayout) v).getChildAt(1)).setChecked(!((CheckBox) ((RelativeLayout) v).getChildAt(1))
				.isChecked());
		if (((CheckBox) ((RelativeLayout) v).getChildAt(1)).isChecked()) {
			System.out.println("Added: " + ReceiversContactPicker.getNumberFromRow(v));
			// Start at the end, then move before the first selected number found later in the
			// numbers list; with selections at indexes 2 and 6, a number at 4 goes to position 1.
			int pos = ReceiversContactPicker.getSelectedNumbers().size();
			Iterator iterator = ReceiversContactPicker.getSelectedNumbers().iterator();
			while (iterator.hasNext()) {
				String existingNum = (String) iterator.next();
				if (ReceiversContactPicker.getNumbers().indexOf(ReceiversContactPicker.getNumberFromRow(v)) < ReceiversContactPicker
						.getNumbers().indexOf(existingNum)) {
					pos = ReceiversContactPicker.getSelectedNumbers().indexOf(existingNum);
					break;
				}
			}
			ReceiversContactPicker.getSelectedNumbers().add(pos, ReceiversContactPicker.getNumberFromRow(v));
		} else {
			ReceiversContactPicker.getSelectedNumbers().remove(ReceiversContactPicker.getNumberFromRow(v));
		}
		System.out.println("Data set changed!");
		ReceiversContactPicker.getSelectedAdapter(this.picker).notifyDataSetChanged();
		ReceiversContactPicker.refreshTitleFor(this.picker);
	}
}
