/*
 * Runs the licence-key activation as a hand-written suspend state machine: j builds a fresh copy
 * through l and starts it, and o is resumed with each result. The key is read from keyInput,
 * trimmed and passed to onActivateKey. Once a result is in, busy is cleared, and feedback and the
 * dialog are set from the returned EntitlementState.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The licence-key dialog's activation, suspend: hands the trimmed key to onActivateKey (the licence server's
 * activation, whose token must pass the offline ECDSA check), clears busy, and on a paid state without error
 * shows "Activated PLAN" and dismisses the dialog; otherwise shows the error and keeps the dialog open.
 */
public final class EcdsaVerifyContinuation extends R30 implements cv {
    public final Function2 onActivateKey;
    public final MutableState keyInput;
    public final MutableState busy;
    public final ContentSupplier onDismiss;
    public final MutableState feedback;
    /**
     * 0 before the activation call and 1 while waiting for its result.
     */
    private int label;

    public EcdsaVerifyContinuation(Function2 onActivateKey, MutableState keyInput, MutableState busy, ContentSupplier onDismiss,
            MutableState feedback, pk completion) {
        super(2, completion);
        this.onActivateKey = onActivateKey;
        this.keyInput = keyInput;
        this.busy = busy;
        this.onDismiss = onDismiss;
        this.feedback = feedback;
    }

    @Override
    public Object j(Object scope, Object completion) {
        // Each start runs on a new instance with label 0, so one object never carries state over
        // from an earlier activation.
        return ((EcdsaVerifyContinuation) l(scope, (pk) completion)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public pk l(Object value, pk completion) {
        return new EcdsaVerifyContinuation(onActivateKey, keyInput, busy, onDismiss, feedback, completion);
    }

    @Override
    public Object o(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                Uz.s0(result);
                // Label moves to 1 before the call, so if onActivateKey suspends, the later resume
                // enters case 1 holding the call's result.
                label = 1;
                Object key = keyInput.getValue();
                // A null key sends an empty string, and "  K1  " is sent as "K1".
                result = onActivateKey.invoke(key == null ? "" : key.toString().trim(), this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                Uz.s0(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        busy.setValue(Boolean.FALSE);
        // A result that is not an EntitlementState leaves state null and ends in "Activation
        // failed".
        EntitlementState state = result instanceof EntitlementState ? (EntitlementState) result : null;
        // A blank lastError counts as none: isPaid with lastError "" activates and dismisses,
        // while isPaid with lastError "expired" shows "expired" and leaves the dialog open.
        if (state != null && state.isPaid && (state.lastError == null || state.lastError.isBlank())) {
            feedback.setValue("Activated " + state.plan);
            onDismiss.getContent();
        } else {
            String error = state == null ? null : state.lastError;
            feedback.setValue(error == null || error.isBlank() ? "Activation failed" : error);
        }
        return kotlin.Unit.INSTANCE;
    }
}
