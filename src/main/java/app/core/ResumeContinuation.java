/*
 * Continuation that, when resumed, records the result and re-enters its owner's resume method.
 */
package app.core;

public final class ResumeContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final ContinuationOwner owner;

    public ResumeContinuation(ContinuationOwner continuationOwner, Continuation2 continuation) {
        super(continuation);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the lower bits of label keep their current value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(0L, this);
    }
}
