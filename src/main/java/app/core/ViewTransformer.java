/*
 * Fills values with a matrix for a view's global transform, shifted by the gap between the root
 * view's window and screen positions. The Matrix and location array are reused by every call
 * instead of being allocated each time.
 */
package app.core;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewTransformer implements ViewMatrixProvider {
    public final Matrix matrix = new Matrix();
    public final int[] location = new int[2];

    @Override
    public void computeMatrix(View view, float[] values) {
        Matrix matrix = this.matrix;
        matrix.reset();
        view.transformMatrixToGlobal(matrix);
        ViewParent parent = view.getParent();
        // Climbs to the topmost ancestor that is a View, and that last View is the root used
        // below.
        while (parent instanceof View) {
            view = (View) parent;
            parent = view.getParent();
        }
        // Shift by the difference between the root view's window and screen positions.
        int[] location = this.location;
        view.getLocationOnScreen(location);
        int screenX = location[0];
        int screenY = location[1];
        view.getLocationInWindow(location);
        // Example: a root at (0, 100) on screen and (0, 0) in its window adds a translation of (0,
        // -100).
        matrix.postTranslate(location[0] - screenX, location[1] - screenY);
        RadioWidgetUtils.setFromMatrix(matrix, values);
    }
}
