package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** androidx.compose.foundation.layout.RowKt under its R8 name: b is rowMeasurePolicy. */
public final class xW {
    private xW() {
    }

    public static yW b(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return (yW) (Object) new LayoutPolicy(RowKt.rowMeasurePolicy((Arrangement.Horizontal) horizontalArrangement,
                (Alignment.Vertical) verticalAlignment, (Composer) composer, changed));
    }
}
