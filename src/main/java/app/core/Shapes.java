/*
 * Supplies the app's rounded shapes: a shared circle and a rounded-corner shape built from a
 * corner size. The sized builder can't be called from Java by its own name, so it is looked up
 * once, when the class loads, and every call to rounded goes through that handle.
 */
package app.core;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** CircleShape and RoundedCornerShape(size.dp) under renamed names. */
public final class Shapes {
    public static final RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();

    /** RoundedCornerShape-0680j_4: mangled for its Dp parameter, so reached by handle. */
    private static final MethodHandle ROUNDED;

    static {
        try {
            // publicLookup finds only public members. A wrong name or signature fails class
            // initialisation.
            ROUNDED = MethodHandles.publicLookup().findStatic(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4",
                    MethodType.methodType(RoundedCornerShape.class, float.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private Shapes() {
    }

    public static RoundedCornerShape rounded(float size) {
        try {
            // invokeExact needs the call site typed exactly as float to RoundedCornerShape, which
            // is why the result is cast.
            return (RoundedCornerShape) ROUNDED.invokeExact(size);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            // Unchecked throwables pass through unchanged. Only checked ones are wrapped.
            throw new IllegalStateException(e);
        }
    }
}
