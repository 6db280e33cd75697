package app.core;

/** A kotlinx StateFlow under a renamed name: the state a SharedFlowWrapper reads (ObservableState implements it). */
public interface ValueSource {
}
