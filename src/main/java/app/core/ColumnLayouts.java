/*
 * Offers two entry points with identical bodies. Each converts arrangement and alignment through
 * Alignment, obtains Compose's column measure policy with the caller's composer and flags, and
 * wraps it in LayoutPolicy.
 */
package app.core;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;

/** ColumnKt.columnMeasurePolicy under a renamed name. */
public final class ColumnLayouts {
    private ColumnLayouts() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static LayoutPolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        // Both methods allocate a fresh LayoutPolicy wrapper on every call, so two results are
        // never the same object.
        return new LayoutPolicy(ColumnKt.columnMeasurePolicy(
                Alignment.verticalArrangement(arrangement), Alignment.horizontal(alignment), composer, changed));
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static LayoutPolicy policy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new LayoutPolicy(ColumnKt.columnMeasurePolicy(
                Alignment.verticalArrangement(arrangement), Alignment.horizontal(alignment), composer, changed));
    }
}
