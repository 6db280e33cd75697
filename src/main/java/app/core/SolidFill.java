package app.core;

/** androidx.compose.ui.graphics.SolidColor under a renamed name: the one implementation is SolidBrush. */
public final class SolidFill extends SolidBrush {
    public SolidFill(long color) {
        super(color);
    }
}
