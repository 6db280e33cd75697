/*
 * Coroutine block with two parameters that, when run, marks the pointer input node as resetting
 * and cancels its handler job, then finishes without suspending. invoke makes a fresh copy through
 * create for the given continuation and runs its body right away, so each invocation works on its
 * own instance that shares the same node.
 */
package app.core;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResetSuspendLambda extends SuspendBlock implements BiCallback {
    public final PointerInputNode node;

    public ResetSuspendLambda(PointerInputNode node, ContinuationRef continuation) {
        super(2, continuation);
        this.node = node;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResetSuspendLambda lambda = (ResetSuspendLambda) create((ScopeHandle) scope, (ContinuationRef) continuation);
        VoidResult unit = VoidResult.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContinuationRef create(Object value, ContinuationRef continuation) {
        return new ResetSuspendLambda(node, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the node is touched.
        KotlinChecks.throwOnFailure(result);
        PointerInputNode node = this.node;
        node.resetting = true;
        // The flag is set first, so it is already true when cancelling the job with a null cause
        // starts.
        node.handlerJob.cancel(null);
        return VoidResult.INSTANCE;
    }
}
