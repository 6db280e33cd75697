/*
 * Draw lambda that paints one marker in the given color. Its size is the density-scaled markerSize
 * capped at the drawing width, and it is offset by an inset that centres it across that width.
 */
package app.core;

import app.core.bp;
import app.core.z80;

public final class CircleDrawer extends AbstractSuspendLambda implements ClickAction2 {
   public final long color;
   public final int style;

   public CircleDrawer(long color, int style) {
      super(1);
      this.color = color;
      this.style = style;
   }

   @Override
   public final Object invoke(Object value) {
      bp scope = (bp)value;
      float markerSize = Dimens.markerSize;
      float size = scope.K(markerSize);
      float width = Size2.getWidth(scope.d());
      // Cap the size at the width. For example, a scaled size of 30 with a width of 20 gives size
      // 20 and inset 0; with a width of 40 it gives size 30 and inset (40 - 30) / 2 = 5.
      size = Math.min(size, width);
      float inset = (Size2.getWidth(scope.d()) - size) / 2;
      long fill = color;
      // Style 1 passes a radius of size / 2 and an offset moved up from the height by radius plus
      // inset. Any other style passes a size-by-size extent, moved by the full size plus inset.
      if (ComposerSetter.sameValue(style, 1)) {
         float radius = size / 2.0F;
         float height = Size2.getHeight(scope.d());
         bp.N(scope, fill, radius, RadioComposeKt.packFloatPair(height - radius - inset, Size2.getWidth(scope.d()) / 2.0F), null, 120);
      } else {
         float height = Size2.getHeight(scope.d());
         bp.d0(scope, fill, RadioComposeKt.packFloatPair(height - size - inset, (Size2.getWidth(scope.d()) - size) / 2.0F), UserProfileParser.packSize(size, size), 120);
      }

      return z80.a;
   }
}
