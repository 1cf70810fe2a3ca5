package unnamed;

import ixbefen.groupincomingsms.MainActivity;
import ixbefen.groupincomingsms.GroupPreferencesScreen;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

public final class OpenGroupListener implements AdapterView.OnItemClickListener {
	final MainActivity screen;

	public OpenGroupListener(MainActivity screen) {
		this.screen = screen;
	}

	/**
	 * Opens the tapped group's settings; item ids are positions in the group list.
	 */
	public final void onItemClick(AdapterView parent, View v, int position, long id) {
		Intent i = new Intent(this.screen, GroupPreferencesScreen.class);
		i.putExtra("group_id", (String) ((ArrayList) MainActivity.getGroups().get((int) id)).get(0));
		i.putExtra("group_index", (int) id);
		this.screen.startActivity(i);
	}
}
