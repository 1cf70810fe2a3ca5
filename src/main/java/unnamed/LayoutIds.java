package unnamed;

import ixbefen.groupincomingsms.R;

/**
 * Holds generated resource ids for the screens' layouts.
 */
public final class LayoutIds {
	public static final int mainLayout;
	public static final int iconPickerLayout;
	public static final int pickerLayout;
	static {
		mainLayout = R.layout.main;
		iconPickerLayout = R.layout.icon_picker;
		pickerLayout = R.layout.contact_picker;
	}
}
