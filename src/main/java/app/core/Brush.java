package app.core;

import androidx.compose.ui.graphics.LinearGradient;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** androidx.compose.ui.graphics.LinearGradient under a renamed name: holds the real gradient brush. */
public final class Brush {
    /** LinearGradient(colors, stops, start, end, tileMode): public only with its marker (value-class parameters), so reached by handle. */
    private static final MethodHandle NEW_GRADIENT;

    static {
        try {
            NEW_GRADIENT = MethodHandles.publicLookup().findConstructor(LinearGradient.class, MethodType.methodType(void.class,
                    List.class, List.class, long.class, long.class, int.class, DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final LinearGradient brush;

    public Brush(List colors, long start, long end, int tileMode) {
        try {
            this.brush = (LinearGradient) NEW_GRADIENT.invokeExact(colors, (List) null, start, end, tileMode, (DefaultConstructorMarker) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
