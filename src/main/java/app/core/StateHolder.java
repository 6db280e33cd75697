package app.core;

/** A Compose mutable state (androidx.compose.runtime.MutableState) under the name StateHolder: value and update. */
public interface StateHolder<T> extends ValueHolder {
    @Override
    T getValue();

    void setValue(T value);

    void update(T value);
}
