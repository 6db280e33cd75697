package app.core;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;

/** BoxKt (Box(modifier) and the box measure policy) under a renamed name. */
public final class BoxLayout {
    private BoxLayout() {
    }

    /** Box(modifier): a box with no content. */
    public static void box(Object modifier, Composer composer, int changed) {
        BoxKt.Box(UiModifier.unwrap(modifier), composer, changed);
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static LayoutPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(BoxKt.maybeCachedBoxMeasurePolicy(Alignment.box(alignment), propagateMinConstraints));
    }
}
