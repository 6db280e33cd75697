package app.core;

import androidx.compose.ui.graphics.RectangleShapeKt;

/** Compose graphics constants under a renamed name: rectangleShape is RectangleShape. */
public final class GraphicsConstants {
    public static final Object rectangleShape = RectangleShapeKt.getRectangleShape();

    private GraphicsConstants() {
    }
}
