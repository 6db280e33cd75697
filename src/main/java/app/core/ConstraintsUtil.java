/*
 * Gives Java access to Constraints.copy through its default-argument bridge, and forwards maxWidth
 * and maxHeight to the handles in app.core.Constraints.
 */
package app.core;

import androidx.compose.ui.unit.Constraints;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** Members of the value class androidx.compose.ui.unit.Constraints (packed long) under a renamed owner. */
public final class ConstraintsUtil {
    /**
     * Bridge signature: the packed constraints, the four new bounds, a mask of arguments to
     * default, and a trailing marker passed as null.
     */
    private static final MethodHandle COPY = find("copy-Zbe2FdA$default", long.class, long.class, int.class, int.class,
            int.class, int.class, int.class, Object.class);

    private ConstraintsUtil() {
    }

    private static MethodHandle find(String name, Class<?> result, Class<?>... params) {
        try {
            return MethodHandles.publicLookup().findStatic(Constraints.class, name, MethodType.methodType(result, params));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static RuntimeException rethrow(Throwable e) {
        // Unchecked throwables are thrown from here as they are; anything else comes back wrapped,
        // so callers write throw rethrow(e) and the compiler sees every path end.
        if (e instanceof RuntimeException r) {
            throw r;
        }
        if (e instanceof Error r) {
            throw r;
        }
        return new IllegalStateException(e);
    }

    public static int maxWidth(long constraints) {
        return app.core.Constraints.maxWidth(constraints);
    }

    public static int maxHeight(long constraints) {
        return app.core.Constraints.maxHeight(constraints);
    }

    /** Constraints.copy(minWidth, maxWidth, minHeight, maxHeight) with Kotlin's default mask (here: loosened). */
    public static long loosen(long constraints, int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        try {
            // A set bit i in defaults makes argument i take its default instead of the value
            // passed, so a mask of 0 uses all four given bounds.
            return (long) COPY.invokeExact(constraints, minWidth, maxWidth, minHeight, maxHeight, defaults, (Object) null);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
}
