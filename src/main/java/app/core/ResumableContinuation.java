/*
 * Saves the resumed value, sets the sign bit of label while keeping its lower bits, then calls
 * CoroutineScope.awaitResult again on the captured scope, passing this continuation.
 */
package app.core;

public final class ResumableContinuation extends Continuation2 {
    public int label;
    public ResumeTarget target;
    public CoroutineScope scope;
    public final CoroutineScope this$0;
    public Object result;

    public ResumableContinuation(CoroutineScope coroutineScope, Continuation2 continuation) {
        super(continuation);
        this.this$0 = coroutineScope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineScope.awaitResult(this.this$0, null, this);
    }
}
