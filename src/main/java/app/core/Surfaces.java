/*
 * Draws material3 Surfaces from Object-typed arguments. surface() passes the plain form on to
 * Surface2, and clickableSurface() calls the clickable library overload through a method handle
 * looked up once when the class loads. The caller supplies no shadowElevation and no second
 * changed word, so 0f and 0 fill those slots, and bit 7 marks shadowElevation as defaulted.
 */
package app.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3 Surface, plain and clickable, under renamed names. The clickable form drops shadowElevation (always
 * defaulted: bit 7) and the second changed word; its default bits follow the real signature.
 */
public final class Surfaces {
    /** Surface-o_FOJdg, the clickable overload; mangled, so reached by handle. */
    private static final MethodHandle CLICKABLE;

    static {
        try {
            // The hyphenated name can't be called from Java source, so it is found by string with
            // the whole parameter list; any mismatch fails class initialisation.
            CLICKABLE = MethodHandles.publicLookup().findStatic(SurfaceKt.class, "Surface-o_FOJdg",
                    MethodType.methodType(void.class, Function0.class, Modifier.class, boolean.class, Shape.class,
                            long.class, long.class, float.class, float.class, BorderStroke.class,
                            MutableInteractionSource.class, Function2.class, Composer.class, int.class, int.class,
                            int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private Surfaces() {
    }

    public static void surface(Object modifier, Object shape, long color, float tonalElevation, float shadowElevation,
            Object border, Object content, Object composer, int changed, int defaults) {
        Surface2.surface(modifier, shape, color, tonalElevation, shadowElevation, border, content, composer, changed,
                defaults);
    }

    public static void clickableSurface(Object onClick, Object modifier, boolean enabled, Object shape, long color,
            long contentColor, float tonalElevation, Object border, Object interactionSource, Object content,
            Object composer, int changed, int defaults) {
        try {
            // Each cast must match the handle's type exactly for invokeExact. The 0f is ignored
            // because 128 (bit 7) is ORed into defaults, and the extra 0 is the second changed
            // word. The caller's own default bits are kept, for example 8 for a defaulted shape at
            // parameter index 3.
            CLICKABLE.invokeExact((Function0) onClick, (Modifier) modifier, enabled, tW.unwrap(shape), color, contentColor,
                    tonalElevation, 0f, (BorderStroke) border, (MutableInteractionSource) interactionSource,
                    (Function2) content, (Composer) composer, changed, 0, defaults | 128);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
