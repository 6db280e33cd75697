package app.core;

/** A state (androidx.compose.runtime.State) under the name ObservableStateSource; ObservableState implements it. */
public interface ObservableStateSource {
    Object getValue();
}
