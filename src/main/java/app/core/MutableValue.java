package app.core;

/** A mutable state (androidx.compose.runtime.MutableState) under the name MutableValue; ObservableState implements it. */
public interface MutableValue extends ObservableValue, ValueHolder {
    Object getValue();

    void setValue(Object value);
}
