/*
 * Read-only iterator over positions of an IndexedList that yields one IndexedItem per step. Only
 * kind 0, made by the three-argument constructor, iterates, and it fails fast when the list's
 * modCount changes. remove always throws UnsupportedOperationException.
 */
package app.core;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

public final class RangeIterator implements Iterator, Marker {
    public final int kind;

    public final IndexedList owner;

    public final int end;

    public int cursor;

    public int expectedVersion;

    public RangeIterator(IndexedList oTherStatusIndicator, int i, int i1) {
        kind = 0;
        owner = oTherStatusIndicator;
        end = i1;
        cursor = i;
        // The modCount at construction is the version that each next call compares against.
        expectedVersion = oTherStatusIndicator.modCount;
        // Creation itself fails with ConcurrentModificationException while the owner is locked.
        if (oTherStatusIndicator.locked) {
            throw new ConcurrentModificationException();
        }
    }
    public RangeIterator(IndexedList range, int range2, ChildContainer modalInfoContainer, LicenseHelper aboutSpecDocumentationFragment) {
        kind = 1;
        owner = range;
        end = range2;
        cursor = range.modCount;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // end is exclusive, and iteration stops once cursor reaches or passes it, which
                // matters because a step may be larger than one.
                return this.cursor < this.end;
            default:
                throw null;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                final IndexedList range = this.owner;
                final int modCount = range.modCount;
                int i = this.expectedVersion;
                if (modCount == i) {
                    i = this.cursor;
                    // The cursor advances by LayoutUtils2.nextStep of the list size and the
                    // current position. The returned item keeps the pre-advance index i and the
                    // version it was checked against.
                    this.cursor = i + LayoutUtils2.nextStep(range.size, i);
                    return new IndexedItem(range, i, this.expectedVersion);
                }
                throw new ConcurrentModificationException();
            default:
                throw null;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
