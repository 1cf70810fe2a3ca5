package unnamed;

/**
 * Holds generated resource ids for the two preference screens' XML.
 */
public final class XmlRes {
	public static final int groupPreferences;
	public static final int preferences;
	static {
		groupPreferences = 2130968576;
		preferences = 2130968577;
	}
}
