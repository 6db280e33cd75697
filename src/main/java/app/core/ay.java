package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

/** androidx.compose.ui.graphics.vector.ImageVector under the name ay; the real class is final, so this holds one. */
public final class ay {
    public final ImageVector vector;

    public ay(ImageVector vector) {
        this.vector = vector;
    }
}
