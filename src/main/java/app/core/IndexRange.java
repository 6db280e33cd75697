/*
 * Holds a validated start index and size together with the FixedPool it belongs to. Construction
 * throws rather than produce an out-of-range value.
 */
package app.core;

/**
 * Index range defined by a starting index (inclusive) and a size greater than 0.
 */
public final class IndexRange {
    public final int startIndex;
    public final int size;
    public final FixedPool owner;

    public IndexRange(int startIndex, int size, FixedPool owner) {
        this.startIndex = startIndex;
        this.size = size;
        this.owner = owner;
        // The start index is checked first, so startIndex -1 with size 0 reports only the
        // startIndex message.
        if (startIndex < 0) {
            throw new IllegalArgumentException(JsonUtils.appendInt(startIndex, "startIndex should be >= 0, but was ").toString());
        } else if (size <= 0) {
            throw new IllegalArgumentException(JsonUtils.appendInt(size, "size should be >0, but was ").toString());
        }
    }
}
