package app.core;

/**
 * material3 SurfaceKt under its R8 name: a is the non-clickable Surface(modifier, shape, color, tonalElevation,
 * shadowElevation, border, content) with contentColor defaulted; hands on to Surface2.
 */
public final class z30 {
    private z30() {
    }

    public static void a(Object modifier, tW shape, long color, float tonalElevation, float shadowElevation,
            t9 border, Object content, fj composer, int changed, int defaults) {
        Surface2.surface(UiModifier.unwrap(modifier), tW.unwrap(shape), color, tonalElevation, shadowElevation,
                border == null ? null : border.real, content, composer, changed, defaults);
    }
}
