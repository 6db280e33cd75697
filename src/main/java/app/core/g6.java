/*
 * Builds a spacing arrangement for a dp value by calling the library's spacedBy through a method
 * handle. The handle is looked up once when the class loads, and the result is passed to e6, which
 * hands every arrangement call on to it.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** Arrangement.spacedBy(space.dp) (the library's SpacedAligned) under the name g6. */
public class g6 extends e6 {
    /** Arrangement.spacedBy-0680j_4: mangled for its Dp parameter, so reached by handle. */
    private static final MethodHandle SPACED_BY;

    static {
        try {
            // publicLookup needs the exact method name and a type taking float and returning
            // HorizontalOrVertical. If no such method exists, loading this class fails with
            // ExceptionInInitializerError.
            SPACED_BY = MethodHandles.publicLookup().findVirtual(Arrangement.class, "spacedBy-0680j_4",
                    MethodType.methodType(Arrangement.HorizontalOrVertical.class, float.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public g6(float space) {
        super(spacedBy(space));
    }

    private static Arrangement.HorizontalOrVertical spacedBy(float space) {
        try {
            // invokeExact needs the receiver, argument and cast types to match the looked-up type
            // exactly, or it throws WrongMethodTypeException.
            return (Arrangement.HorizontalOrVertical) SPACED_BY.invokeExact(Arrangement.INSTANCE, space);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
