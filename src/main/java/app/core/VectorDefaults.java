package app.core;

import androidx.compose.ui.graphics.vector.VectorKt;

/** ImageVector path defaults under renamed names: DefaultFillType (NonZero) and DefaultTintBlendMode (SrcIn). */
public final class VectorDefaults {
    public static final int DEFAULT_FILL_TYPE = VectorKt.getDefaultFillType();
    public static final int defaultFillType = DEFAULT_FILL_TYPE;
    public static final int FILL_TYPE = DEFAULT_FILL_TYPE;
    public static final int tint = VectorKt.getDefaultTintBlendMode();

    private VectorDefaults() {
    }
}
