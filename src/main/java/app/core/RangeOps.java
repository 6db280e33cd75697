/*
 * Forwards a float clamp to the Kotlin standard library's coerceIn.
 */
package app.core;

import kotlin.ranges.RangesKt;

/** kotlin.ranges.RangesKt under a renamed name. */
public final class RangeOps {
    private RangeOps() {
    }

    public static float coerceIn(float value, float minimumValue, float maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
