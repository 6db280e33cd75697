package app.core;

import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.ui.graphics.Shape;

/** material3's ShapeKeyTokens.value (the theme's shape for a token) under a renamed name. */
public final class ShapeResolver {
    private ShapeResolver() {
    }

    public static Shape resolve(ShapeKeyTokens key, UiComposer composer) {
        return ShapesKt.getValue(key, composer, 6);
    }
}
