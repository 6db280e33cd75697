package app.core;

/** androidx.compose.runtime.Composer.Empty (the "nothing remembered yet" sentinel) under the name RememberDefaults. */
public final class RememberDefaults {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private RememberDefaults() {
    }
}
