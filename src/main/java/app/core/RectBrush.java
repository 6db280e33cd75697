package app.core;

/** Compose's Outline.Rectangle under a renamed name: an outline that is one rectangle. */
public final class RectBrush extends ValueProvider {
    public final FloatRect rect;

    public RectBrush(FloatRect rect) {
        this.rect = rect;
    }

    @Override
    public FloatRect provide() {
        return rect;
    }
}
