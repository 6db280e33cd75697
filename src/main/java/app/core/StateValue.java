package app.core;

/** A state (androidx.compose.runtime.State) under the name StateValue; ObservableState implements it. */
public interface StateValue {
    Object getValue();
}
