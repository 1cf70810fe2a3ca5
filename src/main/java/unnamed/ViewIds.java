package unnamed;

import ixbefen.groupincomingsms.R;

/**
 * Holds generated resource ids for views and menu items.
 */
public final class ViewIds {
	public static final int addGroupButton;
	public static final int showInfoButton;
	public static final int openSettingsButton;
	public static final int deleteItem;
	public static final int editItem;
	public static final int iconItem;
	public static final int iconGrid;
	public static final int filterField;
	public static final int contactList;
	public static final int selectedList;
	public static final int groupList;
	static {
		addGroupButton = R.id.addGroupButton;
		showInfoButton = R.id.showInfoButton;
		openSettingsButton = R.id.openSettingsButton;
		deleteItem = R.id.deleteItem;
		editItem = R.id.editItem;
		iconItem = R.id.iconItem;
		iconGrid = R.id.iconGrid;
		filterField = R.id.filterField;
		contactList = R.id.contactList;
		selectedList = R.id.selectedList;
		groupList = R.id.groupList;
	}
}
