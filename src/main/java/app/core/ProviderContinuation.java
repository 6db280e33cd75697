/*
 * Suspension frame for the outer Provider's fetch. It holds values saved across a suspension; on
 * resume, it records the result and re-enters fetch with itself.
 */
package app.core;
import kotlin.coroutines.Continuation;

public final class ProviderContinuation extends Continuation2 {
    public Provider savedProvider;
    public Object savedValue;
    public Object result;
    public int label;
    public final Provider outer;

    public ProviderContinuation(Provider provider, Continuation continuation) {
        super(continuation);
        this.outer = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping the lower bits that record the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetch(null, this);
    }
}
