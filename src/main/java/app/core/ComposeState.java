package app.core;

/** A Compose state under the name ComposeState (no members used); ObservableState implements it. */
public interface ComposeState {
}
