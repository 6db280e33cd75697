/*
 * Draws a material3 Icon from loosely typed arguments by calling the library function through a
 * method handle that is found once, when the class loads. icon makes the call; draw, render and
 * show only forward the same arguments to it.
 */
package app.core;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** material3 Icon(ImageVector, contentDescription, modifier, tint) under renamed names. */
public final class IconView {
    /** Icon-ww6aTOc: mangled for its Color parameter, so reached by handle. */
    private static final MethodHandle ICON;

    static {
        try {
            // The MethodType lists the target's parameters exactly: vector, description, modifier,
            // tint as a long, composer and the two int flag words.
            ICON = MethodHandles.publicLookup().findStatic(IconKt.class, "Icon-ww6aTOc", MethodType.methodType(
                    void.class, ImageVector.class, String.class, Modifier.class, long.class, Composer.class,
                    int.class, int.class));
        } catch (ReflectiveOperationException e) {
            // A failed lookup makes class initialization fail, so every later use of this class
            // fails as well.
            throw new ExceptionInInitializerError(e);
        }
    }

    private IconView() {
    }

    public static void icon(Object image, String contentDescription, Object modifier, long tint, Object composer,
            int changed, int defaults) {
        try {
            // invokeExact needs the call's static types to match the handle's type exactly. That
            // is why each Object is cast first and tint stays a long; any mismatch throws
            // WrongMethodTypeException.
            ICON.invokeExact((ImageVector) image, contentDescription, (Modifier) modifier, tint, (Composer) composer,
                    changed, defaults);
        } catch (RuntimeException | Error e) {
            // Unchecked errors are rethrown as they are; only checked throwables are wrapped.
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public static void draw(Object image, String contentDescription, Object modifier, long tint, Object composer,
            int changed, int defaults) {
        icon(image, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void render(Object image, String contentDescription, Object modifier, long tint, Object composer,
            int changed, int defaults) {
        icon(image, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void show(Object image, String contentDescription, Object modifier, long tint, Object composer,
            int changed, int defaults) {
        icon(image, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
