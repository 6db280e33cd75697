package app.core;

/** kotlinx.coroutines.flow.Flow under a renamed name: collect hands each value to the collector. */
public interface FlowSource {
    Object collect(Environment2 collector, TaskContinuation continuation);
}
