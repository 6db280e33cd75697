package app.core;

/** The state collectAsStateWithLifecycle returns, under the name StateValueHolder; ObservableState implements it. */
public interface StateValueHolder extends CollectedState {
}
