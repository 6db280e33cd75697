package app.core;

/** CornerRadius(x, y) under a renamed name: the two radii packed in one long. */
public final class RadiusPacking {
    private RadiusPacking() {
    }

    public static long pack(float x, float y) {
        return RadioComposeKt.packFloats(x, y);
    }
}
