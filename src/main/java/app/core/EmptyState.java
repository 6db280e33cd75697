/*
 * A Selectable that carries no selection state. isSelected reports the flag given at construction,
 * and toString prints Empty{Active} or Empty{New} to match it.
 */
package app.core;

import kotlinx.coroutines.NodeList;

public final class EmptyState implements Selectable {
   public final boolean active;

   public EmptyState(boolean active) {
      this.active = active;
   }

   @Override
   public final String toString() {
      String state;
      if (this.active) {
         state = "Active";
      } else {
         state = "New";
      }

      return "Empty{" + state + '}';
   }

   @Override
   public final NodeList getSelectionState() {
      // Always null, because this state holds no node list.
      return null;
   }

   @Override
   public final boolean isSelected() {
      return this.active;
   }
}
