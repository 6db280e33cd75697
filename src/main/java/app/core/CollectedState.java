package app.core;

/** A state (androidx.compose.runtime.State) under the name CollectedState (a StateHolder); ObservableState implements it. */
public interface CollectedState extends StateHolder<Object> {
}
