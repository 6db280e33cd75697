/*
 * Static accessor for the filled pause vector; the private constructor keeps the class from being
 * instantiated.
 */
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PauseKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons.Filled.Pause under a renamed name. */
public final class PauseIcon {
    private PauseIcon() {
    }

    public static ImageVector get() {
        return PauseKt.getPause(Icons.Filled.INSTANCE);
    }
}
