package app.core;

/** material3 SurfaceKt's non-clickable Surface under a renamed member name; hands on to Surface2. */
public final class SurfaceKt {
    private SurfaceKt() {
    }

    public static void surface(Object modifier, Object shape, long color, float tonalElevation, float shadowElevation,
            Object border, Object content, Object composer, int changed, int defaults) {
        Surface2.surface(modifier, shape, color, tonalElevation, shadowElevation, border, content, composer, changed,
                defaults);
    }
}
