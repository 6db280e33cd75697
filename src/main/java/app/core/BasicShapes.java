/*
 * Exposes the Compose rectangle shape as one static field.
 */
package app.core;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** RectangleShape under the name BasicShapes.rectangle. */
public final class BasicShapes {
    /**
     * Read once when the class initializes and then shared by all readers.
     */
    public static final Shape rectangle = RectangleShapeKt.getRectangleShape();

    private BasicShapes() {
    }
}
