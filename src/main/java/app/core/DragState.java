/*
 * Holds a replaceable decay animation spec together with Compose foundation's default scroll
 * MotionDurationScale, which is fetched once at construction.
 */
package app.core;

import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.ui.MotionDurationScale;

public final class DragState {
   public DecayAnimationSpec mode;
   public final MotionDurationScale scrollPriority;

   public DragState(DecayAnimationSpec mode) {
      this.mode = mode;
      this.scrollPriority = androidx.compose.foundation.gestures.ScrollableKt.getDefaultScrollMotionDurationScale();
   }
}
