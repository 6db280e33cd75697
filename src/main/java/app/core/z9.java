package app.core;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** androidx.compose.foundation.layout.BoxKt under its R8 name: e is maybeCachedBoxMeasurePolicy, a the empty Box. */
public final class z9 {
    private z9() {
    }

    public static WF e(Object alignment, boolean propagateMinConstraints) {
        return (WF) (Object) new LayoutPolicy(
                BoxKt.maybeCachedBoxMeasurePolicy((Alignment) alignment, propagateMinConstraints));
    }

    public static void a(Object modifier, Object composer, int changed) {
        BoxKt.Box(UiModifier.unwrap(modifier), (Composer) composer, changed);
    }
}
