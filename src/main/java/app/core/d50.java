package app.core;

/** androidx.compose.ui.text.style.TextAlign (value class, boxed) under its R8 name; a is the packed value. */
public final class d50 {
    public final int a;

    public d50(int value) {
        this.a = value;
    }

    /** TextAlign.equals-impl0. */
    public static boolean a(int first, int second) {
        return first == second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d50 align && align.a == a;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(a);
    }
}
