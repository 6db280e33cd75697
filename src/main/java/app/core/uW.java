/*
 * Builds rounded shapes wrapped in tW: a(size) uses one corner size for all four corners, calling
 * RoundedCornerShape through a method handle looked up once at class load, and c() wraps the
 * circle shape.
 */
package app.core;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** RoundedCornerShapeKt under its R8 name: a(dp) is RoundedCornerShape(size: Dp), c() is CircleShape. */
public final class uW {
    /** RoundedCornerShape-0680j_4: mangled for its Dp parameter, so reached by handle. */
    private static final MethodHandle ROUNDED;

    static {
        try {
            ROUNDED = MethodHandles.publicLookup().findStatic(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4",
                    MethodType.methodType(RoundedCornerShape.class, float.class));
        } catch (ReflectiveOperationException e) {
            // A failed lookup makes class initialisation fail, so later uses of uW raise
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    private uW() {
    }

    public static tW a(float size) {
        try {
            // invokeExact needs the exact float-to-RoundedCornerShape type, hence the cast;
            // unchecked failures are rethrown as they are and checked ones wrapped in
            // IllegalStateException.
            return new tW((RoundedCornerShape) ROUNDED.invokeExact(size));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public static tW c() {
        return new tW(RoundedCornerShapeKt.getCircleShape());
    }
}
