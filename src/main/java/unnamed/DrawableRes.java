package unnamed;

import ixbefen.groupincomingsms.R;

/**
 * Holds generated resource ids for the dialog and group icons.
 */
public final class DrawableRes {
	public static final int dialogIcon;
	public static final int firstIcon;
	public static final int secondIcon;
	public static final int thirdIcon;
	public static final int fourthIcon;
	public static final int fifthIcon;
	public static final int sixthIcon;
	public static final int seventhIcon;
	public static final int defaultIcon;
	static {
		dialogIcon = R.drawable.dialog_icon;
		firstIcon = R.drawable.icon1;
		secondIcon = R.drawable.icon2;
		thirdIcon = R.drawable.icon3;
		fourthIcon = R.drawable.icon4;
		fifthIcon = R.drawable.icon5;
		sixthIcon = R.drawable.icon6;
		seventhIcon = R.drawable.icon7;
		defaultIcon = R.drawable.default_icon;
	}
}
