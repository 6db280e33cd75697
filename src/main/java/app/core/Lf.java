/*
 * Builds Compose's column measure policy from an arrangement and an alignment passed as Object,
 * and wraps it in LayoutPolicy so that it can be returned as Nf.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** androidx.compose.foundation.layout.ColumnKt under its R8 name: a is columnMeasurePolicy. */
public final class Lf {
    private Lf() {
    }

    public static Nf a(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        // The casts throw ClassCastException on wrong argument types; casting through Object lets
        // the LayoutPolicy, which implements Nf, be returned as that type.
        return (Nf) (Object) new LayoutPolicy(ColumnKt.columnMeasurePolicy((Arrangement.Vertical) verticalArrangement,
                (Alignment.Horizontal) horizontalAlignment, (Composer) composer, changed));
    }
}
