package app.core;

/** kotlinx.coroutines.flow.MutableStateFlow under a renamed name: set(expect, value) sets the value outright. */
public interface StateStore<T> extends AtomicState<T> {
    void setValue(T value);

    default void set(Object expect, T value) {
        setValue(value);
    }
}
