package unnamed;

import ixbefen.groupincomingsms.MainActivity;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Lists the groups, each with its title and icon; item ids are positions in the group list.
 */
public final class GroupListAdapter extends BaseAdapter {
	final MainActivity screen;
	private LayoutInflater inflater;

	public GroupListAdapter(MainActivity screen) {
		this.screen = screen;
		this.inflater = LayoutInflater.from(screen);
	}

	public final int getCount() {
		return MainActivity.getGroups().size();
	}

	public final Object getItem(int position) {
		return MainActivity.getGroups().get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = this.inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
		}
		String groupId = (String) ((ArrayList) getItem(position)).get(0);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.screen);
		TextView titleView = (TextView) convertView;
		titleView.setText(prefs.getString("group_title_pref" + groupId, this.screen.getText(ResourceIds.defaultGroupTitle).toString()));
		titleView.setCompoundDrawablesWithIntrinsicBounds(prefs.getInt("icon" + groupId, DrawableRes.defaultIcon), 0, 0, 0);
		titleView.setCompoundDrawablePadding(10);
		return convertView;
	}
}
