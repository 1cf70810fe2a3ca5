/*
 * Holds the resource id of the dialog theme that BusyDialog uses.
 */
package unnamed;

public final class ThemeRes {
	public static final int dialogTheme;
	static {
		dialogTheme = 2131034112;
	}
}
