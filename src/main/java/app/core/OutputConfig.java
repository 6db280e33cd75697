/*
 * Holds one output surface with its dynamic range and mode, made through a mutable Builder:
 * builder(surface) presets the range to SDR and leaves mode at 0, and build copies the builder's
 * current fields into a new OutputConfig.
 */
package app.core;

import androidx.camera.core.DynamicRange;

/** CameraX SessionConfig.OutputConfig under its renamed name: one output surface with its dynamic range and mode. */
public final class OutputConfig {
    public final ErrorCode surface;
    public final DynamicRange dynamicRange;
    public final int mode;

    OutputConfig(ErrorCode surface, DynamicRange dynamicRange, int mode) {
        this.surface = surface;
        this.dynamicRange = dynamicRange;
        this.mode = mode;
    }

    public static Builder builder(ErrorCode surface) {
        Builder builder = new Builder();
        builder.surface = surface;
        builder.dynamicRange = DynamicRange.SDR;
        return builder;
    }

    /** OutputConfig.Builder. */
    public static final class Builder {
        public ErrorCode surface;
        public DynamicRange dynamicRange;
        public int mode;

        /**
         * Fields are read when build runs, so later builder changes don't alter configs already
         * built.
         */
        public OutputConfig build() {
            return new OutputConfig(surface, dynamicRange, mode);
        }
    }
}
