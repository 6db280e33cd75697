/*
 * Draws a non-clickable material3 Surface for callers that pass every argument as Object. The
 * library function is looked up once, when the class loads, as a static method handle. surface()
 * casts each argument to its exact parameter type, puts 0L in the contentColor slot and invokes
 * the handle; render, show and Surface all go through surface().
 */
package app.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function2;

/**
 * material3 Surface (not clickable) under its renamed name. The shrunk form drops contentColor, which is always
 * defaulted (bit 3 of the default mask), so the changed and default bits line up with the real signature.
 */
public final class Surface2 {
    /** Surface-T9BRK9s: the name is mangled for the Color/Dp parameters, so Java reaches it by handle. */
    private static final MethodHandle SURFACE;

    static {
        // The hyphenated name can't be written as a Java call, so it is found by string together
        // with the full parameter list. A mismatch surfaces as ExceptionInInitializerError, and
        // every later use of the class then fails too.
        try {
            SURFACE = MethodHandles.publicLookup().findStatic(SurfaceKt.class, "Surface-T9BRK9s",
                    MethodType.methodType(void.class, Modifier.class, Shape.class, long.class, long.class, float.class,
                            float.class, BorderStroke.class, Function2.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private Surface2() {
    }

    public static void surface(Object modifier, Object shape, long color, float tonalElevation, float shadowElevation,
            Object border, Object content, Object composer, int changed, int defaults) {
        try {
            // invokeExact needs the call site's static types to match the handle exactly, so each
            // cast here is required; dropping one throws WrongMethodTypeException. OR-ing 8 makes
            // the library ignore the 0L and use its own content colour, while the caller's other
            // default bits pass through.
            SURFACE.invokeExact((Modifier) modifier, tW.unwrap(shape), color, 0L, tonalElevation, shadowElevation,
                    (BorderStroke) border, (Function2) content, (Composer) composer, changed, defaults | 8);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public static void render(Object modifier, Object shape, long color, float tonalElevation, float shadowElevation,
            Object border, Object content, Object composer, int changed, int defaults) {
        surface(modifier, shape, color, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }

    public static void show(Object modifier, Object shape, long color, float tonalElevation, float shadowElevation,
            Object border, Object content, Object composer, int changed, int defaults) {
        surface(modifier, shape, color, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }

    public static void Surface(Object modifier, Object shape, long color, float tonalElevation, float shadowElevation,
            Object border, Object content, Object composer, int changed, int defaults) {
        surface(modifier, shape, color, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }
}
