/*
 * Resumption frame for Dispatcher3.fetch: invokeSuspend stores the resumed value in result, sets
 * the top bit of label, and calls fetch again with two zero arguments and this frame.
 */
package app.core;

public final class ContinuationStep extends Continuation2 {
    public long index;
    public Object result;
    public int label;
    public final Dispatcher3 dispatcher;

    public ContinuationStep(Dispatcher3 dispatcher3, Continuation2 continuation2) {
        super(continuation2);
        this.dispatcher = dispatcher3;
    }

    @Override // app.core.Continuation2
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.fetch(0L, 0L, this);
    }
}
