/*
 * Five entry points to the same row measure policy. Each converts the arrangement and alignment
 * through Alignment's helpers and passes the caller's composer and changed flags to
 * rowMeasurePolicy. The first three cast the result to RowMeasurePolicy; row and rowPolicy instead
 * wrap it in a new LayoutPolicy, so callers pick the method by the type they need.
 */
package app.core;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;

/** RowKt.rowMeasurePolicy under a renamed name; arrangement and alignment may be the app's Alignment. */
public final class RowPolicyFactory {
    private RowPolicyFactory() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static androidx.compose.foundation.layout.RowMeasurePolicy create(Object arrangement, Object alignment, Composer composer, int changed) {
        // The cast assumes Compose returns its RowMeasurePolicy; any other policy type would throw
        // ClassCastException here.
        return (androidx.compose.foundation.layout.RowMeasurePolicy) RowKt.rowMeasurePolicy(
                Alignment.horizontalArrangement(arrangement), Alignment.vertical(alignment), composer, changed);
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static androidx.compose.foundation.layout.RowMeasurePolicy createRowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        // Identical to create.
        return (androidx.compose.foundation.layout.RowMeasurePolicy) RowKt.rowMeasurePolicy(
                Alignment.horizontalArrangement(arrangement), Alignment.vertical(alignment), composer, changed);
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static androidx.compose.foundation.layout.RowMeasurePolicy rowMeasurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return (androidx.compose.foundation.layout.RowMeasurePolicy) RowKt.rowMeasurePolicy(
                Alignment.horizontalArrangement(arrangement), Alignment.vertical(alignment), composer, changed);
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static LayoutPolicy row(Object arrangement, Object alignment, Composer composer, int changed) {
        // Same inputs as create, but the policy is wrapped, not cast, so no cast can fail here.
        return new LayoutPolicy(RowKt.rowMeasurePolicy(
                Alignment.horizontalArrangement(arrangement), Alignment.vertical(alignment), composer, changed));
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static LayoutPolicy rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new LayoutPolicy(RowKt.rowMeasurePolicy(
                Alignment.horizontalArrangement(arrangement), Alignment.vertical(alignment), composer, changed));
    }
}
