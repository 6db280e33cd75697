package app.core;

/** Compose's Outline.Rounded under a renamed name: a rounded-rectangle outline, with a path when the corners differ. */
public final class RoundRectBrush extends ValueProvider {
    public final RoundRectBounds roundRect;
    public final PathShapeHolder path;

    public RoundRectBrush(RoundRectBounds roundRect, PathShapeHolder path) {
        this.roundRect = roundRect;
        this.path = path;
    }

    @Override
    public FloatRect provide() {
        return new FloatRect(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom);
    }
}
