/*
 * Wraps a MutableStateFlow made from the initial value and forwards reads, writes, emission and
 * collection to it, adding the short entry points i and k. All state lives in the inner flow, so
 * every path sees the same value, and collectors are resumed by the inner flow.
 */
package app.core;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** kotlinx.coroutines.flow.MutableStateFlow (the library's StateFlowImpl) under the name k20; hands on to a real one. */
public final class k20 implements MutableStateFlow<Object> {
    private final MutableStateFlow<Object> real;

    public k20(Object initialValue) {
        this.real = StateFlowKt.MutableStateFlow(initialValue);
    }

    /** compareAndSet(expect, update). */
    public boolean i(Object expect, Object update) {
        // Stores update only if the current value equals expect, returning whether it did; a
        // failed check leaves the flow unchanged.
        return real.compareAndSet(expect, update);
    }

    /** updateState(null, value): sets the value unconditionally. */
    public void k(Object expect, Object value) {
        real.setValue(value);
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public void setValue(Object value) {
        // A state flow conflates: setting a value equal to the current one does not wake
        // collectors.
        real.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return real.compareAndSet(expect, update);
    }

    @Override
    public List<Object> getReplayCache() {
        return real.getReplayCache();
    }

    /** Raw parameters: one method overrides both Flow.collect and SharedFlow.collect. */
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return real.collect(collector, continuation);
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return real.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        // On a state flow tryEmit never suspends and always succeeds, simply setting the value.
        return real.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return real.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        // The replay cache of a state flow is its current value, so the library rejects this call
        // with UnsupportedOperationException.
        real.resetReplayCache();
    }
}
