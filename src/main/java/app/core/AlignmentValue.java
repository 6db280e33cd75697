package app.core;

/** CameraX ResolutionSelector as AttributeMap.merge combines it: two strategies and the mode flags. */
public final class AlignmentValue {
    public final Object vertical;
    public final Object horizontal;
    public final int flags;

    public AlignmentValue(Object vertical, Object horizontal, int flags) {
        this.vertical = vertical;
        this.horizontal = horizontal;
        this.flags = flags;
    }
}
