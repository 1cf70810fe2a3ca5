/*
 * Dialog button handler that passes its picker to the static saveAndReturnFor; the dialog and the
 * button that was pressed are ignored.
 */
package unnamed;

import ixbefen.groupincomingsms.ReceiversContactPicker;

import android.content.DialogInterface;

public final class ConfirmSelectionListener implements DialogInterface.OnClickListener {
	final ReceiversContactPicker picker;

	public ConfirmSelectionListener(ReceiversContactPicker picker) {
		this.picker = picker;
	}

	public final void onClick(DialogInterface dialog, int which) {
		ReceiversContactPicker.saveAndReturnFor(picker);
	}
}
