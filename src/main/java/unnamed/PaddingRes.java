package unnamed;

/**
 * Holds a generated resource id for a padding value.
 */
public final class PaddingRes {
	public static final int padding;
	static {
		padding = 2131165184;
	}
}
