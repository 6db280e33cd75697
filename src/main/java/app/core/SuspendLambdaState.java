/*
 * Continuation that re-enters the entitlement manager's activate call: each resume stores the
 * result, sets the sign bit of label and calls activate again with itself.
 */
package app.core;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendLambdaState extends Continuation2 {
    public Object result;
    public int label;
    public final EntitlementManager body;

    public SuspendLambdaState(EntitlementManager entitlementManager, Continuation2 continuation) {
        super(continuation);
        this.body = entitlementManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object invokeSuspend = this.body.activate(null, null, null, this);
        // A suspension marker is returned as is; any other value is wrapped in a success result.
        return invokeSuspend == CoroutineSingletons.COROUTINE_SUSPENDED ? invokeSuspend : new SuccessResult2(invokeSuspend);
    }
}
