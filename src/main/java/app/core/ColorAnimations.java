/*
 * Animates a packed colour towards a target. It calls Compose's animateColorAsState through a
 * method handle resolved once when the class loads, then wraps the returned State in
 * AnimatedValue.
 */
package app.core;

import androidx.compose.animation.SingleValueAnimationKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

/** animateColorAsState(targetValue, animationSpec, label) under a renamed name; finishedListener defaulted. */
public final class ColorAnimations {
    /** animateColorAsState-euL9pac: mangled for its Color parameter, so reached by handle. */
    private static final MethodHandle ANIMATE_COLOR;

    static {
        // If the lookup fails, the class cannot initialise, and every later use of it throws
        // NoClassDefFoundError.
        try {
            ANIMATE_COLOR = MethodHandles.publicLookup().findStatic(SingleValueAnimationKt.class,
                    "animateColorAsState-euL9pac", MethodType.methodType(State.class, long.class,
                            AnimationSpec.class, String.class, Function1.class, Composer.class, int.class,
                            int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private ColorAnimations() {
    }

    public static AnimatedValue animateColor(long targetValue, Object animationSpec, String label, Object composer,
            int changed, int defaults) {
        try {
            // invokeExact needs the argument and return types to match the handle's signature
            // exactly, which is why the casts are there. finishedListener is passed as null with
            // bit 8 set in the mask, so Compose treats it as defaulted.
            return new AnimatedValue((State) ANIMATE_COLOR.invokeExact(targetValue, (AnimationSpec) animationSpec,
                    label, (Function1) null, (Composer) composer, changed, defaults | 8));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
