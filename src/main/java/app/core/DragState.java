package app.core;

public final class DragState {
   public DragMode mode;
   /**
    * Assigned once at construction. Only mode can change afterwards.
    */
   public final WeightedKeyed scrollPriority;

   public DragState(DragMode mode) {
      this.mode = mode;
      this.scrollPriority = androidx.compose.foundation.gestures.a.b;
   }
}
