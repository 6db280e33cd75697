package app.core;

import androidx.compose.ui.graphics.TransformOriginKt;

/** androidx.compose.ui.graphics.TransformOrigin (a value class) boxed under a renamed name; CENTER is Center. */
public final class OriginPoint {
    public static final long CENTER = TransformOriginKt.TransformOrigin(0.5F, 0.5F);
    public final long packed;

    public OriginPoint(long packed) {
        this.packed = packed;
    }
}
