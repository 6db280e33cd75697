/*
 * Applies Compose draw modifiers to the app's wrapped modifier values. scale calls the library
 * directly, while shadow looks up its mangled static method by reflection once and reuses it.
 */
package app.core;

import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.draw.ShadowKt;
import androidx.compose.ui.graphics.Shape;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Modifier.scale and Modifier.shadow (ui.draw) under a renamed name; dp values are floats. */
public final class GraphicsModifiers {
    private static Method shadowMethod;

    private GraphicsModifiers() {
    }

    /** Modifier.scale(scale). */
    public static UiModifier scale(Object modifier, float scale) {
        return UiModifier.of(ScaleKt.scale(UiModifier.unwrap(modifier), scale));
    }

    /**
     * Modifier.shadow(elevation, shape, clip, ambientColor, spotColor); the default mask's bit 4 leaves clip at
     * its default (elevation > 0).
     */
    public static UiModifier shadow(Object modifier, float elevation, Object shape, long ambientColor, long spotColor,
            int mask) {
        // Clipping follows elevation alone: 8f clips, while 0f or a negative value does not.
        boolean clip = elevation > 0f;
        try {
            // After the first lookup the method is kept in a static field and reused on later
            // calls.
            if (shadowMethod == null) {
                shadowMethod = ShadowKt.class.getMethod("shadow-s4CzXII", androidx.compose.ui.Modifier.class,
                        float.class, Shape.class, boolean.class, long.class, long.class);
            }
            return UiModifier.of(shadowMethod.invoke(null, UiModifier.unwrap(modifier), elevation, tW.unwrap(shape),
                    clip, ambientColor, spotColor));
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // Lookup failures, access failures and exceptions thrown inside shadow itself all
            // surface as IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
