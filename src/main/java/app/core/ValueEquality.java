/*
 * Forwards to Kotlin's areEqual, which counts two nulls as equal and otherwise calls
 * first.equals(second).
 */
package app.core;

/** kotlin.jvm.internal.Intrinsics.areEqual under a renamed name. */
public final class ValueEquality {
    private ValueEquality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
