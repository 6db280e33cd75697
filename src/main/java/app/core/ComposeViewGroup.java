/*
 * ViewGroup that reports no children, measures to 0 by 0, and ignores layout and invalidation
 * requests, so the view system never sizes or lays it out. drawChildInScope is the only path shown
 * for drawing a child view, and it draws through the native canvas of a DrawContext.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ComposeViewGroup extends ViewGroup {
  /**
   * Unwraps the draw scope to its native Canvas and calls ViewGroup.drawChild directly, because
   * the group's own child traversal sees no children.
   */
  public final void drawChildInScope(DrawContext drawScope, View view, long j) {
    super.drawChild(CanvasBridge.nativeCanvas(drawScope), view, j);
  }

  @Override // android.view.ViewGroup, android.view.ViewParent
  public final void forceLayout() {
  }

  @Override // android.view.ViewGroup
  public int getChildCount() {
    // Always returns zero, whatever views have actually been added.
    return 0;
  }

  @Override // android.view.ViewGroup, android.view.ViewParent
  public final ViewParent invalidateChildInParent(int[] iArr, Rect rect) {
    // Returning null stops invalidation from travelling further up from this group.
    return null;
  }

  @Override // android.view.View
  public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
  }

  @Override // android.view.View
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Always measures to 0 by 0, whatever specs the parent passes in.
    setMeasuredDimension(0, 0);
  }

  @Override // android.view.ViewGroup, android.view.ViewParent
  public final void requestLayout() {
  }

  public ComposeViewGroup(Context context) {
    super(context);
  }
}
