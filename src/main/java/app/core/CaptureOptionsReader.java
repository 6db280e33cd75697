/*
 * Builds a camera2 option set from a config by copying only entries whose key id starts with the
 * capture-request stem, each with its value and priority.
 */
package app.core;

/** camera2 Camera2ImplConfig.Builder.from under its renamed name: copies a config's capture request options. */
public final class CaptureOptionsReader {
    private final MutableOptions options = MutableOptions.create();

    public static CaptureOptionsReader from(AttributeMap config) {
        CaptureOptionsReader reader = new CaptureOptionsReader();
        for (Object key : config.keys()) {
            AttributeKey k = (AttributeKey) key;
            // For example, camera2.captureRequest.option.android.control.aeMode is copied, but
            // camera2.captureRequest.templateType is not, because it lacks the option. part of the
            // stem.
            if (k.id.startsWith(CaptureOptionKeys.CAPTURE_REQUEST_ID_STEM)) {
                reader.options.put(k, config.getEntry(k), config.getDefault(k));
            }
        }
        return reader;
    }

    public CaptureOptionKeys build() {
        return new CaptureOptionKeys(OptionsSnapshot.of(options));
    }
}
