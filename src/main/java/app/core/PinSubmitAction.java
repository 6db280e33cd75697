/*
 * All three entry points funnel into invoke. It reads the current PIN, asks onVerifyPin about it,
 * and then writes errorState and pinState according to the answer.
 */
package app.core;

/** Unlock button of the app-lock PIN screen (id 0): checks the PIN; unlocks, or shows an error and clears the PIN. */
public final class PinSubmitAction implements ContentSupplier, Xu {
    public final ClickAction2 onVerifyPin;
    public final ContentSupplier onUnlocked;
    public final MutableValue pinState;
    public final MutableValue errorState;
    public final int id;

    public PinSubmitAction(ClickAction2 onVerifyPin, ContentSupplier onUnlocked, MutableValue pinState,
            MutableValue errorState, int id) {
        this.onVerifyPin = onVerifyPin;
        this.onUnlocked = onUnlocked;
        this.pinState = pinState;
        this.errorState = errorState;
        this.id = id;
    }

    @Override
    public Object invoke() {
        String pin = (String) pinState.getValue();
        // Only an exact Boolean.TRUE unlocks. False, null or any other return counts as a wrong
        // PIN; for example, a verifier returning the string "true" is rejected.
        if (Boolean.TRUE.equals(onVerifyPin.invoke(pin))) {
            // The error is cleared before onUnlocked runs, so no earlier message is left showing.
            errorState.setValue("");
            onUnlocked.invoke();
        } else {
            errorState.setValue("Incorrect PIN");
            // Emptying the PIN lets the user type again from the start after a failure.
            pinState.setValue("");
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object getContent() {
        return invoke();
    }

    @Override
    public Object b() {
        return invoke();
    }
}
