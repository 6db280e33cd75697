/*
 * Static forwarders to Kotlin runtime checks, Result helpers and Compose Constraints packing. Two
 * pairs call the same target and behave identically: checkNotNullExpressionValue with
 * checkNotNullValue, and throwUninitializedPropertyAccessException with throwUninitialized.
 */
package app.core;

import androidx.compose.ui.unit.ConstraintsKt;
import kotlin.ResultKt;

/** kotlin.jvm.internal.Intrinsics (with kotlin.ResultKt and a few ConstraintsKt calls) under its renamed members. */
public class Intrinsics {
    protected Intrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        // The check is null-safe: two nulls are equal, one null is not, and otherwise the result
        // is first.equals(second).
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        // Throws NullPointerException naming paramName when value is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        // Always throws UninitializedPropertyAccessException, yet is declared void, so Java
        // callers still need their own return or throw after it.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static Object createFailure(Throwable exception) {
        // Wraps the exception as a Result failure value. throwOnFailure rethrows that exception
        // when given such a value and does nothing for a success value.
        return ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static long constraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // Packs the four bounds into one long. A max may be Constraints.Infinity for an unbounded
        // side, but negative bounds or a min above its max make it throw IllegalArgumentException.
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** Constraints.constrain(size) for a packed IntSize. */
    public static long constrain(long constraints, long size) {
        return ConstraintsBridgeKt.constrain(constraints, size);
    }
}
