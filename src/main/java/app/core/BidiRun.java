/*
 * Immutable value for a span from start to end with a right-to-left flag. equals, hashCode and
 * toString use exactly these three fields, so two runs with equal bounds and direction behave as
 * the same map key.
 */
package app.core;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    @Override
    public final int hashCode() {
        // Starts from start times 31, folds in end through HashCombiner, then adds
        // Boolean.hashCode of the flag, which is 1231 for true and 1237 for false.
        int h = Integer.hashCode(start) * 31;
        h = HashCombiner.hashInt(end, h, 31);
        return Boolean.hashCode(isRtl) + h;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BidiRun)) return false;
        BidiRun other = (BidiRun) obj;
        if (start != other.start) return false;
        if (end != other.end) return false;
        if (isRtl != other.isRtl) return false;
        return true;
    }

    @Override
    public final String toString() {
        return "BidiRun(start=" + start + ", end=" + end + ", isRtl=" + isRtl + ")";
    }
}
