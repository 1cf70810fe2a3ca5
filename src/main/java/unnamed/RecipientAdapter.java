/*
 * Adapter for the selected recipients, with one two-line row per selected number. Each row shows
 * the contact's name above the number. The name is found through the number's index in the full
 * numbers list, which is parallel to allNames. Row views are reused through a holder.
 */
package unnamed;

import ixbefen.groupincomingsms.ReceiversContactPicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public final class RecipientAdapter extends BaseAdapter {
	private LayoutInflater inflater;

	public RecipientAdapter(Context context) {
		this.inflater = LayoutInflater.from(context);
	}

	public final int getCount() {
		return ReceiversContactPicker.getSelectedNumbers().size();
	}

	public final Object getItem(int position) {
		return Integer.valueOf(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		TwoLineViewHolder holder;
		if (convertView == null) {
			convertView = this.inflater.inflate(android.R.layout.simple_list_item_2, null);
			holder = new TwoLineViewHolder();
			holder.titleView = ((TextView) convertView.findViewById(android.R.id.text1));
			holder.subtitleView = ((TextView) convertView.findViewById(android.R.id.text2));
			convertView.setTag(holder);
		} else {
			holder = (TwoLineViewHolder) convertView.getTag();
		}
		holder.titleView.setTextSize(17.0F);
		// Every selected number must be in the numbers list; indexOf returns the first match, so a
		// number shared by two contacts shows the first name.
		holder.titleView.setText((CharSequence) ReceiversContactPicker.allNames.get(ReceiversContactPicker
				.getNumbers().indexOf(ReceiversContactPicker.getSelectedNumbers().get(position))));
		holder.subtitleView.setText((CharSequence) ReceiversContactPicker.getSelectedNumbers().get(position));

		return convertView;
	}
}
