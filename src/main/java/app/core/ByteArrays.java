/*
 * Thin byte-array forwards to Kotlin's ArraysKt, with no checks of their own.
 */
package app.core;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections.ArraysKt for byte arrays under a renamed name. */
public final class ByteArrays {
    private ByteArrays() {
    }

    /**
     * fromIndex is inclusive and toIndex exclusive: (bytes, 2, 5) returns 3 bytes, and ArraysKt
     * throws when the range falls outside the array.
     */
    public static byte[] copyOfRange(byte[] bytes, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(bytes, fromIndex, toIndex);
    }

    /** joinToString(separator = "", transform). */
    public static String joinToString(byte[] bytes, Object transform) {
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", (Function1) transform);
    }
}
