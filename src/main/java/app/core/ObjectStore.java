package app.core;

/** androidx.compose.runtime.collection.MutableVector under a renamed name: items in an array with a size. */
public final class ObjectStore {
    public Object[] items;
    public int size;

    public ObjectStore(int capacity) {
        this.items = new Object[capacity];
    }

    public void add(Object item) {
        if (size == items.length) {
            items = java.util.Arrays.copyOf(items, Math.max(1, size * 2));
        }
        items[size++] = item;
    }

    public void clear() {
        java.util.Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
