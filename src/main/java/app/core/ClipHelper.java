package app.core;

import androidx.compose.ui.draw.ClipKt;

/** androidx.compose.ui.draw.ClipKt under the name ClipHelper: Modifier.clip(shape), the shape unwrapped by tW.unwrap. */
public final class ClipHelper {
    private ClipHelper() {
    }

    public static Modifier3 clip(Object modifier, Object shape) {
        return UiModifier.of(ClipKt.clip(UiModifier.unwrap(modifier), tW.unwrap(shape)));
    }
}
