package app.core;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;

/** Box(modifier) under a renamed name. */
public final class Boxes {
    private Boxes() {
    }

    /** Box(modifier): a box with no content. */
    public static void box(Object modifier, Composer composer, int changed) {
        BoxKt.Box(UiModifier.unwrap(modifier), composer, changed);
    }
}
