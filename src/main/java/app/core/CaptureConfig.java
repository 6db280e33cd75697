package app.core;

import java.util.List;

/** CameraX CaptureConfig under its renamed name: surfaces, options, template type and capture callbacks of a request. */
public final class CaptureConfig {
    public static final OptionKey OPTION_ROTATION = new OptionKey("camerax.core.captureConfig.rotation", Integer.class);
    public static final OptionKey OPTION_QUALITY = new OptionKey("camerax.core.captureConfig.jpegQuality", Integer.class);

    public final List surfaces;
    public final OptionsSnapshot options;
    public final int templateType;
    public final List captureCallbacks;

    public CaptureConfig(List surfaces, OptionsSnapshot options, int templateType, List captureCallbacks) {
        this.surfaces = surfaces;
        this.options = options;
        this.templateType = templateType;
        this.captureCallbacks = captureCallbacks;
    }
}
