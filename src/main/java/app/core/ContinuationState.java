/*
 * Continuation that carries the saved locals and label of a suspended WidgetHelpers.consumeEach
 * call and re-enters it on resume.
 */
package app.core;
import kotlin.coroutines.Continuation;

public final class ContinuationState extends Continuation2
{
    public Object result;
    public int label;
    public boolean finished;
    public Environment2 scope;
    public Session session;
    public ChannelIteratorImpl request;

    public ContinuationState(final Continuation continuation)
    {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // The sign bit on label marks a resumed call, so consumeEach reads its state from this
        // object instead of its null arguments.
        this.label |= Integer.MIN_VALUE;
        return WidgetHelpers.consumeEach(null, null, false, (Continuation)this);
    }
}
