package app.core;

/** Intrinsics.areEqual under the name TextCompare. */
public final class TextCompare {
    private TextCompare() {
    }

    public static boolean equal(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
