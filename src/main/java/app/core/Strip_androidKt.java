package app.core;

/** material3 Surface (not clickable, contentColor defaulted) under a renamed name; hands on to Surface2. */
public final class Strip_androidKt {
    private Strip_androidKt() {
    }

    public static void surface(Object modifier, Object shape, long color, float tonalElevation, float shadowElevation,
            Object border, Object content, Object composer, int changed, int defaults) {
        Surface2.surface(UiModifier.unwrap(modifier), shape == null ? null : tW.unwrap(shape), color, tonalElevation,
                shadowElevation, border instanceof t9 ? ((t9) border).real : border, content, composer, changed,
                defaults);
    }
}
