package app.core;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;

/**
 * CornerSize(percent) (the library's PercentCornerSize) under the name EO. CornerSize's method is name-mangled,
 * so this holds the real corner size in {@code real}.
 */
public final class EO {
    public final CornerSize real;

    public EO(int percent) {
        this.real = CornerSizeKt.CornerSize(percent);
    }
}
