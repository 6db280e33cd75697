package app.core;

import androidx.compose.runtime.LongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A state (androidx.compose.runtime.MutableState, or a kotlinx StateFlow) under the name ObservableState: wraps
 * the real state, so reads and writes still go through it (snapshots, recomposition). The app's other state
 * names are interfaces this class implements; ToggleState, the one subclass made, is what the factories return.
 */
public class ObservableState implements MutableState<Object>, StateHolder<Object>, ValueState, ReadableState,
        StateValue, CollectedState, MutableUiState, StateCell, LongValueState, MutableValue, MutableFlag,
        ObservableStateSource, StateValueHolder, ComposeState, UH, ObservableValue, IntValue, Clock,
        StateStore<Object>, ValueSource, MutableValueFlow,
        kotlinx.coroutines.flow.MutableStateFlow<Object> {
    /** The real state: a Compose State / MutableState, or a StateFlow / MutableStateFlow. */
    final Object real;
    /** The state its value is read from (ReadonlyStateFlow's delegate): the same state. */
    public final ObservableStateSource source;

    ObservableState(Object real) {
        this.real = real instanceof ObservableState ? ((ObservableState) real).real : real;
        this.source = this;
    }

    @Override
    public Object getValue() {
        return real instanceof State ? ((State<?>) real).getValue() : ((StateFlow<?>) real).getValue();
    }

    @Override
    public void setValue(Object value) {
        if (real instanceof MutableState) {
            ((MutableState<Object>) real).setValue(value);
        } else if (real instanceof MutableStateFlow) {
            ((MutableStateFlow<Object>) real).setValue(value);
        } else {
            throw new UnsupportedOperationException("read-only state");
        }
    }

    @Override
    public Object component1() {
        return getValue();
    }

    @Override
    public Function1<Object, Unit> component2() {
        return value -> {
            setValue(value);
            return Unit.INSTANCE;
        };
    }

    /** MutableStateFlow's setValue / compareAndSet as R8 left it: a null expected value sets unconditionally. */
    @Override
    public boolean updateState(Object expected, Object value) {
        if (expected == null) {
            setValue(value);
            return true;
        }
        if (real instanceof MutableStateFlow) {
            return ((MutableStateFlow<Object>) real).compareAndSet(expected, value);
        }
        synchronized (this) {
            if (!java.util.Objects.equals(getValue(), expected)) {
                return false;
            }
            setValue(value);
            return true;
        }
    }

    /** MutableStateFlow.compareAndSet, as StateStore's callers name it. */
    @Override
    public boolean compareAndSet(Object expected, Object value) {
        return updateState(expected, value);
    }

    @Override
    public void update(Object value) {
        setValue(value);
    }

    /** Flow.collect: a StateFlow collects as itself, a Compose state through snapshotFlow. */
    @Override
    public Object collect(Environment2 collector, TaskContinuation continuation) {
        return collect((kotlinx.coroutines.flow.FlowCollector) collector, (kotlin.coroutines.Continuation) continuation);
    }

    /** MutableStateFlow's members, so the wrapper passes where the real flow is cast to. */
    @Override
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        kotlinx.coroutines.flow.Flow<Object> flow = real instanceof kotlinx.coroutines.flow.Flow
                ? (kotlinx.coroutines.flow.Flow<Object>) real
                : androidx.compose.runtime.SnapshotStateKt.snapshotFlow(this::getValue);
        return flow.collect(collector, continuation);
    }

    @Override
    public java.util.List<Object> getReplayCache() {
        return java.util.Collections.singletonList(getValue());
    }

    @Override
    public kotlinx.coroutines.flow.StateFlow<Integer> getSubscriptionCount() {
        return real instanceof MutableStateFlow ? ((MutableStateFlow<Object>) real).getSubscriptionCount()
                : kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0);
    }

    @Override
    public void resetReplayCache() {
        throw new UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported");
    }

    @Override
    public boolean tryEmit(Object value) {
        setValue(value);
        return true;
    }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<? super Unit> continuation) {
        setValue(value);
        return Unit.INSTANCE;
    }

    @Override
    public long getLong() {
        return real instanceof LongState ? ((LongState) real).getLongValue() : ((Number) getValue()).longValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ObservableState && real.equals(((ObservableState) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
