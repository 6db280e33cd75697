package app.core;

/** Compose's IntRect under a renamed name: the anchor bounds a popup position is computed from, in pixels. */
public final class PopupBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public PopupBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int width() {
        return right - left;
    }

    public int height() {
        return bottom - top;
    }
}
