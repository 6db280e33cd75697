package app.core;

import java.util.Comparator;

/**
 * Comparator that orders MeasuredItems by the value the buffer gives for their keys.
 */
public final class KeyComparator implements Comparator {
    public final int mode;           // 0 = ascending, anything else = descending
    public final ChunkedBuffer keyExtractor;

    public KeyComparator(ChunkedBuffer keyExtractor, int mode) {
        this.mode = mode;
        this.keyExtractor = keyExtractor;
    }

    /**
     * Each comparison calls indexOf twice. Every item must be a MeasuredItem, or a
     * ClassCastException is thrown.
     */
    @Override
    public int compare(Object a, Object b) {
        // Both cases make the same call; they differ only in argument order
        switch (mode) {
            case 0: {
                Object key = ((MeasuredItem) a).key;
                return Comparisons.compareValues(keyExtractor.indexOf(key), keyExtractor.indexOf(((MeasuredItem) b).key));
            }
            default: {
                Object key = ((MeasuredItem) b).key;
                return Comparisons.compareValues(keyExtractor.indexOf(key), keyExtractor.indexOf(((MeasuredItem) a).key));
            }
        }
    }
}
