package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;

/** kotlin.coroutines.jvm.internal.SuspendLambda under a renamed name: a suspend lambda of the given arity. */
public abstract class SuspendBlock extends Continuation2 implements FunctionBase<Object> {
    private final int arity;

    public SuspendBlock(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }
}
