/*
 * Hands out the filled material Headset ImageVector through one static getter; the private
 * constructor keeps the class from being instantiated.
 */
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.HeadsetKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons.Filled.Headset under a renamed name. */
public final class HeadsetIcon {
    private HeadsetIcon() {
    }

    public static ImageVector get() {
        return HeadsetKt.getHeadset(Icons.Filled.INSTANCE);
    }
}
