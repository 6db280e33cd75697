package app.core;

/** The scrollable-container clip inset (foundation's MaxSupportedElevation, 30.dp) under a renamed name. */
public final class DpConstants {
    public static final float INSET = 30.0f;

    private DpConstants() {
    }
}
