/*
 * Supplies the picker's contact rows from the shared contactNames and contact-numbers lists, which
 * ContactFilter replaces on each search. Each row shows the name over a smaller grey number, with
 * a check box ticked when that number is selected. Row views are reused through a holder.
 */
package unnamed;

import ixbefen.groupincomingsms.ReceiversContactPicker;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ContactListAdapter extends BaseAdapter implements Filterable {
	private Filter filter;
	private LayoutInflater inflater;

	public ContactListAdapter(Context context) {
		this.inflater = LayoutInflater.from(context);
	}

	public final int getCount() {
		return ReceiversContactPicker.contactNames.size();
	}

	public final Object getItem(int position) {
		// Items are only positions; rows read the shared lists directly.
		return Integer.valueOf(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final Filter getFilter() {
		if (this.filter == null) {
			this.filter = new ContactFilter(this);
		}
		return this.filter;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		ContactViewHolder holder;
		// A new row is inflated and its views are cached in a holder tag; recycled rows reuse that
		// holder.
		if (convertView == null) {
			convertView = this.inflater.inflate(LayoutRes.contactListItem, null);
			holder = new ContactViewHolder();
			holder.nameView = ((TextView) convertView.findViewById(android.R.id.text1));
			holder.checkBox = ((CheckBox) convertView.findViewById(IdRes.contactCheckBox));
			holder.row = ((RelativeLayout) convertView.findViewById(IdRes.contactRow));
			convertView.setTag(holder);
		} else {
			holder = (ContactViewHolder) convertView.getTag();
		}
		holder.nameView.setTextSize(17.0F);

		holder.nameView.setPadding(10, 5, 0, 5);
		// The contact-numbers list must be at least as long as contactNames, since both are read
		// at the same position.
		String name = ReceiversContactPicker.contactNames.get(position) + "\n"
				+ ReceiversContactPicker.getContactNumbers().get(position);
		// Styling starts one past the newline, so for "Name\n123" the spans cover indexes 5 to 8,
		// which is the number only.
		Spannable spanText = new SpannableString(name);
		// Each span is exclusive at both ends, so typed text is not absorbed.
		spanText.setSpan(new ForegroundColorSpan(Color.LTGRAY), name.indexOf("\n") + 1, name.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spanText.setSpan(new RelativeSizeSpan(0.9F), name.indexOf("\n") + 1, name.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		holder.nameView.setText(spanText);

		if (ReceiversContactPicker.getSelectedNumbers().contains(
				ReceiversContactPicker.getContactNumbers().get(position))) {
			holder.checkBox.setChecked(true);
		} else {
			holder.checkBox.setChecked(false);
		}
		// Focus and clicks are turned off on the row's views so that the list's item click handler
		// receives the taps and toggles the box itself.
		holder.row.setFocusable(false);
		holder.nameView.setFocusable(false);
		holder.checkBox.setFocusable(false);
		holder.checkBox.setClickable(false);

		return convertView;
	}
}
