/*
 * Calls material3 DropdownMenu from Java through a method handle resolved once at class load.
 * dropdownMenu casts each loosely typed argument to the real parameter type and widens the
 * caller's defaults mask so that a null modifier, scrollState, properties or shape falls back to
 * DropdownMenu's own default.
 */
package app.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupProperties;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * material3 DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape,
 * containerColor, tonalElevation, shadowElevation, border, content) under a renamed name. The shrunk form has one
 * changed word; a null scrollState, properties or shape is defaulted here.
 */
public final class Menus {
    /** DropdownMenu-IlH_yew: mangled for its DpOffset/Color/Dp parameters, so reached by handle. */
    private static final MethodHandle DROPDOWN_MENU;

    static {
        try {
            // The type list must match the JVM signature exactly; after the composer come three
            // ints: changed, a second changed word and the defaults mask.
            DROPDOWN_MENU = MethodHandles.publicLookup().findStatic(AndroidMenu_androidKt.class,
                    "DropdownMenu-IlH_yew", MethodType.methodType(void.class, boolean.class, Function0.class,
                            Modifier.class, long.class, ScrollState.class, PopupProperties.class, Shape.class,
                            long.class, float.class, float.class, BorderStroke.class, Function3.class,
                            Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private Menus() {
    }

    public static void dropdownMenu(boolean expanded, Object onDismissRequest, Object modifier, long offset,
            Object scrollState, Object properties, Object shape, long containerColor, float tonalElevation,
            float shadowElevation, Object border, Object content, Object composer, int changed, int defaults) {
        // Bit 1 shl index marks a parameter as defaulted: 4 is modifier (index 2), 16 scrollState,
        // 32 properties, 64 shape; e.g. defaults 0 with a null modifier and shape gives 68.
        int mask = defaults | (modifier == null ? 4 : 0) | (scrollState == null ? 16 : 0)
                | (properties == null ? 32 : 0) | (shape == null ? 64 : 0);
        try {
            // invokeExact needs each argument's static type to match the handle type exactly,
            // hence the casts; the literal 0 fills the second changed word.
            DROPDOWN_MENU.invokeExact(expanded, (Function0) onDismissRequest, (Modifier) modifier, offset,
                    (ScrollState) scrollState, (PopupProperties) properties, tW.unwrap(shape), containerColor,
                    tonalElevation, shadowElevation, (BorderStroke) border, (Function3) content, (Composer) composer,
                    changed, 0, mask);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
