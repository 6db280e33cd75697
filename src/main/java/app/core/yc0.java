package app.core;

import androidx.compose.foundation.BorderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Compose helpers under the R8 name yc0: S is updateChangedFlags, D the current compound key hash, i is
 * Modifier.border(width: Dp, color: Color, shape).
 */
public final class yc0 {
    /** border-xT4_qwU: mangled for its Dp and Color parameters, so reached by handle. */
    private static final MethodHandle BORDER;

    static {
        try {
            BORDER = MethodHandles.publicLookup().findStatic(BorderKt.class, "border-xT4_qwU",
                    MethodType.methodType(Modifier.class, Modifier.class, float.class, long.class, Shape.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private yc0() {
    }

    /** Icons.Filled.ExpandMore (the collapsed state of an expandable row). */
    public static ay A() {
        return new ay(androidx.compose.material.icons.filled.ExpandMoreKt.getExpandMore(
                androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.Lock (the private-comms header). */
    public static ay F() {
        return new ay(androidx.compose.material.icons.filled.LockKt.getLock(
                androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }

    public static int S(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int D(Object composer) {
        return ((Composer) composer).getCompoundKeyHash();
    }

    public static OG i(Object modifier, float width, long color, Object shape) {
        try {
            Modifier result = (Modifier) BORDER.invokeExact(UiModifier.unwrap(modifier), width, color,
                    tW.unwrap(shape));
            return (OG) (Object) UiModifier.of(result);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
