/*
 * Runs as a suspendable block with a two-state label: the first resume starts the producer's
 * collectInto on the saved state, and a later resume after suspension only checks the result for
 * failure. invoke builds a fresh copy bound to the given continuation before starting it, so each
 * launch has its own label.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * produceState's LaunchedEffect body under a renamed name: runs the producer block (a LifecycleEffectCoroutine)
 * against the remembered state.
 */
public final class StreamForwarder extends SuspendBlock implements Function2<Object, Object, Object> {
    public final SuspendBlock block;
    public final StateValueHolder state;
    private int label;

    public StreamForwarder(SuspendBlock block, StateValueHolder state, Continuation completion) {
        super(2, completion);
        this.block = block;
        this.state = state;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) new StreamForwarder(block, state, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((StreamForwarder) (Object) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            // If collectInto suspends, label stays 1, so the next invokeSuspend takes the else
            // branch instead of collecting again.
            Object r = ((LifecycleEffectCoroutine) block).collectInto((ObservableState) state, this);
            if (r == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return r;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
