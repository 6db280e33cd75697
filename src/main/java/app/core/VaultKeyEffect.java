/*
 * Clears a highlighted key after a pause, as a suspending effect: if the key is set when the
 * effect starts, it waits 1.5 seconds and then writes null back. o runs as a state machine on
 * label, where 0 is the first run, 1 the resumption after the delay, and any other value throws.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * A conversation's LaunchedEffect on the highlighted message key (set when jumping to a quoted or vault message):
 * the highlight is cleared again after 1.5 s.
 */
public final class VaultKeyEffect extends R30 implements cv, Callback2 {
    public final MutableValue keyState;
    private int label;

    public VaultKeyEffect(MutableValue keyState, pk completion) {
        super(2, completion);
        this.keyState = keyState;
    }

    @Override
    public Object j(Object scope, Object completion) {
        // j builds a fresh instance bound to this completion through l and runs it at once with
        // Unit as the first result.
        return ((VaultKeyEffect) l(scope, (pk) completion)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public pk l(Object value, pk completion) {
        return new VaultKeyEffect(keyState, completion);
    }

    @Override
    public Object o(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Nothing is highlighted, so the effect ends without waiting or writing.
                if (keyState.getValue() == null) {
                    return kotlin.Unit.INSTANCE;
                }
                label = 1;
                // When delay really parks, it returns the suspended marker; the coroutine later
                // resumes here in o with label 1 and falls through to the clear.
                if (DelayKt.delay(1500L, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A wait cancelled by a new key or by leaving the screen resumes with a failure that
        // throwOnFailure rethrows, so the key is left untouched.
        keyState.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
