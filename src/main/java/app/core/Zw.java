package app.core;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.List;

/**
 * An R8-merged class under the name Zw: a holder of a layout value the callers keep in locals (a ContentScale such as
 * Vj.a, an arrangement) or of a camera error, in {@code real}; n(colors) is Brush.verticalGradient(colors).
 */
public class Zw {
    /** verticalGradient-8A-3gB4$default(Companion, colors, startY, endY, tileMode, mask, marker). */
    private static final MethodHandle VERTICAL_GRADIENT;
    /** Color.box-impl. */
    private static final MethodHandle BOX;

    static {
        try {
            VERTICAL_GRADIENT = MethodHandles.publicLookup().findStatic(Brush.Companion.class,
                    "verticalGradient-8A-3gB4$default", MethodType.methodType(Brush.class, Brush.Companion.class,
                            List.class, float.class, float.class, int.class, int.class, Object.class));
            BOX = MethodHandles.publicLookup().findStatic(Color.class, "box-impl",
                    MethodType.methodType(Color.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final Object real;

    public Zw(Object real) {
        this.real = real;
    }

    /** Brush.verticalGradient(colors) over the whole height; the colours are boxed as wf. */
    public static Object n(Iterable<?> colors) {
        try {
            List<Color> list = new ArrayList<>();
            for (Object color : colors) {
                list.add((Color) BOX.invokeExact(((wf) color).a));
            }
            return (Brush) VERTICAL_GRADIENT.invokeExact(Brush.Companion, (List) list, 0.0F, 0.0F, 0, 14, (Object) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
