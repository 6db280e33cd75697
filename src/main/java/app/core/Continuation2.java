package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * kotlin.coroutines.jvm.internal.ContinuationImpl under a renamed name, so real coroutine machinery drives
 * the state machines that extend it. Adds the names its subclasses use: the completion and context fields and
 * resume, the renamed invokeSuspend, and create under the renamed continuation types (ContinuationHandle,
 * TaskContinuation, pk), which the real create(value, completion) hands on to.
 */
public abstract class Continuation2 extends ContinuationImpl implements ContinuationHandle, TaskContinuation, pk {
    public final Continuation<Object> completion;
    public final CoroutineContext context;

    @SuppressWarnings("unchecked")
    public Continuation2(Continuation completion) {
        super(completion);
        this.completion = completion;
        this.context = completion != null ? completion.getContext() : null;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return resume(result);
    }

    /** invokeSuspend under the name some subclasses override. */
    public Object resume(Object result) {
        throw new IllegalStateException("invokeSuspend is not implemented by " + getClass().getName());
    }

    /** The real create: hands on to the create a subclass defines under a renamed continuation type. */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        ContinuationHandle handle = completion instanceof ContinuationHandle
                ? (ContinuationHandle) completion : new Handle((Continuation<Object>) completion);
        return (Continuation) create(value, handle);
    }

    public ContinuationHandle create(Object value, ContinuationHandle completion) {
        TaskContinuation handle = completion instanceof TaskContinuation
                ? (TaskContinuation) completion : new Handle(completion);
        return (ContinuationHandle) create(value, handle);
    }

    public TaskContinuation create(Object value, TaskContinuation completion) {
        return completion instanceof pk ? create(value, (pk) completion)
                : (TaskContinuation) (Continuation) super.create(value, completion);
    }

    public pk create(Object value, pk completion) {
        return (pk) (Continuation) super.create(value, completion);
    }

    /** A library continuation seen under the renamed continuation types. */
    static final class Handle implements pk {
        private final Continuation<Object> real;

        Handle(Continuation<Object> real) {
            this.real = real;
        }

        @Override
        public CoroutineContext getContext() {
            return real.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            real.resumeWith(result);
        }
    }
}
