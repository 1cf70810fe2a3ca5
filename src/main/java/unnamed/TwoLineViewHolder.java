/*
 * Caches the title and subtitle views of a recipient list row.
 */
package unnamed;

import android.widget.TextView;

final class TwoLineViewHolder {
	TextView titleView;
	TextView subtitleView;
}
