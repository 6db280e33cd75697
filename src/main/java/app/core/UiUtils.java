package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

/** R8-merged helper under the name UiUtils: the ping-friend icon (Icons.Filled.NotificationsActive). */
public final class UiUtils {
    private UiUtils() {
    }

    public static ImageVector pingIcon() {
        return androidx.compose.material.icons.filled.NotificationsActiveKt.getNotificationsActive(Icons.Filled.INSTANCE);
    }
}
