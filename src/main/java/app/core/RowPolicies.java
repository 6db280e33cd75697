/*
 * Three entry points that give the same result: each converts the arrangement and alignment
 * through Alignment's helpers, asks Compose for a row measure policy with the caller's composer
 * and changed flags, and wraps it in a new LayoutPolicy.
 */
package app.core;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;

/** RowKt.rowMeasurePolicy under a renamed name. */
public final class RowPolicies {
    private RowPolicies() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static LayoutPolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
        // A fresh LayoutPolicy on every call, so two calls never return the same wrapper object
        // even when the inner policy matches.
        return new LayoutPolicy(RowKt.rowMeasurePolicy(
                Alignment.horizontalArrangement(arrangement), Alignment.vertical(alignment), composer, changed));
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static LayoutPolicy rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new LayoutPolicy(RowKt.rowMeasurePolicy(
                Alignment.horizontalArrangement(arrangement), Alignment.vertical(alignment), composer, changed));
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static LayoutPolicy rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new LayoutPolicy(RowKt.rowMeasurePolicy(
                Alignment.horizontalArrangement(arrangement), Alignment.vertical(alignment), composer, changed));
    }
}
