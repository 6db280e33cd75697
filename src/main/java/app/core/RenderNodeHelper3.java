/*
 * Stateless singleton that discards the display list recorded in a given RenderNode.
 */
package app.core;

import android.graphics.RenderNode;

public final class RenderNodeHelper3 {
    public static final RenderNodeHelper3 INSTANCE = new RenderNodeHelper3();

    public final void releaseDisplayList(RenderNode renderNode) {
        renderNode.discardDisplayList();
    }
}
