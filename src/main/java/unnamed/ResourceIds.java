package unnamed;

import ixbefen.groupincomingsms.R;

/**
 * Holds generated resource ids for the screens' strings.
 */
public final class ResourceIds {
	public static final int eulaTitle;
	public static final int eulaMessage;
	public static final int eulaAccept;
	public static final int eulaDecline;
	public static final int groupsStorageKey;
	public static final int nonContactGroupTitle;
	public static final int defaultGroupTitle;
	public static final int groupMenuTitle;
	public static final int infoTitle;
	public static final int infoMessage;
	public static final int aboutTitle;
	public static final int aboutMessage;
	public static final int groupSettingsTitle;
	public static final int contactsTitle;
	public static final int defaultVibratePattern;
	public static final int defaultVibrateSummary;
	public static final int customVibrateSummary;
	public static final int pickerTitle;
	public static final int loadingContacts;
	public static final int contactsUnreadable;
	public static final int keepSelection;
	public static final int keep;
	public static final int discard;
	static {
		eulaTitle = R.string.eula_title;
		eulaMessage = R.string.eula_message;
		eulaAccept = R.string.eula_accept;
		eulaDecline = R.string.eula_decline;
		groupsStorageKey = R.string.groups_storage_key;
		nonContactGroupTitle = R.string.non_contact_group_title;
		defaultGroupTitle = R.string.default_group_title;
		groupMenuTitle = R.string.group_menu_title;
		infoTitle = R.string.info_title;
		infoMessage = R.string.info_message;
		aboutTitle = R.string.about_title;
		aboutMessage = R.string.about_message;
		groupSettingsTitle = R.string.group_settings_title;
		contactsTitle = R.string.contacts_title;
		defaultVibratePattern = R.string.default_vibrate_pattern;
		defaultVibrateSummary = R.string.default_vibrate_summary;
		customVibrateSummary = R.string.custom_vibrate_summary;
		pickerTitle = R.string.picker_title;
		loadingContacts = R.string.loading_contacts;
		contactsUnreadable = R.string.contacts_unreadable;
		keepSelection = R.string.keep_selection;
		keep = R.string.keep;
		discard = R.string.discard;
	}
}
