package app.core;

/** Compose's Outline.Generic under a renamed name: an outline given by a path. */
public final class PathBrush extends ValueProvider {
    public final PathShapeHolder path;

    public PathBrush(PathShapeHolder path) {
        this.path = path;
    }

    @Override
    public FloatRect provide() {
        androidx.compose.ui.geometry.Rect bounds = path.getBounds();
        return new FloatRect(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom());
    }
}
