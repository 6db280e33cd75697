package app.core;

/**
 * A kotlinx MutableStateFlow / Compose State under a renamed name: getValue, and updateState (compareAndSet; a
 * null expected value sets unconditionally). ObservableState's wrappers are to carry this name.
 */
public interface ObservableValue {
    Object getValue();

    boolean updateState(Object expected, Object value);
}
