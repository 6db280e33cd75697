package app.core;

import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * material3 HorizontalDivider(modifier, thickness, color) under a renamed name; R8 dropped the `$default` mask, and
 * the modifier and thickness take their defaults (full width, 1 dp).
 */
public final class Dividers {
    /** HorizontalDivider-9IZ8Weo: mangled for its Dp and Color parameters, so reached by handle. */
    private static final MethodHandle HORIZONTAL;

    static {
        try {
            HORIZONTAL = MethodHandles.publicLookup().findStatic(DividerKt.class, "HorizontalDivider-9IZ8Weo",
                    MethodType.methodType(void.class, Modifier.class, float.class, long.class, Composer.class,
                            int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private Dividers() {
    }

    public static void horizontal(Object modifier, float thickness, long color, Object composer, int changed) {
        try {
            HORIZONTAL.invokeExact(UiModifier.unwrap(modifier), thickness, color, (Composer) composer, changed, 1 | 2);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
