package app.core;

/** kotlin.jvm.internal.Lambda under a renamed name: the base of the compiled lambdas, holding their arity. */
public abstract class AbstractSuspendLambda extends kotlin.jvm.internal.Lambda<Object> {
    public AbstractSuspendLambda(int arity) {
        super(arity);
    }
}
