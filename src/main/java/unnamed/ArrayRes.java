package unnamed;

/**
 * Holds generated resource ids for two array resources.
 */
public final class ArrayRes {
	public static final int firstArray;
	public static final int secondArray;
	static {
		firstArray = 2130968576;
		secondArray = 2130968577;
	}
}
