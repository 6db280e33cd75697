package app.core;

/** Rounds an angle in degrees to the nearest quarter turn, 0, 90, 180 or 270. */
public final class Quantizer {
    private Quantizer() {
    }

    public static int quantize(int degrees) {
        int normalized = ((degrees % 360) + 360) % 360;
        return ((normalized + 45) / 90 % 4) * 90;
    }
}
