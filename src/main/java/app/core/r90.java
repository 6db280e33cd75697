package app.core;

/** androidx.compose.ui.graphics.vector.VectorKt under its R8 name: a is DefaultFillType (PathFillType.NonZero). */
public final class r90 {
    public static final int a = 0;

    private r90() {
    }
}
