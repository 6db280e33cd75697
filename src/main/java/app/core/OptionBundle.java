package app.core;

/** CameraX Config read by a single key: retrieveOption throws IllegalArgumentException for an absent key. */
public interface OptionBundle extends AttributeMap {
    default Object retrieveOption(AttributeKey key) {
        return getDefault(key);
    }
}
