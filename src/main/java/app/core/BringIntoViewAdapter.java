/*
 * Adapts a bring-into-view request to Android: the rectangle from the supplier is shifted by an
 * offset taken from the density and passed to the host view's requestRectangleOnScreen.
 */
package app.core;
import kotlin.Unit;

import android.graphics.Rect;
import android.view.View;

public final class BringIntoViewAdapter implements BringIntoViewSpec {
    public final Tag hostRef;

    public BringIntoViewAdapter(Tag tag) {
        this.hostRef = tag;
    }

    @Override
    public final Object bringIntoView(Density density, ContentSupplier contentSupplier, Continuation2 continuation) {
        // The view looked up from hostRef is the one that receives the request.
        View view = ErrorBanner.viewOf(this.hostRef);
        FloatRect floatRect = null;
        long j = density.toPx(0L);
        FloatRect floatRect2 = (FloatRect) contentSupplier.invoke();
        // If the supplier returns null, floatRect stays null and no request is made.
        if (floatRect2 != null) {
            floatRect = floatRect2.translateByOffset(j);
        }
        if (floatRect != null) {
            // Float edges are truncated to int, so 10.7 becomes 10. The false argument asks for a
            // scroll that need not be immediate.
            view.requestRectangleOnScreen(new Rect((int) floatRect.left, (int) floatRect.top, (int) floatRect.right, (int) floatRect.bottom), false);
        }
        // Returns Unit at once; the continuation is never used.
        return Unit.INSTANCE;
    }
}
