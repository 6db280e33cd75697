package app.core;

/** The message bubble's shared composable lambdas: the file attachment's "OPEN" and "SAVE COPY" button labels. */
public final class BubbleSingletons {
    public static final ComposeContent openFileLabel = new ComposeContent(-1951, ButtonContent2.OPEN, false);
    public static final ComposeContent saveFileLabel = new ComposeContent(-1952, ButtonContent2.SAVE_COPY, false);

    private BubbleSingletons() {
    }
}
