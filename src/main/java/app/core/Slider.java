package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * material3 Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors,
 * interactionSource) under a renamed name. The shrunk form lost its `$default` mask, which every call passed the same:
 * modifier, enabled, steps and interactionSource are defaulted (their slots hold the placeholders null, false, 0 and
 * null), colors too when none are given.
 */
public final class Slider {
    private Slider() {
    }

    public static void slider(float value, Object onValueChange, Object modifier, boolean enabled, Object valueRange,
            int steps, Object onValueChangeFinished, Object colors, Object interactionSource, Object composer,
            int changed) {
        int defaults = 4 | 8 | 32 | 256 | (colors == null ? 128 : 0);
        SliderKt.Slider(value, (Function1) onValueChange, (Modifier) modifier, enabled,
                (ClosedFloatingPointRange) valueRange, steps, (Function0) onValueChangeFinished, (SliderColors) colors,
                (MutableInteractionSource) interactionSource, (Composer) composer, changed, defaults);
    }
}
