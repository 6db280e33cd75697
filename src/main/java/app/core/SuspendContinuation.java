/*
 * Holds suspended state for ApiResult.execute: resumeWith stores the result, sets label's top bit
 * while keeping the other bits, and re-enters execute with this object as its only non-null
 * argument.
 */
package app.core;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends Continuation2 {
    public Object result;
    public SyncScope context;
    public PollResult session;
    public SyncSource scope;
    public int label;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object resumeWith(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ApiResult.execute(null, null, null, this);
    }
}
