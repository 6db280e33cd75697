/*
 * Draws a layered round marker into a DrawScope: a filled circle, a small dot at each stored
 * offset, a second circle over the same center and radius with the overlay brush, and then a ring
 * in ringColor. The draw order sets the stacking, so the overlay covers the dots drawn before it.
 */
package app.core;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class DrawBehindLambda implements ClickAction2 {

    public final Brush3 fillBrush;

    public final float radius;

    public final long center;

    /**
     * Declared as Object but read in invoke as a List whose elements are PackedOffset; each
     * element's packedValue is that dot's center.
     */
    public final Object dotOffsets;

    public final long dotColor;

    public final float dotRadius;

    public final Brush1 overlayBrush;

    public final long ringColor;

    public final Brush2 ringStyle;

    public DrawBehindLambda(Brush3 fillBrush, float radius, long center, List dotOffsets, long dotColor, float dotRadius, Brush1 overlayBrush, long ringColor, Brush2 ringStyle) {
        this.fillBrush = fillBrush;
        this.radius = radius;
        this.center = center;
        this.dotOffsets = dotOffsets;
        this.dotColor = dotColor;
        this.dotRadius = dotRadius;
        this.overlayBrush = overlayBrush;
        this.ringColor = ringColor;
        this.ringStyle = ringStyle;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$onDrawBehind");
        DrawScope.drawCircle(drawScope, this.fillBrush, this.radius, this.center);
        Iterator it = ((List) this.dotOffsets).iterator();
        while (it.hasNext()) {
            DrawScope.drawCircleDefault(drawScope, this.dotColor, this.dotRadius, ((PackedOffset) it.next()).packedValue, null, 120);
        }
        // Reuses the fill circle's radius and center, so it covers the fill and any dots inside
        // it. The ring drawn next uses radius minus toPx(0.7); for example, a radius of 20 with
        // toPx returning 1.4 gives 18.6.
        DrawScope.drawCircle(drawScope, this.overlayBrush, this.radius, this.center);
        // The ring sits slightly inside the outer radius.
        DrawScope.drawCircleDefault(drawScope, this.ringColor, this.radius - drawScope.toPx((float) 0.7d), this.center, this.ringStyle, 104);
        return Unit.INSTANCE;
    }
}
