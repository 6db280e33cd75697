package app.core;

/** CameraX Config.Option as the capture config and readers name it; the same key as AttributeKey. */
public class OptionKey extends AttributeKey {
    public OptionKey(String id, Class<?> valueClass) {
        super(id, valueClass);
    }
}
