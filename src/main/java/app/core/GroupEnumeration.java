/*
 * An Enumeration that yields one HashMap per call. With kind 0, each map is built from the next
 * row of GroupTables.groups, keyed by each entry's key. Any other kind yields empty maps. Both
 * kinds end after four elements.
 */
package app.core;

import java.util.Enumeration;
import java.util.HashMap;

public final class GroupEnumeration implements Enumeration {
   public int index;
   public final int kind;

   public GroupEnumeration(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean hasMoreElements() {
      switch (this.kind) {
         case 0: {
            GroupEntry[] defaults = GroupTables.defaults;
            // The bound is a fixed four, independent of the table contents.
            return this.index < 4;
         }
         default: {
            GroupEntry[] defaults = GroupTables.defaults;
            return this.index < 4;
         }
      }
   }

   @Override
   public final Object nextElement() {
      Object result;
      switch (this.kind) {
         case 0:
            HashMap map = new HashMap<>();

            for (GroupEntry cookieCopy : GroupTables.groups[this.index]) {
               // A later entry with a duplicate key replaces the earlier one in the map.
               map.put(cookieCopy.key, cookieCopy);
            }

            ++this.index;
            result = map;
            break;
         default:
            ++this.index;
            // Other kinds still advance the index, so hasMoreElements ends after four calls here
            // too.
            result = new HashMap<>();
      }

      return result;
   }
}
