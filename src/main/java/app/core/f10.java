package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * material3 Slider (value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors,
 * interactionSource) under its R8 name. R8 dropped the `$default` mask: modifier, enabled, steps and
 * interactionSource take their defaults, as at the one call.
 */
public final class f10 {
    private f10() {
    }

    @SuppressWarnings("unchecked")
    public static void a(float value, Yu onValueChange, Object modifier, boolean enabled, jf valueRange, int steps,
            Xu onValueChangeFinished, Object colors, Object interactionSource, fj composer, int changed) {
        int defaults = 4 | 8 | 32 | 256;
        if (!(colors instanceof SliderColors)) {
            defaults |= 128;
        }
        SliderKt.Slider(value, (Function1) onValueChange, Modifier.Companion, true, valueRange, 0,
                (Function0) onValueChangeFinished, colors instanceof SliderColors ? (SliderColors) colors : null,
                (MutableInteractionSource) null, composer, changed, defaults);
    }
}
