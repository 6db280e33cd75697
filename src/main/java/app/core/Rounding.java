package app.core;

import kotlin.math.MathKt;

/** kotlin.math.MathKt under a renamed name. */
public final class Rounding {
    private Rounding() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
