/*
 * Builds Compose enter and exit transitions with every parameter at the library's default by
 * calling EnterExitTransitionKt's static $default bridges through method handles found once at
 * class load. Each public method passes placeholder arguments and a bit mask whose set bits make
 * the bridge ignore a placeholder and use its default. Throwables from a call go through rethrow,
 * so callers see only unchecked exceptions.
 */
package app.core;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.Alignment;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

/** fadeIn(), fadeOut(), expandIn(), shrinkOut() with all their defaults, under renamed names. */
public final class Transitions {
    /** Kotlin's $default bridges (synthetic, so Java reaches them by handle). */
    private static final MethodHandle FADE_IN;
    private static final MethodHandle FADE_OUT;
    private static final MethodHandle EXPAND_IN;
    private static final MethodHandle SHRINK_OUT;

    static {
        try {
            // The public lookup works because the bridges are public static. Each MethodType must
            // match the bridge's signature exactly, or findStatic throws NoSuchMethodException.
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            Class<?> kt = EnterExitTransitionKt.class;
            FADE_IN = lookup.findStatic(kt, "fadeIn$default", MethodType.methodType(EnterTransition.class,
                    FiniteAnimationSpec.class, float.class, int.class, Object.class));
            FADE_OUT = lookup.findStatic(kt, "fadeOut$default", MethodType.methodType(ExitTransition.class,
                    FiniteAnimationSpec.class, float.class, int.class, Object.class));
            EXPAND_IN = lookup.findStatic(kt, "expandIn$default", MethodType.methodType(EnterTransition.class,
                    FiniteAnimationSpec.class, Alignment.class, boolean.class, Function1.class, int.class,
                    Object.class));
            SHRINK_OUT = lookup.findStatic(kt, "shrinkOut$default", MethodType.methodType(ExitTransition.class,
                    FiniteAnimationSpec.class, Alignment.class, boolean.class, Function1.class, int.class,
                    Object.class));
        } catch (ReflectiveOperationException e) {
            // A failed lookup makes class initialization fail, so every later use of Transitions
            // fails with NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    private Transitions() {
    }

    public static EnterTransition fadeIn() {
        try {
            // invokeExact needs argument and return types identical to the handle's type, hence
            // the casts on the nulls and on the result. Mask 3 (binary 11) sets bits 0 and 1, so
            // the spec and the float both take their defaults and null and 0f are ignored. The
            // trailing Object is the bridge's marker and is passed null.
            return (EnterTransition) FADE_IN.invokeExact((FiniteAnimationSpec) null, 0f, 3, (Object) null);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static ExitTransition fadeOut() {
        try {
            return (ExitTransition) FADE_OUT.invokeExact((FiniteAnimationSpec) null, 0f, 3, (Object) null);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static EnterTransition expandIn() {
        try {
            // Mask 15 (binary 1111) sets bits 0 to 3, so the spec, alignment, clip flag and size
            // function all take their defaults.
            return (EnterTransition) EXPAND_IN.invokeExact((FiniteAnimationSpec) null, (Alignment) null, false,
                    (Function1) null, 15, (Object) null);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static ExitTransition shrinkOut() {
        try {
            return (ExitTransition) SHRINK_OUT.invokeExact((FiniteAnimationSpec) null, (Alignment) null, false,
                    (Function1) null, 15, (Object) null);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Returns the exception so callers can write throw rethrow(e), which the compiler accepts as
     * ending the method. Errors are thrown here directly, and checked throwables are wrapped in
     * IllegalStateException.
     */
    private static RuntimeException rethrow(Throwable e) {
        if (e instanceof RuntimeException) {
            return (RuntimeException) e;
        }
        if (e instanceof Error) {
            throw (Error) e;
        }
        return new IllegalStateException(e);
    }
}
