/*
 * Reads the four bounds and two boundedness flags of a Compose Constraints, passed as its packed
 * long, through method handles bound once to the library's public static -impl getters. Each
 * handle is looked up during class initialisation, so a getter missing from the library fails the
 * class with ExceptionInInitializerError instead of failing at a call.
 */
package app.core;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** The value class androidx.compose.ui.unit.Constraints (packed long) as static getters under a renamed owner. */
public final class Constraints {
    private static final MethodHandle MIN_WIDTH = find("getMinWidth-impl", int.class);
    private static final MethodHandle MAX_WIDTH = find("getMaxWidth-impl", int.class);
    private static final MethodHandle MIN_HEIGHT = find("getMinHeight-impl", int.class);
    private static final MethodHandle MAX_HEIGHT = find("getMaxHeight-impl", int.class);
    private static final MethodHandle HAS_BOUNDED_HEIGHT = find("getHasBoundedHeight-impl", boolean.class);
    private static final MethodHandle HAS_BOUNDED_WIDTH = find("getHasBoundedWidth-impl", boolean.class);

    private Constraints() {
    }

    private static MethodHandle find(String name, Class<?> result) {
        try {
            // publicLookup sees only public members, so each getter must be public, static and
            // take exactly one long.
            return MethodHandles.publicLookup().findStatic(androidx.compose.ui.unit.Constraints.class, name,
                    MethodType.methodType(result, long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static int intOf(MethodHandle handle, long constraints) {
        try {
            // invokeExact needs the call site's type to equal the handle's (long)int; the int cast
            // sets that, and any other cast throws WrongMethodTypeException.
            return (int) handle.invokeExact(constraints);
        } catch (RuntimeException | Error e) {
            // Unchecked exceptions from the getter pass through as they are; only a checked
            // throwable is wrapped.
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public static int minWidth(long constraints) {
        return intOf(MIN_WIDTH, constraints);
    }

    public static int maxWidth(long constraints) {
        return intOf(MAX_WIDTH, constraints);
    }

    public static int minHeight(long constraints) {
        return intOf(MIN_HEIGHT, constraints);
    }

    public static int maxHeight(long constraints) {
        return intOf(MAX_HEIGHT, constraints);
    }

    public static boolean hasBoundedHeight(long constraints) {
        return boolOf(HAS_BOUNDED_HEIGHT, constraints);
    }

    public static boolean hasBoundedWidth(long constraints) {
        return boolOf(HAS_BOUNDED_WIDTH, constraints);
    }

    private static boolean boolOf(MethodHandle handle, long constraints) {
        try {
            // Same exact-type rule as intOf, here (long)boolean.
            return (boolean) handle.invokeExact(constraints);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
