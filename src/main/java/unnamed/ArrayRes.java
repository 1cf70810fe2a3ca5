package unnamed;

/**
 * Holds generated resource ids for two array resources.
 */
public final class ArrayRes {
	public static final int first;
	public static final int second;
	static {
		first = 2130968576;
		second = 2130968577;
	}
}
