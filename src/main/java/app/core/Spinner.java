/*
 * Draws an indeterminate circular progress spinner by calling material3 through a method handle
 * that is resolved once when the class loads. progress passes the colour, stroke width, track
 * colour, stroke cap and the Compose changed and default masks straight through. show is only an
 * alias for progress.
 */
package app.core;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * material3 indeterminate CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap) in compiled
 * form under a renamed name (progress and show are the same call).
 */
public final class Spinner {
    /** CircularProgressIndicator-LxG7B9w: mangled for its Color and Dp parameters, so reached by handle. */
    private static final MethodHandle PROGRESS;

    static {
        try {
            // The handle type has to match the target exactly: modifier, packed colour, width as a
            // float, packed track colour, cap as an int, then the composer and two int masks. Any
            // mismatch fails class initialisation.
            PROGRESS = MethodHandles.publicLookup().findStatic(ProgressIndicatorKt.class,
                    "CircularProgressIndicator-LxG7B9w", MethodType.methodType(void.class, Modifier.class, long.class,
                            float.class, long.class, int.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private Spinner() {
    }

    /**
     * defaults is the Compose default mask. Each bit set in it makes the callee use its own
     * default for that slot and ignore the value passed.
     */
    public static void progress(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Object composer, int changed, int defaults) {
        try {
            // The modifier is unwrapped first so that its static type fits the handle's Modifier
            // slot under invokeExact.
            PROGRESS.invokeExact(UiModifier.unwrap(modifier), color, strokeWidth, trackColor, strokeCap,
                    (Composer) composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            // Checked throwables are wrapped, because progress declares none.
            throw new IllegalStateException(e);
        }
    }

    public static void show(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Object composer, int changed, int defaults) {
        progress(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }
}
