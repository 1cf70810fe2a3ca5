package unnamed;

/**
 * Holds a generated resource id for the group context menu.
 */
public final class MenuRes {
	public static final int groupMenu;
	static {
		groupMenu = 2131165184;
	}
}
