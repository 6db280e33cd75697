/*
 * Two ways to get a row measure policy from the app's arrangement and alignment objects, both
 * converting them through Alignment's helpers; one casts the result, the other wraps it.
 */
package app.core;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;

/** RowKt.rowMeasurePolicy under a renamed name. */
public final class RowLayout {
    private RowLayout() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static androidx.compose.foundation.layout.RowMeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return (androidx.compose.foundation.layout.RowMeasurePolicy) RowKt.rowMeasurePolicy(
                Alignment.horizontalArrangement(arrangement), Alignment.vertical(alignment), composer, changed);
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static LayoutPolicy rememberRowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        // Unlike measurePolicy, this returns the policy inside a new LayoutPolicy rather than
        // casting it.
        return new LayoutPolicy(RowKt.rowMeasurePolicy(
                Alignment.horizontalArrangement(arrangement), Alignment.vertical(alignment), composer, changed));
    }
}
