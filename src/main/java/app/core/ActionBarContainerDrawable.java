/*
 * Paints an ActionBarContainer's background by passing each call on to drawables held on the
 * container itself, picking which ones from its boolean fields P and Q. It keeps no state beyond
 * the container reference, so every draw and outline query reads the container's current fields at
 * that moment.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarContainerDrawable extends Drawable {
    public final ActionBarContainer container;

    public ActionBarContainerDrawable(ActionBarContainer actionBarContainer) {
        this.container = actionBarContainer;
    }

    /**
     * When P is false, M is drawn first and N is layered over it only if Q is also true; when P is
     * true, only O is drawn. Any null drawable is skipped.
     */
    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        ActionBarContainer actionBarContainer = this.container;
        if (!actionBarContainer.P) {
            Drawable drawable = actionBarContainer.M;
            if (drawable != null) {
                drawable.draw(canvas);
            }
            Drawable drawable2 = actionBarContainer.N;
            if (drawable2 != null && actionBarContainer.Q) {
                drawable2.draw(canvas);
                return;
            }
            return;
        }
        Drawable drawable3 = actionBarContainer.O;
        if (drawable3 != null) {
            drawable3.draw(canvas);
        }
    }

    /**
     * Returns 0, PixelFormat.UNKNOWN in Android's constants, so no opacity is claimed for the
     * layered result.
     */
    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        return 0;
    }

    /**
     * Follows the same P split as draw, but only O or M supply the outline; N never contributes,
     * and a null source leaves the outline as it was.
     */
    @Override // android.graphics.drawable.Drawable
    public final void getOutline(Outline outline) {
        ActionBarContainer actionBarContainer = this.container;
        if (actionBarContainer.P) {
            Drawable drawable = actionBarContainer.O;
            if (drawable != null) {
                drawable.getOutline(outline);
                return;
            }
            return;
        }
        Drawable drawable2 = actionBarContainer.M;
        if (drawable2 != null) {
            drawable2.getOutline(outline);
        }
    }

    /**
     * Alpha and color filter are ignored here; the delegated drawables are not touched.
     */
    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
