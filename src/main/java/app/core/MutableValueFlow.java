package app.core;

/** kotlinx.coroutines.flow.MutableStateFlow under a renamed name: the state a SharedFlowWrapper reads and collects. */
public interface MutableValueFlow extends ValueSource {
    Object getValue();

    Object collect(Environment2 collector, TaskContinuation continuation);
}
