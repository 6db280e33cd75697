package app.core;

/**
 * A mutable state flow under the name StateCell: updateState(expected, value) is StateFlowImpl.updateState, which
 * setValue calls with a null expected value. ObservableState implements it.
 */
public interface StateCell {
    boolean updateState(Object expected, Object value);
}
