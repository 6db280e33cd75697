package app.core;

/** A state (androidx.compose.runtime.State) under the name ReadableState; ObservableState implements it. */
public interface ReadableState {
    Object getValue();
}
