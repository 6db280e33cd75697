/*
 * Forwards three Kotlin string helpers to Java callers.
 */
package app.core;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt (isBlank, take, trim) under the name H20. */
public final class H20 {
    private H20() {
    }

    public static boolean A(String s) {
        return StringsKt.isBlank(s);
    }

    /**
     * Keeps the first n characters, or the whole string when it is shorter; a negative n throws
     * IllegalArgumentException.
     */
    public static String J(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static CharSequence K(String s) {
        return StringsKt.trim((CharSequence) s);
    }
}
