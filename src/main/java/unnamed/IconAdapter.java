package unnamed;

import ixbefen.groupincomingsms.IconPicker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Shows the picker's icons in its grid.
 */
public final class IconAdapter extends BaseAdapter {
	final Context context;
	final IconPicker picker;

	public IconAdapter(Context context, IconPicker picker) {
		this.context = context;
		this.picker = picker;
	}

	public final int getCount() {
		return this.picker.iconIds.length;
	}

	public final Object getItem(int position) {
		return this.picker.iconIds[position];
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView = (ImageView) convertView;
		if (imageView == null) {
			imageView = new ImageView(this.context);
			imageView.setPadding(8, 8, 8, 8);
		}
		imageView.setImageResource(this.picker.iconIds[position]);
		return imageView;
	}
}
