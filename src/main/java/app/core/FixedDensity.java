package app.core;

/** androidx.compose.ui.unit.DensityImpl under a renamed name: a Density with fixed density and font scale. */
public final class FixedDensity implements Density3 {
    public final float density;
    public final float fontScale;

    public FixedDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
