/*
 * Continuation frame for a CoroutineOwner call: on resumption it records the result and re-enters
 * owner.resume with itself.
 */
package app.core;

import app.core.pk;

public final class SuspendState extends Continuation2 {
    public final CoroutineOwner owner;
    public Object result;
    public CoroutineOwner callee;
    public Object pendingValue;
    public int label;

    public SuspendState(CoroutineOwner owner, pk completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and leaves the lower 31 bits unchanged.
        this.label |= Integer.MIN_VALUE;

        return this.owner.resume(null, this);
    }
}
