/*
 * Builds a column measure policy from app-level arrangement and alignment objects. Each is
 * converted through Alignment before Compose is asked, and the result is wrapped in LayoutPolicy.
 */
package app.core;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;

/** ColumnKt.columnMeasurePolicy under a renamed name. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
    public static LayoutPolicy rememberColumnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        // Composer and changed flags are forwarded untouched.
        return new LayoutPolicy(ColumnKt.columnMeasurePolicy(
                Alignment.verticalArrangement(arrangement), Alignment.horizontal(alignment), composer, changed));
    }
}
