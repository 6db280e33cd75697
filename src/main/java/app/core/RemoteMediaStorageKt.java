/*
 * Exposes one MutableStateFlow, created from the constructor's initial value, through the
 * MutableStateFlow, StateStore and ObservableStateSource types; each method hands straight on to
 * that flow, so they all share its single current value.
 */
package app.core;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** kotlinx.coroutines.flow.MutableStateFlow under its renamed name: one real MutableStateFlow, handed on. */
public final class RemoteMediaStorageKt<T> implements MutableStateFlow<T>, StateStore<T>, ObservableStateSource {
    private final MutableStateFlow<T> flow;

    public RemoteMediaStorageKt(T initialValue) {
        this.flow = StateFlowKt.MutableStateFlow(initialValue);
    }

    @Override
    public T getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(T value) {
        flow.setValue(value);
    }

    /**
     * The comparison uses equals and the swap is atomic; setting or emitting a value equal to the
     * current one wakes no collectors.
     */
    @Override
    public boolean compareAndSet(T expect, T update) {
        return flow.compareAndSet(expect, update);
    }

    @Override
    public Object emit(T value, Continuation<? super Unit> continuation) {
        return flow.emit(value, continuation);
    }

    /**
     * A StateFlow never suspends or drops on emit, so tryEmit returns true and emit completes at
     * once.
     */
    @Override
    public boolean tryEmit(T value) {
        return flow.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public List<T> getReplayCache() {
        return flow.getReplayCache();
    }

    /**
     * Collecting a StateFlow never completes by itself; it ends only when the collector's
     * coroutine is cancelled.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
