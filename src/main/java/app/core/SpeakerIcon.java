/*
 * Returns the filled Speaker icon from the material icons set, read from the shared Icons.Filled
 * receiver each time it is called.
 */
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SpeakerKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons.Filled.Speaker under a renamed name. */
public final class SpeakerIcon {
    private SpeakerIcon() {
    }

    public static ImageVector get() {
        return SpeakerKt.getSpeaker(Icons.Filled.INSTANCE);
    }
}
