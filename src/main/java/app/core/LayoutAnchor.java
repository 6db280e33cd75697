package app.core;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextLayoutResult;

/** Compose's TextLayoutResult under a renamed name: the laid-out text, asked for cursor rectangles. */
public final class LayoutAnchor {
    public final TextLayoutResult result;

    public LayoutAnchor(TextLayoutResult result) {
        this.result = result;
    }

    /** TextLayoutResult.getCursorRect(offset). */
    public FloatRect rectAt(int offset) {
        Rect rect = result.getCursorRect(offset);
        return new FloatRect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
    }
}
