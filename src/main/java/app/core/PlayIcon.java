/*
 * Static accessor for the filled play-arrow vector; the private constructor keeps the class from
 * being instantiated.
 */
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons.Filled.PlayArrow under a renamed name. */
public final class PlayIcon {
    private PlayIcon() {
    }

    public static ImageVector get() {
        return PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
    }
}
