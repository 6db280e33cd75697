/*
 * Singleton whose methods each forward straight to the same-named android.graphics.Canvas call and
 * add no logic of their own. Callers use instance rather than constructing one.
 */
package app.core;

import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.RenderNode;
import android.graphics.text.MeasuredText;

public final class CanvasDrawer {

    /**
     * The class keeps no state, so this one shared object serves every caller.
     */
    public static final CanvasDrawer instance = new CanvasDrawer();

    /**
     * Pairs with enableZ. Both forward to Canvas, which expects them to be used around the same
     * drawing.
     */
    public final void disableZ(Canvas canvas) {
        canvas.disableZ();
    }

    public final void drawColorWithBlend(Canvas canvas, int i, BlendMode blendMode) {
        canvas.drawColor(i, blendMode);
    }

    /**
     * Takes a packed color long rather than an int color, which Canvas reads as a color in its own
     * color space.
     */
    public final void drawColorLong(Canvas canvas, long j) {
        canvas.drawColor(j);
    }

    public final void drawColorLongWithBlend(Canvas canvas, long j, BlendMode blendMode) {
        canvas.drawColor(j, blendMode);
    }

    /**
     * Draws the area between an outer and an inner rounded rect. The floats are the outer x and y
     * radii, then the inner x and y radii.
     */
    public final void drawDoubleRoundRectRadii(Canvas canvas, RectF rectF, float f, float f2, RectF rectF2, float f3, float f4, Paint paint) {
        canvas.drawDoubleRoundRect(rectF, f, f2, rectF2, f3, f4, paint);
    }

    /**
     * Array form: each array gives per-corner x and y radii for its rect, as Canvas expects.
     */
    public final void drawDoubleRoundRectArrays(Canvas canvas, RectF rectF, float[] fArr, RectF rectF2, float[] fArr2, Paint paint) {
        canvas.drawDoubleRoundRect(rectF, fArr, rectF2, fArr2, paint);
    }

    public final void drawRenderNode(Canvas canvas, RenderNode renderNode) {
        canvas.drawRenderNode(renderNode);
    }

    /**
     * Arguments pass through in Canvas.drawTextRun order: text start and end, context start and
     * end, x, y, the right-to-left flag, and paint.
     */
    public final void drawTextRun(Canvas canvas, MeasuredText measuredText, int i, int i2, int i3, int i4, float f, float f2, boolean z, Paint paint) {
        canvas.drawTextRun(measuredText, i, i2, i3, i4, f, f2, z, paint);
    }

    public final void enableZ(Canvas canvas) {
        canvas.enableZ();
    }
}
