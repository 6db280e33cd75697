/*
 * Both methods do the same work: convert the arrangement and alignment through Alignment's
 * helpers, ask Compose for a row measure policy with the caller's composer and flags, and wrap the
 * result in a new LayoutPolicy.
 */
package app.core;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;

/** RowKt.rowMeasurePolicy under a renamed name. */
public final class RowLayouts {
    private RowLayouts() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static LayoutPolicy policy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new LayoutPolicy(RowKt.rowMeasurePolicy(
                Alignment.horizontalArrangement(arrangement), Alignment.vertical(alignment), composer, changed));
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static LayoutPolicy rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        // Same as policy; either name may be called.
        return new LayoutPolicy(RowKt.rowMeasurePolicy(
                Alignment.horizontalArrangement(arrangement), Alignment.vertical(alignment), composer, changed));
    }
}
