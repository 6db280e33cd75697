package app.core;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/** animateFloatAsState's pieces under renamed names: its default spring and animateValueAsState for a Float. */
public final class FloatAnimations {
    /** spring() with its defaults: the spec animateFloatAsState uses when given none. */
    public static final AnimationSpec DEFAULT_SPEC = AnimationSpecKt.spring(1f, 1500f, null);

    private FloatAnimations() {
    }

    public static AnimatedFloat animateFloat(float targetValue, Object converter, Object animationSpec,
            float visibilityThreshold, String label, Object finishedListener, Object composer, int changed,
            int defaults) {
        return new AnimatedFloat(AnimateAsStateKt.animateValueAsState(targetValue, (TwoWayConverter) converter,
                (AnimationSpec) animationSpec, visibilityThreshold, label, (Function1) finishedListener,
                (Composer) composer, changed, defaults));
    }
}
