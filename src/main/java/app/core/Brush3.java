package app.core;

import androidx.compose.ui.graphics.RadialGradient;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** androidx.compose.ui.graphics.RadialGradient under a renamed name: holds the real gradient brush. */
public final class Brush3 {
    /** RadialGradient(colors, stops, center, radius, tileMode): public only with its marker (value-class parameters), so reached by handle. */
    private static final MethodHandle NEW_GRADIENT;

    static {
        try {
            NEW_GRADIENT = MethodHandles.publicLookup().findConstructor(RadialGradient.class, MethodType.methodType(void.class,
                    List.class, List.class, long.class, float.class, int.class, DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final RadialGradient brush;

    public Brush3(List colors, long center, float radius, int tileMode) {
        try {
            this.brush = (RadialGradient) NEW_GRADIENT.invokeExact(colors, (List) null, center, radius, tileMode, (DefaultConstructorMarker) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
