package app.core;

import android.content.Context;

/**
 * The app-lock PIN store the engine holds (engine.logger / engine.pinManager): the same config under
 * each name MainActivity and the settings actions read it by.
 */
public final class PinStore extends TimerController {
    public PinStore(Context context) {
        super(context);
    }

    public AppLockConfig appLockConfig() {
        return load();
    }

    public AppLockConfig getPinConfig() {
        return load();
    }

    public AppLockConfig loadConfig() {
        return load();
    }

    public boolean isLockEnabled() {
        return load().enabled;
    }
}
