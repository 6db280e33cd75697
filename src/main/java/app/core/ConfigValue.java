/*
 * Value holding two longs, delta and maxAllowedDelay, plus a set of flags, with equals, hashCode
 * and toString over all three.
 */
package app.core;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final Set flags;
    public final long maxAllowedDelay;

    public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof ConfigValue) {
            ConfigValue other = (ConfigValue) obj;
            // Equal only when both longs match and the flag sets are equal by Set.equals; flags is
            // dereferenced here and in hashCode, so it must not be null.
            return this.delta != other.delta || this.maxAllowedDelay != other.maxAllowedDelay
                    || !this.flags.equals(other.flags) ? false : z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.delta;
        // Each long is folded to an int by xoring its two halves, then mixed with the 1000003
        // multiplier in field order; the set's hash is xored in last.
        int i = (((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003;
        long j2 = this.maxAllowedDelay;
        return this.flags.hashCode() ^ ((((int) (j2 ^ (j2 >>> 32))) ^ i) * 1000003);
    }

    @Override
    public final String toString() {
        return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
    }
}
