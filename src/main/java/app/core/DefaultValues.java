package app.core;

public abstract class DefaultValues {
	public static final int DEFAULT_FLAGS;

	static {
		// Zero, so no flag bits are set by default.
		DEFAULT_FLAGS = 0;
		// Touches IntArrays so that it is initialized along with this class
		int[] defaultAttributes = IntArrays.emptyInts;
	}
}
