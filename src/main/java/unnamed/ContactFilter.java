/*
 * Filters the picker's contacts by a case-insensitive substring of the name. performFiltering
 * builds the matching names and fills the shared filtered-numbers list at the same indexes.
 * publishResults then swaps in the names and numbers to show and notifies the adapter; an empty
 * query restores the full lists.
 */
package unnamed;

import ixbefen.groupincomingsms.ReceiversContactPicker;

import android.widget.Filter;

import java.util.ArrayList;

final class ContactFilter extends Filter {
	final ContactListAdapter adapter;

	ContactFilter(ContactListAdapter adapter) {
		this.adapter = adapter;
	}

	protected final Filter.FilterResults performFiltering(CharSequence constraint) {
		String filterString = constraint.toString().toLowerCase();
		Filter.FilterResults results = new Filter.FilterResults();
		if ((filterString != null) && (filterString.length() > 0)) {
			ArrayList filteredItems = new ArrayList();
			// Names are copied under the contactNames lock, so matching works on a snapshot.
			ArrayList allNamesCopy = new ArrayList();
			ReceiversContactPicker.setFilteredNumbers(new ArrayList());
			synchronized (ReceiversContactPicker.contactNames) {
				allNamesCopy.addAll(ReceiversContactPicker.allNames);
			}
			for (int i = 0; i < ReceiversContactPicker.allNames.size(); i++) {
				String c = (String) allNamesCopy.get(i);
				if (c.toLowerCase().contains(filterString)) {
					filteredItems.add(c);
					// allNames and the numbers list are parallel, so index i gives the number for
					// name i.
					ReceiversContactPicker.getFilteredNumbers().add(ReceiversContactPicker.getNumbers().get(i));
				}
			}
			results.count = filteredItems.size();
			results.values = filteredItems;
		} else {
			synchronized (ReceiversContactPicker.contactNames) {
				results.values = ReceiversContactPicker.allNames;
				results.count = ReceiversContactPicker.allNames.size();
			}
		}
		return results;
	}

	protected final void publishResults(CharSequence constraint, Filter.FilterResults results) {
		if (results.values != null) {
			ReceiversContactPicker.contactNames = (ArrayList) results.values;
			// A result as long as the full list is treated as unfiltered and is paired with the
			// full numbers list.
			if (ReceiversContactPicker.contactNames.size() == ReceiversContactPicker.allNames.size()) {
				ReceiversContactPicker.setContactNumbers(ReceiversContactPicker.getNumbers());
			} else {
				ReceiversContactPicker.setContactNumbers(ReceiversContactPicker.getFilteredNumbers());
			}
			this.adapter.notifyDataSetChanged();
		}
	}
}
