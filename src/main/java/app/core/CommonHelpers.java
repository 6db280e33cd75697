/*
 * Static, stateless helpers for null and equality checks, plus an icon accessor.
 */
package app.core;

/** R8-merged helper bag under the name CommonHelpers: Intrinsics checks and the phone icon. */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static boolean areEqual(Object value, int other) {
        // Only an Integer equal to other matches; null, a Long 5 or a Short 5 compared with 5 all
        // give false.
        return value instanceof Integer && (Integer) value == other;
    }

    /** Intrinsics.checkNotNull. */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Intrinsics.throwUninitializedPropertyAccessException. */
    public static void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    @SuppressWarnings("unchecked")
    public static <T> T phoneIcon() {
        // Because the cast is unchecked, a wrong T is not caught here but only where the caller
        // first uses the icon as that type.
        return (T) androidx.compose.material.icons.filled.CallKt.getCall(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
