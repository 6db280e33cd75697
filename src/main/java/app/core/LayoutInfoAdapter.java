/*
 * Exposes the width and layout direction of a wrapped source as a placeable, and kind chooses how
 * they are read. Kind 0 asks a LayoutSource directly. Any other kind reads the measured width and
 * the compose layout direction of a LayoutRoot's root node.
 */
package app.core;
import androidx.compose.ui.unit.LayoutDirection;

public final class LayoutInfoAdapter extends PlaceableBase {
    /**
     * Decides the cast applied to source, so a source of the wrong type throws ClassCastException.
     */
    public final int kind;
    public final Object source;

    public LayoutInfoAdapter(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final int getWidth() {
        switch (this.kind) {
            case 0:
                return ((LayoutSource) this.source).width();
            default:
                return ((LayoutRoot) this.source).getRoot().layoutDelegate.measureDelegate.measuredWidth;
        }
    }

    @Override
    public final LayoutDirection getLayoutDirection2() {
        switch (this.kind) {
            case 0:
                return ((LayoutSource) this.source).getLayoutDirection();
            default:
                return ((LayoutRoot) this.source).getComposeLayoutDirection();
        }
    }
}
