/*
 * Answers list queries in constant time by using each constant's ordinal as its index into the
 * wrapped array. Membership and index lookups rely on the array holding each constant at the slot
 * equal to its ordinal. Any argument that is not an Enum is simply absent.
 */
package app.core;

import java.io.Serializable;

/**
 * List view over an enum's constants, looked up by ordinal.
 */
public final class EnumEntries extends kotlin.collections.AbstractList implements ExtendedList, Serializable {
    public final Enum[] entries;

    public EnumEntries(Enum[] entries) {
        CoreUtils.checkNotNullParameter(entries, "entries");

        this.entries = entries;
    }

    @Override
    public final int getSize() {
        return entries.length;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) return false;
        Enum entry = (Enum) element;
        CoreUtils.checkNotNullParameter(entry, "element");
        int ordinal = entry.ordinal();
        Enum[] values = entries;
        // Compares by identity at the ordinal slot. A constant with ordinal 2 matches only if
        // entries[2] is that very object, so a constant from another enum type that shares the
        // ordinal fails. An ordinal beyond the array yields null, which never equals a constant.
        return (ordinal >= 0 && ordinal < values.length ? values[ordinal] : null) == entry;
    }

    @Override
    public final Object get(int index) {
        Enum[] values = entries;
        int length = values.length;
        if (index < 0 || index >= length) {
            // With three entries, get(5) throws with the message "index: 5, size: 3".
            throw new IndexOutOfBoundsException(Strings.concat("index: ", index, ", size: ", length));
        }
        return values[index];
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) return -1;
        Enum entry = (Enum) element;
        CoreUtils.checkNotNullParameter(entry, "element");
        int ordinal = entry.ordinal();
        Enum[] values = entries;
        // Uses the same ordinal check as contains, returning the ordinal on a match and -1
        // otherwise.
        return (ordinal >= 0 && ordinal < values.length ? values[ordinal] : null) == entry ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) return -1;
        Enum entry = (Enum) element;
        CoreUtils.checkNotNullParameter(entry, "element");
        // Each constant occurs once, so the first index is also the last.
        return indexOf(entry);
    }
}
