package app.core;

/** kotlinx.coroutines.flow.StateFlow under a renamed name: a flow with a current value. */
public interface ValueFlow extends FlowSource {
    Object getValue();
}
