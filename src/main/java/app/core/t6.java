package app.core;

import androidx.compose.ui.draw.ClipKt;

/** androidx.compose.ui.draw.ClipKt under its R8 name: i is Modifier.clip(shape). */
public final class t6 {
    private t6() {
    }

    public static OG i(Object modifier, Object shape) {
        return (OG) (Object) UiModifier.of(ClipKt.clip(UiModifier.unwrap(modifier), tW.unwrap(shape)));
    }
}
