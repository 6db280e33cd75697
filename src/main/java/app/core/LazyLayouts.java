package app.core;

/** R8-merged icon holder under the name LazyLayouts: the share-screen icon (material Icons.Filled.ScreenShare). */
public final class LazyLayouts {
    private LazyLayouts() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T shareScreenIcon() {
        return (T) androidx.compose.material.icons.filled.ScreenShareKt.getScreenShare(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
