package app.core;

/** R8-merged icon holder under the name HudIcons: the float-HUD icon (material Icons.Filled.PictureInPictureAlt). */
public final class HudIcons {
    private HudIcons() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T floatHudIcon() {
        return (T) androidx.compose.material.icons.filled.PictureInPictureAltKt.getPictureInPictureAlt(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
