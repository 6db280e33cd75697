/*
 * Exposes an ObjectStore as a java.util.List and writes every change through to that store,
 * keeping no elements of its own. Most calls forward to the store's methods. get, set, size and
 * lastIndexOf read the store's content array and size field directly. get, set and remove(int)
 * first pass the index to PermissionChecker.checkIndex.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ObjectListView implements List, ObjectListContract {
    public final ObjectStore store;

    public ObjectListView(ObjectStore objectStore) {
        this.store = objectStore;
    }

    @Override
    public final void add(int i, Object obj) {
        this.store.insert(i, obj);
    }

    @Override
    public final boolean add(Object obj) {
        this.store.add(obj);
        // Returns true whatever the store did with the element.
        return true;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        return this.store.addAll(i, collection);
    }

    @Override
    public final boolean addAll(Collection collection) {
        ObjectStore objectStore = this.store;
        // Appends by inserting at the store's current size.
        return objectStore.addAll(objectStore.size, collection);
    }

    @Override
    public final void clear() {
        this.store.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.store.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        this.store.getClass();
        // An empty collection yields true; otherwise the loop stops at the first element the store
        // does not contain.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!this.store.contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        PermissionChecker.checkIndex(i, this);
        return this.store.content[i];
    }

    @Override
    public final int indexOf(Object obj) {
        return this.store.indexOf(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.store.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // Iteration uses a list iterator that starts at index 0.
        return listIterator();
    }

    @Override
    public final int lastIndexOf(Object obj) {
        ObjectStore objectStore = this.store;
        int i = objectStore.size;
        // Scans from the last element down and returns -1 for an empty store or when nothing
        // matches.
        if (i > 0) {
            int i2 = i - 1;
            Object[] objArr = objectStore.content;
            do {
                if (Intrinsics.areEqual(obj, objArr[i2])) {
                    return i2;
                }
            } while (--i2 >= 0);
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return new ObjectListIterator(0, this);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.store.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        this.store.getClass();
        // An empty collection returns false at once. Otherwise store.remove runs once per element
        // of the collection, and the result tells whether the size changed.
        if (collection.isEmpty()) {
            return false;
        }
        ObjectStore objectStore = this.store;
        int i = objectStore.size;
        for (Object obj : collection) {
            objectStore.remove(obj);
        }
        return i != objectStore.size;
    }

    @Override
    public final Object remove(int i) {
        PermissionChecker.checkIndex(i, this);
        return this.store.removeAt(i);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        ObjectStore objectStore = this.store;
        int i = objectStore.size;
        // Walks from the end so that removeAt shifts only entries already checked; with size 3,
        // removing index 1 leaves index 0 in place to be visited next.
        for (int i2 = i - 1; -1 < i2; i2--) {
            if (!collection.contains(objectStore.content[i2])) {
                objectStore.removeAt(i2);
            }
        }
        return i != size();
    }

    @Override
    public final Object set(int i, Object obj) {
        PermissionChecker.checkIndex(i, this);
        Object[] objArr = this.store.content;
        Object obj2 = objArr[i];
        // Writes straight into the content array, bypassing the store's methods, and returns the
        // element that was there.
        objArr[i] = obj;
        return obj2;
    }

    @Override
    public final int size() {
        return this.store.size;
    }

    @Override
    public final List subList(int i, int i2) {
        PermissionChecker.checkRange(this, i, i2);
        // The range is checked before the ObjectSubList view is built over this list.
        return new ObjectSubList(this, i, i2);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new ObjectListIterator(i, this);
    }

    @Override
    public final Object[] toArray() {
        return RadioComposeKt.toObjectArray(this);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return RadioComposeKt.toTypedArrayCopy(this, objArr);
    }
}
