package app.core;

/** androidx.compose.runtime.Composer.Empty (the "nothing remembered yet" sentinel) under the name SlotSentinel. */
public final class SlotSentinel {
    public static final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    private SlotSentinel() {
    }
}
