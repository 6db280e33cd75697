package app.core;

/** kotlin.jvm.internal.Intrinsics.areEqual (for an int) under a renamed name. */
public final class ObjectEquality {
    private ObjectEquality() {
    }

    public static boolean isEqual(Object first, int second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
