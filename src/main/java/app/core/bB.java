package app.core;

import kotlin.jvm.internal.Lambda;

/** kotlin.jvm.internal.Lambda under its R8 name: the base of compiled lambdas, with their arity. */
public abstract class bB extends Lambda<Object> {
    public bB(int arity) {
        super(arity);
    }
}
