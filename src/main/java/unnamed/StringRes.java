package unnamed;

import ixbefen.groupincomingsms.R;

/**
 * Holds generated resource ids for the strings of alerts, notifications and links.
 */
public final class StringRes {
	public static final int defaultVibratePattern;
	public static final int defaultVibratePatternSummary;
	public static final int customVibratePatternSummary;
	public static final int notificationTitle;
	public static final int notificationText;
	public static final int hiddenNotificationTicker;
	public static final int helpUrl;
	public static final int websiteUrl;
	public static final int supportEmail;
	public static final int supportEmailText;
	static {
		defaultVibratePattern = R.string.default_vibrate_pattern;
		defaultVibratePatternSummary = R.string.default_vibrate_summary;
		customVibratePatternSummary = R.string.custom_vibrate_summary;
		notificationTitle = R.string.notification_title;
		notificationText = R.string.notification_text;
		hiddenNotificationTicker = R.string.hidden_notification_ticker;
		helpUrl = R.string.help_url;
		websiteUrl = R.string.website_url;
		supportEmail = R.string.support_email;
		supportEmailText = R.string.support_email_text;
	}
}
