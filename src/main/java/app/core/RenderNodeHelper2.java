/*
 * Singleton that releases a render node; the recording canvas argument is not used.
 */
package app.core;

import android.graphics.RenderNode;

public final class RenderNodeHelper2 {
    public static final RenderNodeHelper2 INSTANCE = new RenderNodeHelper2();

    public final void discardNode(RenderNode node, RenderOptions recordingCanvas) {
        AudioRouteHelper.release(node);
    }
}
