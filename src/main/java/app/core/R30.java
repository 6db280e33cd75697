package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.FunctionBase;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under its R8 name: o is invokeSuspend, l is create. Real coroutine
 * machinery drives it through Continuation2; a library continuation handed in is seen as a pk.
 */
public abstract class R30 extends Continuation2 implements pk, FunctionBase<Object> {
    private final int arity;

    public R30(int arity, pk completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    public abstract Object o(Object result);

    public pk l(Object value, pk completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public Object resume(Object result) {
        return o(result);
    }

    @Override
    public TaskContinuation create(Object value, TaskContinuation completion) {
        return l(value, of(completion));
    }

    /** Function2.invoke of a suspend lambda called by library code with a library continuation. */
    public Object invoke(Object receiver, Object completion) {
        return ((cv) this).j(receiver, of((Continuation<?>) completion));
    }

    @SuppressWarnings("unchecked")
    private static pk of(Continuation<?> completion) {
        if (completion == null || completion instanceof pk) {
            return (pk) completion;
        }
        Continuation<Object> real = (Continuation<Object>) completion;
        return new pk() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
    }
}
