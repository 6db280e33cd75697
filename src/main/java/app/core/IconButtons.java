/*
 * Forwards IconButton and composable-lambda requests from loosely typed callers to material3 and
 * the Compose runtime, casting each Object argument to the parameter type the library expects.
 */
package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3 IconButton, and rememberComposableLambda(key, tracked = true, block), under renamed names. */
public final class IconButtons {
    private IconButtons() {
    }

    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, Object composer, int changed, int defaults) {
        // A wrong argument type throws ClassCastException; changed and defaults pass through
        // untouched as the caller's Compose flags.
        IconButtonKt.IconButton((Function0) onClick, (Modifier) modifier, enabled, (IconButtonColors) colors,
                (MutableInteractionSource) interactionSource, (Function2) content, (Composer) composer, changed,
                defaults);
    }

    public static ComposableLambda composableLambda(int key, Object block, Object composer) {
        // The lambda is always remembered as tracked, with changed flags 0, under the caller's
        // key.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, (Composer) composer, 0);
    }
}
