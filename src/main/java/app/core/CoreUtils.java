/*
 * Calls ConstraintsKt functions whose JVM names carry a hash suffix or are synthetic accessors,
 * through method handles found at class initialisation, and wraps CoroutineScope(context) as a
 * CoroutineScopeHolder. Constraints travel as their packed long throughout. A missing function
 * fails initialisation with ExceptionInInitializerError; at call time unchecked exceptions pass
 * through rethrow unchanged and checked ones become IllegalStateException.
 */
package app.core;

import androidx.compose.ui.unit.ConstraintsKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** kotlin.jvm.internal.Intrinsics plus a few ConstraintsKt calls and CoroutineScope(context), R8-merged. */
public final class CoreUtils extends Intrinsics {
    private static final MethodHandle CONSTRAIN = find("constrain-N9IONVI", long.class, long.class, long.class);
    private static final MethodHandle CONSTRAIN_WIDTH = find("constrainWidth-K40F9xA", int.class, long.class, int.class);
    private static final MethodHandle CONSTRAIN_HEIGHT = find("constrainHeight-K40F9xA", int.class, long.class, int.class);
    /**
     * access$maxAllowedForSize is the public static accessor Kotlin emits for a private top-level
     * function, which lets publicLookup reach it.
     */
    private static final MethodHandle MAX_ALLOWED = find("access$maxAllowedForSize", int.class, int.class);

    private CoreUtils() {
    }

    private static MethodHandle find(String name, Class<?> result, Class<?>... params) {
        try {
            return MethodHandles.publicLookup().findStatic(ConstraintsKt.class, name, MethodType.methodType(result, params));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static RuntimeException rethrow(Throwable e) {
        if (e instanceof RuntimeException r) {
            throw r;
        }
        if (e instanceof Error r) {
            throw r;
        }
        return new IllegalStateException(e);
    }

    /** Constraints.constrain(otherConstraints): the incoming constraints clamped into these. */
    public static long constrain(long constraints, long other) {
        try {
            // Both arguments and the result are packed Constraints longs; the casts fix the exact
            // (long,long)long type invokeExact requires.
            return (long) CONSTRAIN.invokeExact(constraints, other);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static int constrainWidth(int width, long constraints) {
        try {
            // The handle takes the constraints first, so the arguments are swapped relative to
            // this method's own order.
            return (int) CONSTRAIN_WIDTH.invokeExact(constraints, width);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static int constrainHeight(int height, long constraints) {
        try {
            return (int) CONSTRAIN_HEIGHT.invokeExact(constraints, height);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** The largest other dimension Constraints can hold next to a dimension of this size. */
    public static int maxAllowedDimension(int size) {
        try {
            return (int) MAX_ALLOWED.invokeExact(size);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** CoroutineScope(context). */
    @SuppressWarnings("unchecked")
    public static <T> T createScope(CoroutineContext context) {
        CoroutineScope real = CoroutineScopeKt.CoroutineScope(context);
        // The method reference makes a holder whose context is the real scope's context, including
        // the Job CoroutineScope adds when the context has none.
        CoroutineScopeHolder scope = real::getCoroutineContext;
        // T is erased, so this cast checks nothing here; an incompatible T fails with
        // ClassCastException where the caller uses the result.
        return (T) scope;
    }
}
