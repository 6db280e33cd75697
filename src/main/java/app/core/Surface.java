package app.core;

/** material3 Surface (not clickable) under a renamed class name; hands on to Surface2. */
public final class Surface {
    private Surface() {
    }

    public static void render(Object modifier, Object shape, long color, float tonalElevation, float shadowElevation,
            Object border, Object content, Object composer, int changed, int defaults) {
        Surface2.surface(modifier, shape, color, tonalElevation, shadowElevation, border, content, composer, changed,
                defaults);
    }
}
