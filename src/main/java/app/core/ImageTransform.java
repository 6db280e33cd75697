/*
 * Holds the image source a transform works on, plus bounds and matrix fields that begin null.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;

public final class ImageTransform extends TransformBase {
    public static final PointF DEFAULT_POINT = new PointF(2.0f, 2.0f);
    public Rect bounds;
    public Matrix matrix;
    public final ImageSource source;

    public ImageTransform(ImageSource imageSource) {
        // cache is inherited from TransformBase and is cleared here along with bounds.
        this.cache = null;
        this.bounds = null;
        this.source = imageSource;
    }
}
