/*
 * Returns the filled Bluetooth material icon each time it is asked for.
 */
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BluetoothKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Icons.Filled.Bluetooth under a renamed name. */
public final class BluetoothIcon {
    private BluetoothIcon() {
    }

    public static ImageVector get() {
        // Each call goes through the library getter, and this class keeps no reference of its own.
        return BluetoothKt.getBluetooth(Icons.Filled.INSTANCE);
    }
}
