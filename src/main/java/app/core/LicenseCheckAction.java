/*
 * ContentSupplier that starts one of two background checks, chosen by variant. Each branch sets
 * busy to true, writes a status message and launches a coroutine on the held scope. It then
 * returns Unit at once, without waiting for the check. The launched objects are handed the action,
 * output, status and busy states, and are left to update them.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LicenseCheckAction implements ContentSupplier {
    public final int variant;
    public final CoroutineScopeHolder scope;
    public final MutableState busy;
    public final MutableState status;
    public final Function2 action;
    public final MutableState output;
    public final Object input;

    public LicenseCheckAction(CoroutineScopeHolder scope, MutableState busy, MutableState status, Function2 action, MutableState output, Object input, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.busy = busy;
        this.status = status;
        this.action = action;
        this.output = output;
        this.input = input;
    }

    @Override
    public final Object getContent() {
        // Variant 0 uses input as a MutableState, while any other variant uses it as a
        // ContentSupplier. An input of the other kind fails with ClassCastException: at once in
        // the default branch, but only when the coroutine body runs in variant 0.
        switch (this.variant) {
            case 0:
                // Read only for its side effect of loading the settings screens
                List accentColors = SettingsScreens.accentColors;
                // busy is set before launch, so the flag is already true by the time the coroutine
                // starts.
                this.busy.setValue(Boolean.TRUE);
                // Clears any earlier status; the other variant shows a progress message here
                // instead.
                this.status.setValue("");
                CoroutineLauncher.launch(this.scope, null, null, (Function2) (s, c) -> new ValidationContinuation(this.action, this.output, (MutableState) this.input, this.status, this.busy).run((kotlin.coroutines.Continuation) c), 3);
                return Unit.INSTANCE;
            default:
                Object inputValue = this.input;
                this.busy.setValue(Boolean.TRUE);
                this.status.setValue("Verifying ECDSA license...");
                CoroutineLauncher.launch(this.scope, null, null, new EcdsaVerifyContinuation(this.action, this.output, this.busy, (ContentSupplier) inputValue, this.status, null), 3);
                return Unit.INSTANCE;
        }
    }
}
