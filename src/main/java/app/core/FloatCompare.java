package app.core;

/** Dp.equals-impl0 under a renamed name: two packed Dp values are equal. */
public final class FloatCompare {
    private FloatCompare() {
    }

    public static boolean same(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
