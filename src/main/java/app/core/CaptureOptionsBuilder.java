package app.core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** CameraX CaptureConfig.Builder under its renamed name. */
public final class CaptureOptionsBuilder {
    public MutableOptions options = MutableOptions.create();
    /** Template type; -1 is none. */
    public int templateType = -1;
    public final HashSet surfaceSet = new HashSet();
    public final ArrayList captureCallbacks = new ArrayList();

    /** Adds every callback not yet added. */
    public void addAllValues(List callbacks) {
        for (Object callback : callbacks) {
            addCaptureCallback(callback);
        }
    }

    public void addCaptureCallback(Object callback) {
        if (!captureCallbacks.contains(callback)) {
            captureCallbacks.add(callback);
        }
    }

    /** Puts every option of the config, with its priority. */
    public void addOptions(AttributeMap config) {
        for (Object key : config.keys()) {
            AttributeKey k = (AttributeKey) key;
            options.put(k, config.getEntry(k), config.getDefault(k));
        }
    }

    public CaptureConfig buildOptions() {
        return new CaptureConfig(new ArrayList(surfaceSet), OptionsSnapshot.of(options), templateType, new ArrayList(captureCallbacks));
    }
}
