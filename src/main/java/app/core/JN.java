package app.core;

import androidx.compose.ui.graphics.painter.Painter;

/** androidx.compose.ui.graphics.painter.Painter under its R8 name; the real class is abstract Kotlin, so this holds one. */
public final class JN {
    public final Painter painter;

    public JN(Painter painter) {
        this.painter = painter;
    }
}
