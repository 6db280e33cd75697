/*
 * Base for a Map that can't be changed. put, putAll, remove and clear always throw
 * UnsupportedOperationException. size and the entry, key and value views cast this to
 * ReadOnlyMapImpl and read from it, so every concrete instance must be a ReadOnlyMapImpl.
 * Equality, hash code and string form are all derived from those views, so comparisons with other
 * Map types follow the Map contract.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;


public abstract class ReadOnlyMap implements Map, Marker {

    @Override
    public boolean containsValue(Object value) {
        Iterable entries = entrySet();
        // An empty collection needs no iterator: with no entries, no value can match, null
        // included.
        if ((entries instanceof Collection) && ((Collection) entries).isEmpty()) {
            return false;
        }
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            // areEqual is null-safe, so a null argument matches an entry whose value is null.
            if (Intrinsics.areEqual(((Entry) it.next()).getValue(), value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Set entrySet() {
        return new MapEntrySet((ReadOnlyMapImpl) this, 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Map)) {
            return false;
        }
        Map map = (Map) other;
        // Once the sizes are equal, finding every entry of the other map here is enough to prove
        // equality.
        if (size() != map.size()) {
            return false;
        }
        Iterable entries = map.entrySet();
        if ((entries instanceof Collection) && ((Collection) entries).isEmpty()) {
            return true;
        }
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Entry entry = (Entry) it.next();
            if (entry == null) {
                return false;
            }
            Object key = entry.getKey();
            Object value = entry.getValue();
            Object obj = get(key);
            if (!Intrinsics.areEqual(value, obj)) {
                return false;
            }
            // get returns null both for a missing key and for a key mapped to null, and
            // containsKey tells them apart. For example, other {k=null} against this {j=null}: the
            // sizes match and get(k) gives null, but containsKey(k) is false, so the result is
            // false.
            if (obj == null && !containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the entry view, so maps that are equal entry by entry hash alike.
        return entrySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public final Set keySet() {
        // Uses the same view class as entrySet; the two are told apart only by the int argument.
        return new MapEntrySet((ReadOnlyMapImpl) this, 1);
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map from) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return ((ReadOnlyMapImpl) this).count;
    }

    @Override
    public final String toString() {
        return ListOps.joinToString(entrySet(), ", ", "{", "}", new SliderLambda(1, this), 24);
    }

    @Override
    public final Collection values() {
        return new MapValues((ReadOnlyMapImpl) this);
    }
}
