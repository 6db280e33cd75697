package app.core;

public abstract class DefaultValues {
	public static final int DEFAULT_FLAGS;
	/** What ValueMapper's kind 28 asks for a fresh value: a new, empty editor state. */
	public static final Provider provider = () -> new EditorState("", null, null, null, false, null, null, null, null, false);

	public interface Provider {
		Object create();
	}

	static {
		// Zero, so no flag bits are set by default.
		DEFAULT_FLAGS = 0;
		// Touches IntArrays so that it is initialized along with this class
		int[] defaultAttributes = IntArrays.emptyInts;
	}
}
