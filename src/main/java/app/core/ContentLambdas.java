package app.core;

/** The button labels of the lock-screen-calls (full-screen intent) dialog: "Enable Now" and "Later". */
public final class ContentLambdas {
    public static final ComposeContent primaryContent = new ComposeContent(-1411, ButtonContent2.ENABLE_NOW, false);
    public static final ComposeContent outlinedContent = new ComposeContent(-1412, ButtonContent.LATER_BUTTON, false);

    private ContentLambdas() {
    }
}
