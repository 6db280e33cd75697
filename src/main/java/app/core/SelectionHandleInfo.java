/*
 * Immutable value describing one selection handle: the handle, a packed position, an anchor code
 * and visibility. equals compares all four fields, and hashCode mixes the same fields in the same
 * order, so equal instances hash alike. toString prints the anchor code as a name.
 */
package app.core;

public final class SelectionHandleInfo {

   public final CursorAnchor handle;
   public final long position;
   public final int anchor;
   public final boolean visible;

   public SelectionHandleInfo(CursorAnchor handle, long position, int anchor, boolean visible) {
      this.handle = handle;
      this.position = position;
      this.anchor = anchor;
      this.visible = visible;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelectionHandleInfo)) {
         return false;
      } else {
         SelectionHandleInfo that = (SelectionHandleInfo)other;
         // handle is compared by reference, so two distinct CursorAnchor objects never match even
         // if they would compare equal. position goes through PackedOffset.areEqual rather than
         // ==.
         if (this.handle != that.handle) {
            return false;
         } else if (!PackedOffset.areEqual(this.position, that.position)) {
            return false;
         } else {
            return this.anchor != that.anchor ? false : this.visible == that.visible;
         }
      }
   }

   @Override
   public final int hashCode() {
      // handle must not be null here, or hashCode throws NullPointerException; equals and toString
      // accept a null handle.
      int result = this.handle.hashCode() * 31;
      result = Helpers.hashLong(this.position, result, 31);
      result = (JsonUtils.intHash(this.anchor) + result) * 31;
      return Boolean.hashCode(this.visible) + result;
   }

   @Override
   public final String toString() {
      String anchor;
      // Only codes 1, 2 and 3 have names. Any other code, such as 0, prints as anchor=null.
      switch (this.anchor) {
         case 1:
            anchor = "Left";
            break;
         case 2:
            anchor = "Middle";
            break;
         case 3:
            anchor = "Right";
            break;
         default:
            anchor = "null";
      }

      return "SelectionHandleInfo(handle="
              + this.handle
              + ", position="
              + PackedOffset.toDisplayString(this.position)
              + ", anchor="
              + anchor
              + ", visible="
              + this.visible
              + ')';
   }
}
