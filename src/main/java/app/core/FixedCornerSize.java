package app.core;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * CornerSize(size: Dp) (the library's DpCornerSize) under the name FixedCornerSize. CornerSize's method is
 * name-mangled, so this holds the real corner size in {@code real}.
 */
public final class FixedCornerSize {
    /** CornerSize-0680j_4: mangled for its Dp parameter, so reached by handle. */
    private static final MethodHandle CORNER_SIZE;

    static {
        try {
            CORNER_SIZE = MethodHandles.publicLookup().findStatic(CornerSizeKt.class, "CornerSize-0680j_4",
                    MethodType.methodType(CornerSize.class, float.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final CornerSize real;

    public FixedCornerSize(float size) {
        try {
            this.real = (CornerSize) CORNER_SIZE.invokeExact(size);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
