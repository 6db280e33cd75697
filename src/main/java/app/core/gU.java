/*
 * Exposes another StateFlow as read-only. Value, replay cache and collection all go to the wrapped
 * flow, and this type offers no way to set a value.
 */
package app.core;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

/** kotlinx.coroutines.flow.ReadonlyStateFlow (MutableStateFlow.asStateFlow()) under the name gU. */
public final class gU implements StateFlow<Object> {
    private final StateFlow<Object> real;

    public gU(StateFlow<Object> real) {
        this.real = real;
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public List<Object> getReplayCache() {
        return real.getReplayCache();
    }

    /** Raw parameters: one method overrides both Flow.collect and SharedFlow.collect. */
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Collection never returns normally for a state flow, so the result mostly matters when
        // the coroutine suspends or is cancelled.
        return real.collect(collector, continuation);
    }
}
