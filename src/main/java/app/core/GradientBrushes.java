/*
 * Turns a list of boxed colour values into a Compose linear gradient brush. It calls the library's
 * default-argument entry point through method handles that are resolved once, when the class
 * loads.
 */
package app.core;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.List;

/** Brush.linearGradient(colors) under a renamed name; the colours come boxed as ColorValue. */
public final class GradientBrushes {
    /** linearGradient-mHitzGk$default(Companion, colors, start, end, tileMode, mask, marker). */
    private static final MethodHandle LINEAR_GRADIENT;
    /** Color.box-impl. */
    private static final MethodHandle BOX;

    static {
        // A failed lookup becomes ExceptionInInitializerError, which leaves the class unusable for
        // the rest of the process.
        try {
            LINEAR_GRADIENT = MethodHandles.publicLookup().findStatic(Brush.Companion.class,
                    "linearGradient-mHitzGk$default", MethodType.methodType(Brush.class, Brush.Companion.class,
                            List.class, long.class, long.class, int.class, int.class, Object.class));
            BOX = MethodHandles.publicLookup().findStatic(Color.class, "box-impl",
                    MethodType.methodType(Color.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private GradientBrushes() {
    }

    /** linearGradient(colors) from the top-left to the bottom-right corner (start, end and tileMode defaulted). */
    public static Brush linear(List<?> colors) {
        try {
            List<Color> list = new ArrayList<>(colors.size());
            for (Object color : colors) {
                // Each element must be a ColorValue: its packed long is boxed into a Color, and
                // any other element type fails with ClassCastException.
                list.add((Color) BOX.invokeExact(((ColorValue) color).value));
            }
            // Mask 14 sets bits 2, 4 and 8, so start, end and tileMode take their defaults and the
            // zeros passed for them are ignored. The casts keep the exact call type that
            // invokeExact requires.
            return (Brush) LINEAR_GRADIENT.invokeExact(Brush.Companion, (List) list, 0L, 0L, 0, 14, (Object) null);
        } catch (RuntimeException | Error e) {
            // Unchecked throwables pass through unchanged; only checked ones are wrapped.
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
