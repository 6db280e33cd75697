package app.core;

import android.app.PictureInPictureParams;
import android.graphics.RenderNode;

/** The platform's API-level helper calls (R8 merged them into one class) that MainActivity and the render-node code call. */
public final class AudioRouteHelper {
    private AudioRouteHelper() {
    }

    /** API 31: lets the system enter picture-in-picture by itself when the user leaves the app. */
    public static void setAutoEnter(PictureInPictureParams.Builder builder, boolean autoEnter) {
        builder.setAutoEnterEnabled(autoEnter);
    }

    /** API 31: turns seamless resizing off, as Android advises for video content. */
    public static void setSeamlessResize(PictureInPictureParams.Builder builder) {
        builder.setSeamlessResizeEnabled(false);
    }

    /** API 29: frees a render node's display list. */
    public static void release(RenderNode node) {
        node.discardDisplayList();
    }
}
