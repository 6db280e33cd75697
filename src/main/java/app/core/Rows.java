/*
 * One entry point: converts the arrangement and alignment through Alignment's helpers, asks
 * Compose for a row measure policy, and wraps it in a new LayoutPolicy.
 */
package app.core;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;

/** RowKt.rowMeasurePolicy under a renamed name. */
public final class Rows {
    private Rows() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static LayoutPolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new LayoutPolicy(RowKt.rowMeasurePolicy(
                Alignment.horizontalArrangement(arrangement), Alignment.vertical(alignment), composer, changed));
    }
}
