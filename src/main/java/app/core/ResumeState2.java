/*
 * Continuation frame for InputSessionRunner.startSession. On resume it stores the value, sets
 * label's top bit, re-enters startSession with itself and reports suspension.
 */
package app.core;

public final class ResumeState2 extends ContinuationFrame {
    public Object result;
    public int label;

    public ResumeState2(ContinuationRef continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        InputSessionRunner.startSession(null, null, this);
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
