/*
 * Key describing a transform by a source spec, a quality and a timeout. For each request it
 * creates a RepeatingTransform over the transform that the source creates. equals and hashCode
 * cover all three fields, so keys with the same fields compare equal.
 */
package app.core;

public final class TimedSourceKey implements TransformSpec {
    public final SourceSpec source;
    public final int quality;
    public final long timeoutMillis;

    public TimedSourceKey(SourceSpec source, int quality, long timeoutMillis) {
        this.source = source;
        this.quality = quality;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public Transform createTransform(TransformRequest request) {
        return new RepeatingTransform(this.source.create(request), this.quality, this.timeoutMillis);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TimedSourceKey)) {
            return false;
        } else {
            return ((TimedSourceKey)other).source.equals(this.source)
                    && ((TimedSourceKey)other).quality == this.quality
                    && ((TimedSourceKey)other).timeoutMillis == this.timeoutMillis;
        }
    }

    @Override
    public int hashCode() {
        int sourceHash = this.source.hashCode();
        // Combines the hashes of source, quality and timeout with the multiplier 31, matching the
        // fields compared in equals.
        return (sourceHash * 31 + JsonUtils.hashValue(this.quality)) * 31 + Long.hashCode(this.timeoutMillis);
    }
}
