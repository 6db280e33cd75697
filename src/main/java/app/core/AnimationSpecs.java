/*
 * Builds Compose animation specs, with each default bit of the last int argument replacing its
 * parameter by Compose's default. infiniteRepeatable is reached through a method handle that is
 * looked up once when the class loads, and repeatable simply forwards to it. RepeatMode arrives as
 * a 1-based int.
 */
package app.core;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Compose animation-spec builders under renamed names. The last int is Kotlin's default mask; R8 unboxed
 * RepeatMode to ordinal + 1.
 */
public final class AnimationSpecs {
    /** infiniteRepeatable-9IiC70o$default: mangled for StartOffset, so reached by handle. */
    private static final MethodHandle INFINITE_REPEATABLE;

    static {
        try {
            // The lookup needs the exact parameter list: animation, RepeatMode, a long start
            // offset, the int mask and an Object. If the lookup fails, class initialization fails,
            // and the whole class becomes unusable.
            INFINITE_REPEATABLE = MethodHandles.publicLookup().findStatic(AnimationSpecKt.class,
                    "infiniteRepeatable-9IiC70o$default", MethodType.methodType(InfiniteRepeatableSpec.class,
                            DurationBasedAnimationSpec.class, RepeatMode.class, long.class, int.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private AnimationSpecs() {
    }

    public static TweenSpec tween(int durationMillis, int delayMillis, Object easing, int defaults) {
        // Bit 1 sets the duration to 300 ms, bit 2 sets the delay to 0, and bit 4 selects
        // FastOutSlowInEasing. For example, tween(100, 50, e, 5) gives tween(300, 50,
        // FastOutSlowIn).
        return AnimationSpecKt.tween((defaults & 1) != 0 ? 300 : durationMillis, (defaults & 2) != 0 ? 0 : delayMillis,
                (defaults & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : (Easing) easing);
    }

    /** infiniteRepeatable(animation, repeatMode); the start offset (bit 2) is always defaulted. */
    public static InfiniteRepeatableSpec infiniteRepeatable(Object animation, int repeatMode, int defaults) {
        try {
            // With bit 2 set, the mode is Restart. Otherwise 1 maps to values()[0], which is
            // Restart, and 2 maps to Reverse. A 0 or an out-of-range value throws
            // ArrayIndexOutOfBoundsException.
            RepeatMode mode = (defaults & 2) != 0 ? RepeatMode.Restart : RepeatMode.values()[repeatMode - 1];
            // invokeExact needs these exact static types, hence the casts and the (Object) null.
            // Setting bit 4 makes the callee ignore the 0L and use its default start offset.
            return (InfiniteRepeatableSpec) INFINITE_REPEATABLE.invokeExact((DurationBasedAnimationSpec) animation,
                    mode, 0L, defaults | 4, (Object) null);
        } catch (RuntimeException | Error e) {
            // Unchecked exceptions and errors propagate unchanged, and only checked throwables
            // from invokeExact are wrapped.
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** Used with infinite transitions: the same infiniteRepeatable. */
    public static InfiniteRepeatableSpec repeatable(Object animation, int repeatMode, int defaults) {
        return infiniteRepeatable(animation, repeatMode, defaults);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) with the stiffness (bit 1) always defaulted. */
    public static SpringSpec spring(float dampingRatio, float visibilityThreshold, int defaults) {
        // The damping ratio becomes 1f when bit 1 is set. The stiffness is fixed at 1500f whatever
        // the mask says.
        return AnimationSpecKt.spring((defaults & 1) != 0 ? 1f : dampingRatio, 1500f, visibilityThreshold);
    }

    public static MutableFloatState floatState(float value) {
        // Returns a snapshot-backed float state, so Compose sees writes to it.
        return PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }
}
