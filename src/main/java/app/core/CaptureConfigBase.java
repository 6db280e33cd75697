package app.core;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;

/** CameraX SessionConfig.BaseBuilder under its renamed name: what a session config is built from. */
public class CaptureConfigBase {
    public final ArrayList surfaces = new ArrayList();
    public final CaptureOptionsBuilder optionsBuilder = new CaptureOptionsBuilder();
    public final ArrayList deviceStateCallbacks = new ArrayList();
    public final ArrayList sessionStateCallbacks = new ArrayList();
    public final ArrayList captureCallbacks = new ArrayList();
    public InputConfiguration inputConfiguration;
    public int sessionType;
    /** The postview output config, if any. */
    public Object physicalCameraSettings;
}
