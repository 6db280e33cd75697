package app.core;

/** A volume setting: level 0..100 and whether it is muted. */
public final class VolumeLevel {
    public final int level;
    public final boolean muted;

    public VolumeLevel(int level, boolean muted) {
        this.level = level;
        this.muted = muted;
    }
}
