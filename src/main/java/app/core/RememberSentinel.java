package app.core;

/** androidx.compose.runtime.Composer.Empty (the "nothing remembered yet" sentinel) under the name RememberSentinel. */
public final class RememberSentinel {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();

    private RememberSentinel() {
    }
}
