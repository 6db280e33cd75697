/*
 * Wraps a size packed into one long, one float's bits in the high 32 bits, read by getHeight, and
 * the other's in the low 32, read by getWidth, with static helpers that work straight on a raw
 * long. One packed value marks an unspecified size: toString prints it as Size.Unspecified, and
 * getWidth, getHeight, getMinDimension and isEmpty throw IllegalStateException for it.
 */
package app.core;

public final class Size2 {
    public final long packedValue;

    public Size2(long j) {
        this.packedValue = j;
    }

    public static String sizeToString(long j) {
        if (j != 9205357640488583168L) {
            // Prints the high half before the low half, each formatted through
            // ComposeHelper.formatDecimal.
            return "Size(" + ComposeHelper.formatDecimal(getHeight(j)) + ", " + ComposeHelper.formatDecimal(getWidth(j)) + ")";
        }
        return "Size.Unspecified";
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Size2) || this.packedValue != ((Size2) obj).packedValue) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return sizeToString(this.packedValue);
    }

    /**
     * Compares raw packed bits, so two sizes differing only as +0.0 versus -0.0 count as unequal.
     */
    public static final boolean areEqual(long j, long j2) {
        if (j == j2) {
            return true;
        }
        return false;
    }

    // 9205357640488583168L is the packed sentinel for an unspecified size
    public static final float getWidth(long j) {
        if (j != 9205357640488583168L) {
            return Float.intBitsToFloat((int) (j & 4294967295L));
        }
        throw new IllegalStateException("Size is unspecified");
    }

    /**
     * The sign bit of each half is masked off before comparing, so the minimum is over absolute
     * values, e.g. halves -3.0 and 2.0 give 2.0.
     */
    public static final float getMinDimension(long j) {
        if (j != 9205357640488583168L) {
            return Math.min(Float.intBitsToFloat((int) ((j >> 32) & 2147483647L)), Float.intBitsToFloat((int) (j & 2147483647L)));
        }
        throw new IllegalStateException("Size is unspecified");
    }

    public static final float getHeight(long j) {
        if (j != 9205357640488583168L) {
            return Float.intBitsToFloat((int) (j >> 32));
        }
        throw new IllegalStateException("Size is unspecified");
    }

    public static final boolean isEmpty(long j) {
        if (j != 9205357640488583168L) {
            // zero out negative halves, then check whether either half is zero
            long j2 = j & (((((j & (-9223372034707292160L)) >>> 31) * (-1)) & j) ^ (-1));
            // E.g. a high half of -1.0 is zeroed by the mask, so that size counts as empty even
            // when the low half is positive.
            if ((j2 & 4294967295L) == 0 || (j2 >>> 32) == 0) {
                return true;
            }
            return false;
        }
        throw new IllegalStateException("Size is unspecified");
    }
}
