package app.core;

import androidx.compose.ui.draw.ClipKt;

/** androidx.compose.ui.draw.ClipKt under the name Clipping: Modifier.clip(shape), the shape unwrapped by tW.unwrap. */
public final class Clipping {
    private Clipping() {
    }

    public static UiModifier clip(Object modifier, Object shape) {
        return UiModifier.of(ClipKt.clip(UiModifier.unwrap(modifier), tW.unwrap(shape)));
    }
}
