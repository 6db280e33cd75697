package app.core;

/** kotlin.jvm.internal.Intrinsics and kotlin.ResultKt under a second set of renamed members. */
public final class Checks extends Intrinsics {
    private Checks() {
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean valueEquals(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void checkParam(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkParameter(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void requireNonNullParameter(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void requireNonNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void requireNotNull(Object value, String paramName) {
        checkNotNullParameter(value, paramName);
    }

    public static void checkValue(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    /** The one-argument form is a coroutine step's throwOnFailure(result). */
    public static void checkValue(Object result) {
        throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        throwOnFailure(result);
    }

    public static Object failure(Throwable exception) {
        return createFailure(exception);
    }

    public static void fail(String message) {
        kotlin.jvm.internal.Intrinsics.throwIllegalState(message);
    }
}
