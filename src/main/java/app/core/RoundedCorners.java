package app.core;

/** RoundedCornerShape(size.dp) under a renamed name; hands on to CornerShapes. */
public final class RoundedCorners {
    private RoundedCorners() {
    }

    public static CornerShape of(int size) {
        return CornerShapes.of(size);
    }
}
