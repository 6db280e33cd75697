package app.core;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) under the name CornerSizes. The real class is final
 * and its Shape method name-mangled, so this holds the real shape (tW's real) and stands for the callers' shape types.
 */
public final class CornerSizes extends tW implements Dp2, CornerShape, RoundedShape {
    public CornerSizes(Object topStart, Object topEnd, Object bottomEnd, Object bottomStart) {
        super(new RoundedCornerShape(size(topStart), size(topEnd), size(bottomEnd), size(bottomStart)));
    }

    /** The real corner size behind a corner argument (EO, FixedCornerSize or a real CornerSize). */
    private static CornerSize size(Object corner) {
        if (corner instanceof EO) {
            return ((EO) corner).real;
        }
        if (corner instanceof FixedCornerSize) {
            return ((FixedCornerSize) corner).real;
        }
        return (CornerSize) corner;
    }
}
