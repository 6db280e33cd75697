package app.core;

/** The text cursor's default thickness (foundation's DefaultCursorThickness, 2.dp). */
public final class CursorDefaults {
    public static final float thickness = 2.0f;

    private CursorDefaults() {
    }
}
