package app.core;

/** R8-merged helpers under a renamed name: the packed Size and CornerRadius constructors (two floats in one long). */
public final class UserProfileParser {
    private UserProfileParser() {
    }

    /** Size(width, height), packed. */
    public static long packSize(float width, float height) {
        return RadioComposeKt.packFloats(width, height);
    }

    /** CornerRadius(x, y), packed the same way as a Size. */
    public static long cornerRadius(float x, float y) {
        return RadioComposeKt.packFloats(x, y);
    }
}
