/*
 * Base set that gives equals and hashCode the general Set semantics, so it compares equal to any
 * Set holding the same elements.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import java.util.Set;

public abstract class SetBase extends p implements Set
{
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Set) {
            final Set s = (Set)o;
            Intrinsics.checkNotNullParameter(s, "other");
            // Matching size plus containsAll means the element sets are equal, whichever Set
            // implementation o is.
            if (this.size() == s.size() && this.containsAll(s)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Sums the element hashes, with null counted as 0, so equal sets hash alike regardless of
        // iteration order.
        final Iterator iterator = this.iterator();
        int hashCode = 0;
        while (iterator.hasNext()) {
            final Object next = iterator.next();
            int hashCode2;
            if (next != null) {
                hashCode2 = next.hashCode();
            }
            else {
                hashCode2 = 0;
            }
            hashCode += hashCode2;
        }
        return hashCode;
    }
}
