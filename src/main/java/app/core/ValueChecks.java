package app.core;

/** kotlin.jvm.internal.Intrinsics.areEqual under a renamed member (a slot value against a boxed int). */
public final class ValueChecks extends Intrinsics {
    private ValueChecks() {
    }

    public static boolean equalsInt(Object first, Object second) {
        return areEqual(first, second);
    }
}
