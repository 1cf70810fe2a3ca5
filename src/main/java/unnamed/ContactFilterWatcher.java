/*
 * Re-runs the contact adapter's filter with the whole current text on every change; the filter
 * runs asynchronously and publishes its result back to the adapter.
 */
package unnamed;

import ixbefen.groupincomingsms.ReceiversContactPicker;

import android.text.Editable;
import android.text.TextWatcher;

public final class ContactFilterWatcher implements TextWatcher {
	final ReceiversContactPicker picker;

	public ContactFilterWatcher(ReceiversContactPicker picker) {
		this.picker = picker;
	}

	public final void afterTextChanged(Editable s) {
	}

	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		ReceiversContactPicker.getContactAdapter(this.picker).getFilter().filter(s);
	}
}
