package unnamed;

import ixbefen.groupincomingsms.R;

/**
 * Holds a generated resource id for the contact row layout.
 */
public final class LayoutRes {
	public static final int contactListItem;
	static {
		contactListItem = R.layout.contact_list_item;
	}
}
