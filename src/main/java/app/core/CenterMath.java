package app.core;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged helper bag under the name CenterMath: lerp, lazy { }, a new list, infinite-transition animations,
 * Canvas, and the rail's friends / sound-preview icons.
 */
public final class CenterMath {
    private CenterMath() {
    }

    /** androidx.compose.ui.util.lerp(start, stop, fraction). */
    public static float lerp(float start, float stop, float fraction) {
        return androidx.compose.ui.util.MathHelpersKt.lerp(start, stop, fraction);
    }

    /** lazy(initializer). */
    public static LazyValue lazy(Object initializer) {
        return new LazyValue((Function0) initializer);
    }

    /** A new empty list (the collection-builder start; the argument is unused). */
    public static List createList(Object unused) {
        return new ArrayList();
    }

    /** rememberInfiniteTransition(label). */
    @SuppressWarnings("unchecked")
    public static <T> T rememberTransition(String label, Object composer, int changed) {
        return (T) InfiniteTransitionKt.rememberInfiniteTransition(label, (Composer) composer, changed, 0);
    }

    /** InfiniteTransition.animateFloat(initial, target, spec, label). */
    @SuppressWarnings("unchecked")
    public static <T> T animateFloat(Object transition, float initial, float target, Object spec, String label,
            Object composer, int changed, int defaults) {
        return (T) InfiniteTransitionKt.animateFloat((InfiniteTransition) transition, initial, target,
                (InfiniteRepeatableSpec<Float>) spec, label, (Composer) composer, changed, defaults);
    }

    /** Canvas(modifier, onDraw). */
    public static void canvas(Object modifier, Object onDraw, Object composer, int changed) {
        CanvasKt.Canvas(modifier instanceof Modifier ? UiModifier.unwrap(modifier) : Modifier.Companion,
                (Function1) onDraw, (Composer) composer, changed);
    }

    /** Canvas(modifier, onDraw) for the first commit's draw lambdas, which take the draw scope under its R8 name bp. */
    public static void draw(Object modifier, Object onDraw, Object composer, int changed) {
        canvas(modifier, (Function1<DrawScope, Object>) scope -> ((Function1) onDraw).invoke(new bp(scope)), composer, changed);
    }

    @SuppressWarnings("unchecked")
    public static <T> T friendsIcon() {
        return (T) androidx.compose.material.icons.filled.GroupKt.getGroup(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    @SuppressWarnings("unchecked")
    public static <T> T previewSoundIcon() {
        return (T) androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
