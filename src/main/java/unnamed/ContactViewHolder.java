/*
 * Caches a contact row's name view, check box and layout.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class ContactViewHolder {
	TextView nameView;
	CheckBox checkBox;
	RelativeLayout row;
}
