/*
 * Resume point for a suspend call inside DensityDelegate.resetFlags. On resume it stores the
 * result, sets the sign bit of labelState, and re-enters resetFlags with itself as the
 * continuation.
 */
package app.core;

public final class SuspendChainContinuation extends ContinuationImpl {
    public DensityDelegate capturedDelegate;
    public Object lastValue;
    public int labelState;
    public final DensityDelegate machine;

    public SuspendChainContinuation(DensityDelegate densityDelegate, ContinuationImpl continuation) {
        super(continuation);
        this.machine = densityDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastValue = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.machine.resetFlags(this);
    }
}
