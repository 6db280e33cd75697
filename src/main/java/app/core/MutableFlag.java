package app.core;

/** A mutable state (androidx.compose.runtime.MutableState) under the name MutableFlag; ObservableState implements it. */
public interface MutableFlag {
    Object getValue();

    void setValue(Object value);
}
