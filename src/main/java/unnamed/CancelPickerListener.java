/*
 * Dialog button handler that finishes the contact picker activity; unlike the confirm handler, it
 * does not call saveAndReturnFor.
 */
package unnamed;

import ixbefen.groupincomingsms.ReceiversContactPicker;

import android.content.DialogInterface;

public final class CancelPickerListener implements DialogInterface.OnClickListener {
	final ReceiversContactPicker picker;

	public CancelPickerListener(ReceiversContactPicker picker) {
		this.picker = picker;
	}

	public final void onClick(DialogInterface dialog, int which) {
		this.picker.finish();
	}
}
