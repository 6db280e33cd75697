/*
 * Margin-aware layout parameters whose three constructors build them from XML attributes, from
 * another parameters object, or from a width and height, each only delegating to
 * MarginLayoutParams.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtraMarginLayoutParams extends ViewGroup.MarginLayoutParams {
    public ExtraMarginLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtraMarginLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public ExtraMarginLayoutParams(int width, int height) {
        super(width, height);
    }
}
