/*
 * Immutable pair of two OutConfig values, primary and secondary, with value equality, a hash code
 * and a readable string form. Two pairs are equal only when both members are equal in the same
 * order.
 */
package app.core;

import androidx.camera.core.processing.util.OutConfig;

public final class DualOutConfig {
    public final OutConfig primary;
    public final OutConfig secondary;

    public DualOutConfig(OutConfig outConfig, OutConfig outConfig2) {
        this.primary = outConfig;
        this.secondary = outConfig2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DualOutConfig) {
            DualOutConfig dualOutConfig = (DualOutConfig) obj;
            // Order matters, so a pair with its members swapped is not equal to the original.
            return this.primary.equals(dualOutConfig.primary) && this.secondary.equals(dualOutConfig.secondary);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR and multiplying by 1000003 mix the two member hashes so that swapping the members
        // usually changes the result.
        return ((this.primary.hashCode() ^ 1000003) * 1000003) ^ this.secondary.hashCode();
    }

    @Override
    public final String toString() {
        return "DualOutConfig{primaryOutConfig=" + this.primary + ", secondaryOutConfig=" + this.secondary + "}";
    }
}
