package app.core;

/**
 * Compose factories under a renamed name: longStateOf is mutableLongStateOf (LongStateFactory); padForSystemBars and
 * padForKeyboard are systemBarsPadding() and imePadding() (InsetsSpec).
 */
public final class UiFactories {
    private UiFactories() {
    }

    public static Object longStateOf(long value) {
        return LongStateFactory.mutableLongStateOf(value);
    }

    public static UiModifier padForSystemBars(Object modifier) {
        return ComposeHelper.insetsPadding(modifier, new InsetsSpec(3, 7));
    }

    public static UiModifier padForKeyboard(Object modifier) {
        return ComposeHelper.insetsPadding(modifier, new InsetsSpec(3, 8));
    }
}
