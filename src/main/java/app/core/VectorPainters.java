/*
 * Returns a PainterBase that wraps the vector painter for an image and stays the same object
 * across recompositions until the painter itself changes.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

/** rememberVectorPainter(ImageVector) under a renamed name; the painter comes wrapped as PainterBase. */
public final class VectorPainters {
    private VectorPainters() {
    }

    public static PainterBase rememberPainter(Object image, Object composer) {
        Composer c = (Composer) composer;
        Object painter = VectorPainterKt.rememberVectorPainter((ImageVector) image, c, 0);
        // Reading the remembered slot and then calling changed uses composer slots in a fixed
        // order, so this order must be the same in every composition.
        Object wrapped = c.rememberedValue();
        // A new wrapper is made on the first composition, while the slot is still Empty, or when
        // rememberVectorPainter returns a different painter; otherwise the stored wrapper is
        // reused.
        if (c.changed(painter) || wrapped == Composer.Companion.getEmpty()) {
            wrapped = new PainterBase((androidx.compose.ui.graphics.painter.Painter) painter);
            c.updateRememberedValue(wrapped);
        }
        return (PainterBase) wrapped;
    }
}
