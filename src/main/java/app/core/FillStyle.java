package app.core;

/** androidx.compose.ui.graphics.drawscope.Fill (the fill DrawStyle) under a renamed name. */
public final class FillStyle {
    public static final FillStyle FILL = new FillStyle();

    private FillStyle() {
    }
}
