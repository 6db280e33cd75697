/*
 * Exposes the Material filled Replay icon as a static Java getter; each call reads the
 * Icons.Filled extension property.
 */
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ReplayKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons.Filled.Replay under a renamed name. */
public final class ReplayIcon {
    private ReplayIcon() {
    }

    public static ImageVector get() {
        return ReplayKt.getReplay(Icons.Filled.INSTANCE);
    }
}
