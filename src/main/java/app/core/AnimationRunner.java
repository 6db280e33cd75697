/*
 * Hands Compose's animateValueAsState untyped arguments from callers, casting each one to the
 * parameter type Compose expects and returning the animated State.
 */
package app.core;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/** animateValueAsState(targetValue, typeConverter, animationSpec, visibilityThreshold, label, finishedListener) under a renamed name. */
public final class AnimationRunner {
    private AnimationRunner() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T animate(Object targetValue, Object typeConverter, Object animationSpec, Object visibilityThreshold,
            String label, Object finishedListener, Object composer, int changed, int defaults) {
        // A wrong argument type throws ClassCastException here, before Compose runs. The changed
        // and defaults masks are passed through unchanged. The result is cast unchecked to
        // whatever T the caller assigns it to.
        return (T) AnimateAsStateKt.animateValueAsState(targetValue, (TwoWayConverter) typeConverter,
                (AnimationSpec) animationSpec, visibilityThreshold, label, (Function1) finishedListener,
                (Composer) composer, changed, defaults);
    }
}
