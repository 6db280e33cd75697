package app.core;

/** CornerRadius.getX-impl under a renamed name: the x radius of a packed CornerRadius. */
public final class CornerRadii {
    private CornerRadii() {
    }

    public static float radiusX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }
}
