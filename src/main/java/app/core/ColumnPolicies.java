/*
 * Gives the same column measure policy in two forms: create wraps it in LayoutPolicy, while
 * measurePolicy returns Compose's ColumnMeasurePolicy type directly by casting.
 */
package app.core;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;

/** ColumnKt.columnMeasurePolicy under a renamed name. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static LayoutPolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
        return new LayoutPolicy(ColumnKt.columnMeasurePolicy(
                Alignment.verticalArrangement(arrangement), Alignment.horizontal(alignment), composer, changed));
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static androidx.compose.foundation.layout.ColumnMeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        // The cast succeeds only when ColumnKt returns a ColumnMeasurePolicy instance; any other
        // MeasurePolicy implementation throws ClassCastException here.
        return (androidx.compose.foundation.layout.ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(
                Alignment.verticalArrangement(arrangement), Alignment.horizontal(alignment), composer, changed);
    }
}
