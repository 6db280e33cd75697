package app.core;

/** Alignment.Companion / Arrangement constants under a renamed name. */
public final class LayoutConstants {
    public static final Alignment centerVertically = Alignment.of("center");
    public static final Alignment start = Alignment.of("topStart");
    public static final Alignment top = Alignment.of("topStart");

    private LayoutConstants() {
    }
}
