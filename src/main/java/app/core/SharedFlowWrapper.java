/*
 * Read-only flow view over a MutableValueFlow that reports its current value and forwards
 * collection to it.
 */
package app.core;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SharedFlowWrapper implements ValueFlow, FlowSource, FusibleSource {
    public final ValueSource source;

    @Override
    public final Object getValue() {
        return ((MutableValueFlow) this.source).getValue();
    }

    @Override
    public final FlowSource fuse(ContextElement context, int i, kotlinx.coroutines.channels.BufferOverflow policy) {
        // Fusing returns this unchanged for DROP_OLDEST with capacity 0, 1 or -2, or for SUSPEND
        // with capacity 0 or -3; any other pairing wraps this in a BufferedFlow with the requested
        // context, capacity and policy.
        if (((i >= 0 && i < 2 || i == -2) && policy == kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST) || ((i == 0 || i == -3) && policy == kotlinx.coroutines.channels.BufferOverflow.SUSPEND)) {
            return this;
        }
        return new BufferedFlow(this, context, i, policy);
    }

    @Override
    public final Object collect(Environment2 environment2, TaskContinuation continuation) {
        ((MutableValueFlow) this.source).collect(environment2, continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public SharedFlowWrapper(ValueSource source) {
        this.source = source;
    }
}
