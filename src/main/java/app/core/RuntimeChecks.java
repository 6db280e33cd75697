package app.core;

/** kotlin.jvm.internal.Intrinsics and kotlin.ResultKt under a third set of renamed members. */
public final class RuntimeChecks extends Intrinsics {
    private RuntimeChecks() {
    }

    public static void checkParamNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkValueNotNull(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static Object failure(Throwable exception) {
        return createFailure(exception);
    }

    /** Constraints$default(0, maxWidth, 0, maxHeight, mask), as Uz.b. */
    public static long createConstraints(int maxWidth, int maxHeight, int defaultsMask) {
        return Uz.b(maxWidth, maxHeight, defaultsMask);
    }
}
