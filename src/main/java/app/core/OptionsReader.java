package app.core;

import androidx.camera.core.impl.SessionConfig;

/** CameraX use-case config (ReadableConfig) under its renamed name, with the options the session unpacker reads. */
public interface OptionsReader extends AttributeMap {
    OptionKey OPTION_UNPACKER = new OptionKey("camerax.core.useCase.sessionConfigUnpacker", SessionConfig.OptionUnpacker.class);
    OptionKey DEFAULT_SESSION_CONFIG = new OptionKey("camerax.core.useCase.defaultSessionConfig", app.core.SessionConfig.class);
    /** Video stabilization mode. */
    OptionKey EXTRA_INT_OPTION = new OptionKey("camerax.core.useCase.videoStabilizationMode", Integer.class);
    /** Preview stabilization mode. */
    OptionKey TARGET_INT_OPTION = new OptionKey("camerax.core.useCase.previewStabilizationMode", Integer.class);

    default Object retrieveOption(AttributeKey key, Object fallback) {
        return getOrDefault(key, fallback);
    }

    /** The preview stabilization mode, 0 when unset. */
    default int targetIntOption() {
        return (Integer) getOrDefault(TARGET_INT_OPTION, 0);
    }
}
