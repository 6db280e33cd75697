package app.core;

/** Per-listener orientation config: the offset subtracted from each reading, and whether the result is negated. */
public class OutConfig {
    public final int offset;
    public final boolean reverse;

    public OutConfig(int offset, boolean reverse) {
        this.offset = offset;
        this.reverse = reverse;
    }
}
