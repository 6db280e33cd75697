package app.core;

/** A state (androidx.compose.runtime.State) under the name ValueState; ObservableState implements it. */
public interface ValueState {
    Object getValue();
}
