package app.core;

import androidx.compose.ui.unit.ConstraintsKt;
import kotlin.ResultKt;

/**
 * R8-merged kotlin helpers: Intrinsics and ResultKt.throwOnFailure as the licence check's files call them,
 * ConstraintsKt (through ConstraintsBridge) and the ping icon.
 */
public final class Uz {
    private static ay notificationsActive;

    private Uz() {
    }

    /** Intrinsics.areEqual. */
    public static boolean g(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void s(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** ResultKt.throwOnFailure, the first step of every invokeSuspend. */
    public static void s0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Constraints$default(0, maxWidth, 0, maxHeight, mask): a set mask bit takes that argument's default. */
    public static long b(int maxWidth, int maxHeight, int defaultsMask) {
        return ConstraintsKt.Constraints(0, (defaultsMask & 2) != 0 ? Integer.MAX_VALUE : maxWidth,
                0, (defaultsMask & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }

    /** Constraints.offset(horizontal, vertical). */
    public static long Z(long constraints, int horizontal, int vertical) {
        return ConstraintsBridgeKt.offset(constraints, horizontal, vertical);
    }

    /** Constraints.constrainWidth(width). */
    public static int z(int width, long constraints) {
        return ConstraintsBridgeKt.constrainWidth(constraints, width);
    }

    /** Constraints.constrainHeight(height). */
    public static int y(int height, long constraints) {
        return ConstraintsBridgeKt.constrainHeight(constraints, height);
    }

    /** Constraints.constrain(size) for a packed IntSize. */
    public static long w(long constraints, long size) {
        return ConstraintsBridgeKt.constrain(constraints, size);
    }

    /** ConstraintsKt.maxAllowedForSize(size). */
    public static int e(int size) {
        return ConstraintsBridgeKt.maxAllowedForSize(size);
    }

    /** Icons.Filled.NotificationsActive (the ping icon). */
    public static ay O() {
        if (notificationsActive == null) {
            notificationsActive = new ay(androidx.compose.material.icons.filled.NotificationsActiveKt.getNotificationsActive(
                    androidx.compose.material.icons.Icons.Filled.INSTANCE));
        }
        return notificationsActive;
    }
}
