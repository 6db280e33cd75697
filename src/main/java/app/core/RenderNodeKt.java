/*
 * Static helpers, each forwarding one property change to an android.graphics.RenderNode. Two
 * further helpers toggle window bar contrast, and two look up text-run cursor positions through a
 * TextPaint. None of them keeps state, so callers may apply layer properties one at a time in any
 * order.
 */
package app.core;

import android.graphics.Outline;
import android.graphics.RenderNode;
import android.text.TextPaint;
import android.view.Window;

public abstract class RenderNodeKt {
   public static void disableClip(RenderNode node) {
      // Lets the node's drawing extend past its own bounds.
      node.setClipToBounds(false);
   }

   public static void setCameraDistance(RenderNode node, float value) {
      // Camera distance sets how strong the perspective looks when the node is rotated about X or
      // Y.
      node.setCameraDistance(value);
   }

   public static void setTranslationX(RenderNode node, float value) {
      node.setTranslationX(value);
   }

   public static void setRotationY(RenderNode node, float value) {
      node.setRotationY(value);
   }

   // Cursor option 2 is Paint.CURSOR_BEFORE
   public static int getNextCursor(TextPaint paint, CharSequence text, int end, int offset) {
      // The context spans text from 0 to end with isRtl false, so the lookup always treats the run
      // as left-to-right.
      return paint.getTextRunCursor(text, 0, end, false, offset, 2);
   }

   public static RenderNode createRenderNode() {
      // graphicsLayer is only the debug name given to the new node.
      return new RenderNode("graphicsLayer");
   }

   public static void setScaleY(RenderNode node, float value) {
      node.setScaleY(value);
   }

   public static void setAmbientShadowColor(RenderNode node, int color) {
      node.setAmbientShadowColor(color);
   }

   public static void setOutline(RenderNode node, Outline outline) {
      node.setOutline(outline);
   }

   public static void setClipToOutline(RenderNode node, boolean clip) {
      node.setClipToOutline(clip);
   }

   public static void disableStatusBarContrast(Window window) {
      // Window contrast enforcement calls exist from API 29. This one stops the system drawing a
      // contrast scrim behind the status bar.
      window.setStatusBarContrastEnforced(false);
   }

   // Cursor option 0 is Paint.CURSOR_AFTER
   public static int getPreviousCursor(TextPaint paint, CharSequence text, int end, int offset) {
      return paint.getTextRunCursor(text, 0, end, false, offset, 0);
   }

   public static void setAlpha(RenderNode node, float value) {
      node.setAlpha(value);
   }

   public static void enableNavigationBarContrast(Window window) {
      // Navigation bar contrast is enforced, the opposite of the status bar setting.
      window.setNavigationBarContrastEnforced(true);
   }

   public static void enableCompositingLayer(RenderNode node) {
      // A null paint composites the layer without an extra blend mode, alpha or color filter.
      node.setUseCompositingLayer(true, null);
   }

   public static void setScaleX(RenderNode node, float value) {
      node.setScaleX(value);
   }

   public static void enableOverlappingRendering(RenderNode node) {
      // With overlapping rendering on, alpha is applied to the node's content as a whole rather
      // than to each draw separately.
      node.setHasOverlappingRendering(true);
   }

   public static void setElevation(RenderNode node, float value) {
      node.setElevation(value);
   }

   public static void disableCompositingLayer(RenderNode node) {
      node.setUseCompositingLayer(false, null);
   }

   public static void setRotationX(RenderNode node, float value) {
      node.setRotationX(value);
   }

   public static void disableOverlappingRendering(RenderNode node) {
      node.setHasOverlappingRendering(false);
   }

   public static void setPivotX(RenderNode node, float value) {
      node.setPivotX(value);
   }

   public static void resetPivot(RenderNode node) {
      // Clears any pivot set through setPivotX or setPivotY, so the node falls back to its default
      // center pivot.
      node.resetPivot();
   }

   public static void setPivotY(RenderNode node, float value) {
      node.setPivotY(value);
   }
}
