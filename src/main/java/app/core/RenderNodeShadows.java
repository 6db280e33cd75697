/*
 * A single shared instance, INSTANCE, forwards gets and sets of a RenderNode's ambient and spot
 * shadow colors straight to the node, with no checks or conversion.
 */
package app.core;

import android.graphics.RenderNode;

public final class RenderNodeShadows {

  public static final RenderNodeShadows INSTANCE = new RenderNodeShadows();

  public final int getAmbientShadowColor(RenderNode node) {
    return node.getAmbientShadowColor();
  }

  public final int getSpotShadowColor(RenderNode node) {
    return node.getSpotShadowColor();
  }

  public final void setAmbientShadowColor(RenderNode node, int color) {
    node.setAmbientShadowColor(color);
  }

  public final void setSpotShadowColor(RenderNode node, int color) {
    node.setSpotShadowColor(color);
  }
}
