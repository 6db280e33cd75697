/*
 * Packs a 2D offset into one long, with the float bits of x in the high 32 bits and of y in the
 * low 32 bits. Static helpers unpack, compare, combine and format such longs without allocating.
 * An instance only wraps one packed value so it can be compared, hashed and printed as an object.
 */
package app.core;

public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Bit 1 of mask keeps x from offset, or else x becomes 0. Bit 2 replaces the given y with
     * offset's y. For example, mask 3 returns offset's own coordinates, and mask 0 returns (0, y).
     */
    public static long create(long offset, float y, int mask) {
        float x = (mask & 1) != 0 ? Float.intBitsToFloat((int) (((long) ((int) (offset >> 32))) & 4294967295L)) : 0.0f;
        if ((mask & 2) != 0) {
            y = Float.intBitsToFloat((int) (((long) ((int) (4294967295L & offset))) & 4294967295L));
        }
        // The low half is masked to 32 bits so the sign extension of a negative y's bits cannot
        // overwrite x in the high half.
        return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L);
    }

    /**
     * Compares raw bits, so 0.0 and -0.0 count as different, and a NaN with the same bits counts
     * as equal.
     */
    public static final boolean areEqual(long offset, long other) {
        return offset == other;
    }

    public static final float getDistance(long offset) {
        float x = Float.intBitsToFloat((int) (((long) ((int) (offset >> 32))) & 4294967295L));
        float y = Float.intBitsToFloat((int) (((long) ((int) (4294967295L & offset))) & 4294967295L));
        // Euclidean length from the origin; for example, x 3 and y 4 give 5.
        return (float) Math.sqrt((double) ((y * y) + (x * x)));
    }

    public static final float getX(long offset) {
        return Float.intBitsToFloat((int) (((long) ((int) (offset >> 32))) & 4294967295L));
    }

    public static final float getY(long offset) {
        return Float.intBitsToFloat((int) (((long) ((int) (4294967295L & offset))) & 4294967295L));
    }

    public static final boolean isFinite(long offset) {
        long magnitude = 9223372034707292159L & offset;
        return (((~magnitude) & (magnitude - 9187343237679939584L)) & -9223372034707292160L) == -9223372034707292160L;
    }

    public static final long minus(long offset, long other) {
        float x = Float.intBitsToFloat((int) (((long) ((int) (offset >> 32))) & 4294967295L));
        float diffX = x - Float.intBitsToFloat((int) (((long) ((int) (other >> 32))) & 4294967295L));
        float y = Float.intBitsToFloat((int) (((long) ((int) (offset & 4294967295L))) & 4294967295L));
        float diffY = y - Float.intBitsToFloat((int) (4294967295L & other));
        return (((long) Float.floatToRawIntBits(diffX)) << 32) | (((long) Float.floatToRawIntBits(diffY)) & 4294967295L);
    }

    public static final long plus(long offset, long other) {
        float x = Float.intBitsToFloat((int) (((long) ((int) (offset >> 32))) & 4294967295L));
        float sumX = x + Float.intBitsToFloat((int) (((long) ((int) (other >> 32))) & 4294967295L));
        float y = Float.intBitsToFloat((int) (((long) ((int) (offset & 4294967295L))) & 4294967295L));
        float sumY = y + Float.intBitsToFloat((int) (4294967295L & other));
        return (((long) Float.floatToRawIntBits(sumX)) << 32) | (((long) Float.floatToRawIntBits(sumY)) & 4294967295L);
    }

    /**
     * Scales both components by the same factor, so 2 times (1, -3) gives (2, -6).
     */
    public static final long times(float factor, long offset) {
        float x = factor * Float.intBitsToFloat((int) (((long) ((int) (offset >> 32))) & 4294967295L));
        float y = factor * Float.intBitsToFloat((int) (((long) ((int) (offset & 4294967295L))) & 4294967295L));
        return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L);
    }

    public static String toDisplayString(long offset) {
        // Offsets rejected by RadioComposeKt.isSpecified print as the fixed Unspecified text
        // instead of as coordinates.
        if (!RadioComposeKt.isSpecified(offset)) {
            return "Offset.Unspecified";
        }
        return "Offset(" + ComposeHelper.formatFloat(getX(offset)) + ", " + ComposeHelper.formatFloat(getY(offset)) + ")";
    }

    /**
     * Matches only another PackedOffset with identical packed bits, which is the same rule
     * areEqual applies to bare longs.
     */
    public final boolean equals(Object other) {
        if (other instanceof PackedOffset) {
            return this.packedValue == ((PackedOffset) other).packedValue;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        return toDisplayString(this.packedValue);
    }
}
