package unnamed;

import ixbefen.groupincomingsms.R;

/**
 * Holds generated resource ids for the contact row's views.
 */
public final class IdRes {
	public static final int contactCheckBox;
	public static final int contactRow;
	static {
		contactCheckBox = R.id.contactCheckBox;
		contactRow = R.id.contactRow;
	}
}
