/*
 * Hash key pairing a camera OutputConfiguration with a mutable id and a version that starts at 1;
 * two keys are equal when all three match.
 */
package app.core;

import android.hardware.camera2.params.OutputConfiguration;

import java.util.Objects;

public final class OutputConfigKey {
    public final OutputConfiguration config;
    public String id;
    public long version = 1;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof OutputConfigKey)) {
            return false;
        }
        OutputConfigKey other = (OutputConfigKey) obj;
        // id and version are mutable and feed both equals and hashCode, so changing either while
        // the key is in a hash map leaves it unreachable there.
        if (!Objects.equals(this.config, other.config) || this.version != other.version || !Objects.equals(this.id, other.id)) {
            return false;
        }
        return true;
    }

    public OutputConfigKey(OutputConfiguration outputConfiguration) {
        this.config = outputConfiguration;
    }

    @Override
    public final int hashCode() {
        int configHash = this.config.hashCode() ^ 31;

        String str = this.id;
        int i = 0;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        // (x << 5) - x equals 31 * x; a null id contributes 0.
        int combined = i ^ ((configHash << 5) - configHash);
        return Long.hashCode(this.version) ^ ((combined << 5) - combined);
    }
}
