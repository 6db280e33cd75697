/*
 * Holds everything needed to set up a camera capture session as final fields assigned once in the
 * constructor. Lists are stored as passed, with no copy, so a caller that keeps a mutable list can
 * still change them. empty() builds a blank instance for cases with no outputs.
 */
package app.core;

import android.hardware.camera2.params.InputConfiguration;

import java.util.Collections;
import java.util.List;

/** CameraX SessionConfig under its renamed name: outputs, callbacks and the repeating request of a capture session. */
public final class SessionConfig {
    public final List surfaces;
    public final List deviceStateCallbacks;
    public final List sessionStateCallbacks;
    public final List captureCallbacks;
    public final CaptureConfig repeatingConfig;
    /**
     * May be null, as it is in empty().
     */
    public final InputConfiguration inputConfiguration;
    public final int sessionType;
    /** The postview output config, if any. */
    public final Object physicalCameraSettings;

    public SessionConfig(List surfaces, List deviceStateCallbacks, List sessionStateCallbacks, List captureCallbacks,
            CaptureConfig repeatingConfig, InputConfiguration inputConfiguration, int sessionType, Object physicalCameraSettings) {
        this.surfaces = surfaces;
        this.deviceStateCallbacks = deviceStateCallbacks;
        this.sessionStateCallbacks = sessionStateCallbacks;
        this.captureCallbacks = captureCallbacks;
        this.repeatingConfig = repeatingConfig;
        this.inputConfiguration = inputConfiguration;
        this.sessionType = sessionType;
        this.physicalCameraSettings = physicalCameraSettings;
    }

    /** No outputs, no callbacks, a repeating request without template (-1). */
    public static SessionConfig empty() {
        // The lists come from Collections.emptyList, so adding to them throws
        // UnsupportedOperationException; inputConfiguration and the last field are null, and
        // sessionType is 0.
        return new SessionConfig(Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(),
                new CaptureConfig(Collections.emptyList(), OptionsSnapshot.EMPTY, -1, Collections.emptyList()), null, 0, null);
    }
}
