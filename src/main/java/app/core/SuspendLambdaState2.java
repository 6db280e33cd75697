/*
 * Resumption state for DensityDelegate.awaitFlag: it records the resume value and re-enters
 * awaitFlag with itself.
 */
package app.core;

public final class SuspendLambdaState2 extends Continuation2 {
    public DensityDelegate delegate;
    public Object result;
    public int label;
    public final DensityDelegate callerState;

    public SuspendLambdaState2(DensityDelegate awaitState, Continuation2 chain) {
        super(chain);
        this.callerState = awaitState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while leaving the low bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.callerState.awaitFlag(this);
    }
}
