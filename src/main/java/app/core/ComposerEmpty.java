/*
 * Exposes Compose's Composer.Empty sentinel under nine field names. Each is read from
 * Composer.Companion.getEmpty() and refers to the same singleton, so an identity check against any
 * of them detects a slot with nothing remembered yet.
 */
package app.core;

/** androidx.compose.runtime.Composer.Empty (the "nothing remembered yet" sentinel) under the name ComposerEmpty. */
public final class ComposerEmpty {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object Empty = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object INSTANCE = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object SENTINEL = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object VALUE = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object instance = androidx.compose.runtime.Composer.Companion.getEmpty();
    public static final Object sentinel = androidx.compose.runtime.Composer.Companion.getEmpty();

    private ComposerEmpty() {
    }
}
