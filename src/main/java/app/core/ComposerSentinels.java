package app.core;

/** androidx.compose.runtime.Composer.Empty (the "nothing remembered yet" sentinel) under the name ComposerSentinels. */
public final class ComposerSentinels {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerSentinels() {
    }
}
