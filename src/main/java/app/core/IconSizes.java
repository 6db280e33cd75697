package app.core;

/** Material3 Icon's default size (24 dp) under a renamed name. */
public final class IconSizes {
    public static final float DEFAULT_SIZE = 24.0f;

    private IconSizes() {
    }
}
