package app.core;

/** Getters of the value class androidx.compose.ui.unit.Constraints (packed long) under a renamed owner. */
public final class Ij {
    private Ij() {
    }

    /** minWidth. */
    public static int j(long constraints) {
        return Constraints.minWidth(constraints);
    }

    /** maxWidth. */
    public static int h(long constraints) {
        return Constraints.maxWidth(constraints);
    }

    /** minHeight. */
    public static int i(long constraints) {
        return Constraints.minHeight(constraints);
    }

    /** maxHeight. */
    public static int g(long constraints) {
        return Constraints.maxHeight(constraints);
    }

    /** hasBoundedWidth. */
    public static boolean d(long constraints) {
        return Constraints.hasBoundedWidth(constraints);
    }
}
