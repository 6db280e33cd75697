/*
 * Joins every byte's transformed text with no separator, prefix or postfix; a limit of -1 means no
 * truncation, so "..." is never appended.
 */
package app.core;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** ByteArray.joinToString(separator = "", transform) under a renamed name. */
public final class ByteArrayText {
    private ByteArrayText() {
    }

    public static String joinToString(byte[] bytes, Object transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", (Function1) transform);
    }
}
