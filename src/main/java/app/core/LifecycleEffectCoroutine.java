package app.core;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * collectAsStateWithLifecycle's producer block under a renamed name: while lifecycle is at least minActiveState,
 * collects flow into the produced state (lifecycle.repeatOnLifecycle(minActiveState) { flow.collect { value = it } }).
 */
public final class LifecycleEffectCoroutine extends SuspendBlock {
    public final Lifecycle lifecycle;
    public final LifecycleState minActiveState;
    public final LifecycleEvent event;
    public final ObservableState flow;

    public LifecycleEffectCoroutine(Lifecycle lifecycle, LifecycleState minActiveState, LifecycleEvent event, ObservableState flow, Continuation completion) {
        super(2, completion);
        this.lifecycle = lifecycle;
        this.minActiveState = minActiveState;
        this.event = event;
        this.flow = flow;
    }

    /** Runs the collection into state; suspends (returns COROUTINE_SUSPENDED) until the collection ends. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    Object collectInto(ObservableState state, Continuation continuation) {
        Object real = flow.real;
        Flow source = real instanceof Flow ? (Flow) real : SnapshotStateKt.snapshotFlow(() -> ((State) real).getValue());
        FlowCollector collector = (value, c) -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
        return RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, Lifecycle.State.valueOf(minActiveState.name()),
                (scope, c) -> source.collect(collector, (Continuation) c), continuation);
    }
}
