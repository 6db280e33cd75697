/*
 * Validates a new PIN against its confirmation and, only if both checks pass, hands it to
 * lockStore to turn App Lock on. getContent reads and writes the shared UH states, so the result
 * appears in those states rather than in the return value.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import app.core.UH;

public final class EnableAppLockAction implements ContentSupplier {
    public final ComposableLambda2 lockStore;
    public final UH pinState;
    public final UH messageState;
    public final UH confirmState;
    public final UH enabledState;
    public final Clock clock;
    public final UH pinEntryState;

    public EnableAppLockAction(ComposableLambda2 composableLambda2, UH mutableState, UH mutableState2, UH mutableState3, UH mutableState4, UH mutableState5, Clock clock) {
        this.lockStore = composableLambda2;
        this.pinState = mutableState;
        this.messageState = mutableState2;
        this.confirmState = mutableState3;
        this.enabledState = mutableState4;
        this.clock = clock;
        this.pinEntryState = mutableState5;
    }

    @Override
    public final Object getContent() {
        List accentColors = SettingsScreens.accentColors;
        // The checks run in order and stop at the first failure, so "12" reports the length
        // message even when the confirmation also reads "12".
        if (((String) this.pinState.getValue()).length() < 4) {
            this.messageState.setValue("PIN must be 4\u20138 digits");
        } else if (!Intrinsics.areEqual(this.pinState.getValue(), this.confirmState.getValue())) {
            this.messageState.setValue("PINs do not match");
        } else if (((Boolean) this.lockStore.invoke(this.pinState.getValue(), this.enabledState.getValue(), this.clock.now())).booleanValue()) {
            this.pinState.setValue("");
            this.confirmState.setValue("");
            this.pinEntryState.setValue(Boolean.FALSE);
            this.messageState.setValue("App Lock enabled!");
        }
        // Every branch returns the same z80.a value, so callers learn the outcome only from
        // messageState.
        return o.z80.a;
    }
}
