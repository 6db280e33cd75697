package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

/** R8-merged helper under the name LambdaHolder: rememberComposableLambda and the cached Bluetooth icon. */
public final class LambdaHolder {
    /** The Bluetooth icon, built once by its first user (RadioScreens) and cached here. */
    public static ImageVector bluetoothIcon;

    private LambdaHolder() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T composableLambda(int key, Object block, Object composer) {
        return (T) ComposableLambda.rememberComposableLambda(key, block, (Composer) composer);
    }
}
