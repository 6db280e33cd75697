package app.core;

/** androidx.compose.ui.graphics.Outline.Rectangle under a renamed name: an outline that is one rectangle. */
public final class RectOutline extends ValueProvider {
    public final FloatRect rect;

    public RectOutline(FloatRect rect) {
        this.rect = rect;
    }

    @Override
    public FloatRect provide() {
        return rect;
    }
}
