/*
 * Forwards a Switch call to material3's SwitchKt.Switch after unwrapping the modifier and casting
 * onCheckedChange to Function1. All other arguments, including the composer, the changed flags and
 * the defaults mask, pass through unchanged.
 */
package androidx.compose.material3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** material3 SwitchKt under its R8 name: a is Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors). */
public final class a {
    private a() {
    }

    public static void a(boolean checked, Object onCheckedChange, Modifier modifier, Function2 thumbContent,
            boolean enabled, SwitchColors colors, MutableInteractionSource interactionSource, Composer composer,
            int changed, int defaults) {
        SwitchKt.Switch(checked, (Function1) onCheckedChange, app.core.UiModifier.unwrap(modifier), thumbContent,
                enabled, colors, interactionSource, composer, changed, defaults);
    }
}
