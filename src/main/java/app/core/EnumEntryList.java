/*
 * Wraps the list enumEntries builds from an enum's values array and forwards size, get and the
 * search methods to it, so reads follow the array's order.
 */
package app.core;

import java.util.AbstractList;
import java.util.List;
import kotlin.enums.EnumEntriesKt;

/** kotlin.enums.EnumEntriesList (what enumEntries(values()) builds) under a renamed name: reads the real list. */
public final class EnumEntryList<E extends Enum<E>> extends AbstractList<E> implements ExtendedList<E> {
    private final List<E> entries;

    public EnumEntryList(E[] entries) {
        // The entries are fixed at construction, and get with an index outside 0 to size - 1 fails
        // just as the wrapped list does.
        this.entries = EnumEntriesKt.enumEntries(entries);
    }

    @Override
    public E get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }

    @Override
    public boolean contains(Object element) {
        return entries.contains(element);
    }

    @Override
    public int indexOf(Object element) {
        return entries.indexOf(element);
    }

    @Override
    public int lastIndexOf(Object element) {
        return entries.lastIndexOf(element);
    }
}
