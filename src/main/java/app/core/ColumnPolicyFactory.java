/*
 * Six static methods turn the same four inputs into a Compose column measure policy. Arrangement
 * and alignment go through Alignment's converters, while composer and changed pass straight to
 * ColumnKt.columnMeasurePolicy. Four of the methods cast the result to ColumnMeasurePolicy;
 * columnPolicy and column instead wrap it in a new LayoutPolicy. Bodies are identical within each
 * group, so a change to one method leaves the others as they were.
 */
package app.core;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;

/** ColumnKt.columnMeasurePolicy under a renamed name; arrangement and alignment may be the app's Alignment. */
public final class ColumnPolicyFactory {
    private ColumnPolicyFactory() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static androidx.compose.foundation.layout.ColumnMeasurePolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
        // The cast requires ColumnKt's result to be a ColumnMeasurePolicy; otherwise
        // ClassCastException is thrown at this line rather than later at layout time.
        return (androidx.compose.foundation.layout.ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(
                Alignment.verticalArrangement(arrangement), Alignment.horizontal(alignment), composer, changed);
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static androidx.compose.foundation.layout.ColumnMeasurePolicy columnMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return (androidx.compose.foundation.layout.ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(
                Alignment.verticalArrangement(arrangement), Alignment.horizontal(alignment), composer, changed);
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static androidx.compose.foundation.layout.ColumnMeasurePolicy createColumnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        // Arrangement comes before alignment and both are typed Object, so swapping them at a call
        // site still compiles.
        return (androidx.compose.foundation.layout.ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(
                Alignment.verticalArrangement(arrangement), Alignment.horizontal(alignment), composer, changed);
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static androidx.compose.foundation.layout.ColumnMeasurePolicy rememberColumnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return (androidx.compose.foundation.layout.ColumnMeasurePolicy) ColumnKt.columnMeasurePolicy(
                Alignment.verticalArrangement(arrangement), Alignment.horizontal(alignment), composer, changed);
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static LayoutPolicy columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        // Each call allocates a new LayoutPolicy, so comparing two results by identity is never
        // true.
        return new LayoutPolicy(ColumnKt.columnMeasurePolicy(
                Alignment.verticalArrangement(arrangement), Alignment.horizontal(alignment), composer, changed));
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static LayoutPolicy column(Object arrangement, Object alignment, Composer composer, int changed) {
        return new LayoutPolicy(ColumnKt.columnMeasurePolicy(
                Alignment.verticalArrangement(arrangement), Alignment.horizontal(alignment), composer, changed));
    }
}
