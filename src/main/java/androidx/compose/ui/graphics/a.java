/*
 * Applies graphicsLayer with the given block to the unwrapped modifier and wraps the result back
 * as a UiModifier.
 */
package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;
import app.core.UiModifier;
import kotlin.jvm.functions.Function1;

/** GraphicsLayerModifierKt.graphicsLayer(block) under its R8 name. */
public final class a {
    private a() {
    }

    public static UiModifier a(Modifier modifier, Object block) {
        return UiModifier.of(GraphicsLayerModifierKt.graphicsLayer(UiModifier.unwrap(modifier), (Function1) block));
    }
}
